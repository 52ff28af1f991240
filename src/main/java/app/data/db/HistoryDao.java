/*
 * Read access to the history: every row, or the single row stored for one url.
 */
package app.data.db;

import app.model.Histories;

import java.util.List;

public interface HistoryDao {

    List<Histories> getAll();

    Histories findByUrl(String url);
}
