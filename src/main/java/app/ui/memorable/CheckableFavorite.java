/*
 * Copies a Favorites into an object that also carries a checked flag, which CheckedChangeListener
 * updates when a list row is toggled.
 */
package app.ui.memorable;

import app.model.Favorites;

public final class CheckableFavorite extends Favorites implements CheckableItem {

  public boolean checked;

  public CheckableFavorite(Favorites favorites, boolean checked) {
    super(favorites.id, favorites.title, favorites.url, favorites.date);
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
