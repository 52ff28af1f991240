/*
 * Copies a Histories into an object that also carries a checked flag, which CheckedChangeListener
 * updates when a list row is toggled.
 */
package app.ui.memorable;

import app.model.Histories;

public final class CheckableHistory extends Histories implements CheckableItem {

  public boolean checked;

  public CheckableHistory(Histories histories, boolean checked) {
    super(histories.id, histories.title, histories.url, histories.date);
    this.checked = checked;
  }

  @Override
  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }
}
