/*
 * Common view of a favorite or history row that can be checked in a list.
 */
package app.ui.memorable;

public interface CheckableItem {

  Integer getId();

  String getUrl();

  String getTitle();

  void setChecked(boolean checked);

  boolean isChecked();
}
