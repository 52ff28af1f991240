/*
 * Copies a toggle button's new state into one CheckableItem, so the item's checked flag follows
 * the box on screen.
 */
package app.ui.memorable;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final CheckableItem item;

  public CheckedChangeListener(CheckableItem item) {
    this.item = item;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    item.setChecked(isChecked);
  }
}
