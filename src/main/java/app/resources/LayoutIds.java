/*
 * Maps names to int ids from 2131427328 upward, using the same two forms as the other id holders.
 * Initialized fields are compile-time constants that callers inline. Blank finals are assigned in
 * the closing static block and read at run time after the class initializes.
 */
package app.resources;

/**
 * The class is final and declares only static int fields, so it acts purely as a constant holder.
 */
public final class LayoutIds {

  /**
   * A blank final, set to 2131427328 in the static block, the lowest value in this class.
   */
  public static final int abc_action_bar_title_item;
  /**
   * A constant variable, so its 2131427329 is copied into callers at compile time.
   */
  public static final int abc_action_bar_up_container = 2131427329;
  public static final int abc_action_menu_item_layout;
  public static final int abc_action_menu_layout;
  public static final int abc_action_mode_bar = 2131427332;
  public static final int abc_action_mode_close_item_material;
  public static final int abc_activity_chooser_view;
  public static final int abc_activity_chooser_view_list_item;
  public static final int abc_alert_dialog_button_bar_material = 2131427336;
  public static final int abc_alert_dialog_material = 2131427337;
  public static final int abc_alert_dialog_title_material = 2131427338;
  public static final int abc_cascading_menu_item_layout;
  public static final int abc_dialog_title_material;
  public static final int abc_expanded_menu_layout;
  public static final int abc_list_menu_item_checkbox;
  public static final int abc_list_menu_item_icon;
  public static final int abc_list_menu_item_layout;
  public static final int abc_list_menu_item_radio;
  public static final int abc_popup_menu_header_item_layout;
  public static final int abc_popup_menu_item_layout;
  public static final int abc_screen_content_include = 2131427348;
  public static final int abc_screen_simple;
  public static final int abc_screen_simple_overlay_action_mode;
  public static final int abc_screen_toolbar;
  public static final int abc_search_dropdown_item_icons_2line;
  public static final int abc_search_view;
  public static final int abc_select_dialog_material = 2131427354;
  /**
   * Set to 2131427355 in the static block. The next field jumps to 2131427363, so nothing here
   * holds the values between.
   */
  public static final int abc_tooltip;
  public static final int custom_dialog = 2131427363;
  public static final int notification_action = 2131427420;
  public static final int notification_action_tombstone = 2131427421;
  public static final int notification_template_custom_big = 2131427422;
  public static final int notification_template_icon_group = 2131427423;
  public static final int notification_template_part_chronometer = 2131427424;
  public static final int notification_template_part_time = 2131427425;
  public static final int select_dialog_item_material = 2131427426;
  public static final int select_dialog_multichoice_material = 2131427427;
  public static final int select_dialog_singlechoice_material = 2131427428;
  /**
   * A blank final, assigned 2131427429 at the end of the static block, one above the preceding
   * field's 2131427428.
   */
  public static final int support_simple_spinner_dropdown_item;

  static {
    // Assigns each blank final above exactly once at class initialization, as Java requires for
    // static final fields without an initializer.
    abc_action_bar_title_item = 2131427328;
    abc_action_menu_item_layout = 2131427330;
    abc_action_menu_layout = 2131427331;
    abc_action_mode_close_item_material = 2131427333;
    abc_activity_chooser_view = 2131427334;
    abc_activity_chooser_view_list_item = 2131427335;
    abc_cascading_menu_item_layout = 2131427339;
    abc_dialog_title_material = 2131427340;
    abc_expanded_menu_layout = 2131427341;
    abc_list_menu_item_checkbox = 2131427342;
    abc_list_menu_item_icon = 2131427343;
    abc_list_menu_item_layout = 2131427344;
    abc_list_menu_item_radio = 2131427345;
    abc_popup_menu_header_item_layout = 2131427346;
    abc_popup_menu_item_layout = 2131427347;
    abc_screen_simple = 2131427349;
    abc_screen_simple_overlay_action_mode = 2131427350;
    abc_screen_toolbar = 2131427351;
    abc_search_dropdown_item_icons_2line = 2131427352;
    abc_search_view = 2131427353;
    abc_tooltip = 2131427355;
    support_simple_spinner_dropdown_item = 2131427429;
  }
}
