/*
 * Read access to stored favourites: every row, or how many rows share one url.
 */
package app.data.db;

import app.model.Favorites;

import java.util.List;

public interface FavoriteDao {

    List<Favorites> getAll();

    int countByUrl(String url);
}
