/*
 * Maps names to int ids starting at 2131689472. Initialized fields are compile-time constants
 * inlined into callers. Blank finals receive their values in the static block when the class
 * initializes, and callers read them from here at run time.
 */
package app.resources;

/**
 * The class is final and holds only static int fields, with no methods.
 */
public final class StringIds {

  /**
   * The lowest value in the class. Its neighbours up to abc_toolbar_collapse_description run
   * consecutively to 2131689498.
   */
  public static final int abc_action_bar_home_description = 2131689472;
  /**
   * A blank final, given 2131689473 in the static block. It cannot be a switch case label, unlike
   * the initialized fields.
   */
  public static final int abc_action_bar_up_description;
  public static final int abc_action_menu_overflow_description = 2131689474;
  public static final int abc_action_mode_done = 2131689475;
  public static final int abc_activity_chooser_view_see_all;
  public static final int abc_activitychooserview_choose_application;
  public static final int abc_capital_off = 2131689478;
  public static final int abc_capital_on = 2131689479;
  public static final int abc_menu_alt_shortcut_label;
  public static final int abc_menu_ctrl_shortcut_label;
  public static final int abc_menu_delete_shortcut_label;
  public static final int abc_menu_enter_shortcut_label;
  public static final int abc_menu_function_shortcut_label;
  public static final int abc_menu_meta_shortcut_label;
  public static final int abc_menu_shift_shortcut_label;
  public static final int abc_menu_space_shortcut_label;
  public static final int abc_menu_sym_shortcut_label;
  public static final int abc_prepend_shortcut_label;
  public static final int abc_search_hint = 2131689490;
  public static final int abc_searchview_description_clear = 2131689491;
  public static final int abc_searchview_description_query = 2131689492;
  public static final int abc_searchview_description_search;
  public static final int abc_searchview_description_submit = 2131689494;
  public static final int abc_searchview_description_voice = 2131689495;
  public static final int abc_shareactionprovider_share_with;
  public static final int abc_shareactionprovider_share_with_application;
  public static final int abc_toolbar_collapse_description = 2131689498;
  /**
   * Jumps from 2131689498 to 2131689628, so no field here holds the values between.
   */
  public static final int search_menu_title = 2131689628;
  public static final int status_bar_notification_info_overflow = 2131689629;

  static {
    // Runs once at class initialization and assigns each of the sixteen blank finals exactly once.
    abc_action_bar_up_description = 2131689473;
    abc_activity_chooser_view_see_all = 2131689476;
    abc_activitychooserview_choose_application = 2131689477;
    abc_menu_alt_shortcut_label = 2131689480;
    abc_menu_ctrl_shortcut_label = 2131689481;
    abc_menu_delete_shortcut_label = 2131689482;
    abc_menu_enter_shortcut_label = 2131689483;
    abc_menu_function_shortcut_label = 2131689484;
    abc_menu_meta_shortcut_label = 2131689485;
    abc_menu_shift_shortcut_label = 2131689486;
    abc_menu_space_shortcut_label = 2131689487;
    abc_menu_sym_shortcut_label = 2131689488;
    abc_prepend_shortcut_label = 2131689489;
    abc_searchview_description_search = 2131689493;
    abc_shareactionprovider_share_with = 2131689496;
    // The last assignment, 2131689497, sits one below abc_toolbar_collapse_description's
    // initialized 2131689498.
    abc_shareactionprovider_share_with_application = 2131689497;
  }
}
