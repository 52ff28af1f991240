/*
 * Runs the favourites and history list that showMemorable shows against the real database: rows
 * inserted through the DAOs, then listing, search, edit mode with checked deletes, row taps, back
 * presses and the toolbar arrow. The helpers drive the fragment's own views and idle the main
 * looper after each step, so queued work has run before anything is asserted.
 */
package com.cmkk.shm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageButton;

import app.data.db.FavoriteDaoImpl;
import app.data.db.HistoryDaoImpl;
import app.model.Favorites;
import app.model.Histories;
import app.ui.memorable.MemorableAdapter;
import app.ui.memorable2.MemorableFragment;

import com.cmkk.shm.dao.MyDatabase;
import com.cmkk.shm.ui.activities.MainActivity;

import java.lang.reflect.Method;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class MemorableFragmentTest extends AppTest {

    private MainActivity activity;
    private FavoriteDaoImpl favorites;

    @Before
    public void start() {
        // Any AsyncTask's background work runs at once on the calling thread instead of waiting
        // for a worker.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        favorites = (FavoriteDaoImpl) MyDatabase.getInstance(activity).memorableDao();
    }

    private void addFavorites(String... titles) {
        for (int i = 0; i < titles.length; i++) {
            // Title i gets a date of i milliseconds, so later titles are newer: for "old" and
            // "new", old has 0 and new has 1.
            favorites.insertAdapter.insert(new Favorites(null, titles[i], "https://" + titles[i] + ".example/", new Date(i)));
        }
    }

    private MemorableFragment open(char type) {
        MemorableFragment fragment = activity.showMemorable(type);
        // idle(100) lets the work queued on the main looper finish before any view is read.
        idle(100);
        return fragment;
    }

    private static View row(MemorableFragment fragment, String title) {
        View text = withText(fragment.recyclerView, title);
        // A row is the parent of its title view; null when no row shows that title.
        return text == null ? null : (View) text.getParent();
    }

    private static void search(MemorableFragment fragment, String text) {
        // The search view is expanded first so its text field is live; setting the text starts the
        // filter.
        fragment.searchView.setIconified(false);
        fragment.searchView.<android.widget.EditText>findViewById(R.id.search_src_text).setText(text);
        idle(0);
    }

    private static void edit(MemorableFragment fragment) {
        // Takes the same path as choosing the edit item from the toolbar menu.
        fragment.toolbar.getMenu().performIdentifierAction(R.id.menu_item_action_edit, 0);
        idle(300);
    }

    private static void check(MemorableFragment fragment, String title) {
        ((CheckBox) row(fragment, title).findViewById(R.id.chk_edit)).setChecked(true);
    }

    private static int rowCount(MemorableFragment fragment) {
        // The rows sit under the first child of fragment.recyclerView.
        return ((ViewGroup) fragment.recyclerView.getChildAt(0)).getChildCount();
    }

    @Test
    public void listsNewestFirst() {
        addFavorites("old", "new");
        MemorableFragment fragment = open('F');
        assertEquals("Favourites", fragment.toolbar.getTitle());
        // "new" has the later date and comes first, so "old" is at index 1.
        assertEquals(1, ((ViewGroup) fragment.recyclerView.getChildAt(0)).indexOfChild(row(fragment, "old")));
        // The progress layout is hidden once the rows are in.
        assertEquals(View.GONE, fragment.progressLayout.getVisibility());

        HistoryDaoImpl histories = (HistoryDaoImpl) MyDatabase.getInstance(activity).historyDao();
        // A history row needs only a title and url here; the list is then opened afresh with 'H'.
        histories.insertAdapter.insert(new Histories("visited", "https://visited.example/"));
        fragment = open('H');
        assertEquals("History", fragment.toolbar.getTitle());
        assertNotNull(row(fragment, "visited"));
    }

    @Test
    public void emptyTableShowsItsMessage() {
        MemorableFragment fragment = open('F');
        assertEquals("No favourites yet", fragment.loadingText.getText().toString());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // With no rows, search is hidden and edit is disabled.
        assertFalse(fragment.searchItem.isVisible());
        assertFalse(fragment.editItem.isEnabled());
        assertEquals("No history yet", open('H').loadingText.getText().toString());
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndClearingShowsAll() throws Exception {
        addFavorites("Alpha", "beta", "ALPINE");
        MemorableFragment fragment = open('F');
        // The worker's step leaves the shown list alone; only publishResults, on the main thread, changes it.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        // Only the filtering step is run, through reflection, and the shown count stays 3.
        performFiltering.invoke(fragment.adapter.getFilter(), "alp");
        assertEquals(3, fragment.adapter.getItemCount());
        search(fragment, "alp");
        // "alp" matches "Alpha" and "ALPINE" whatever their case, so 2 of the 3 rows remain.
        assertEquals(2, rowCount(fragment));
        assertNull(row(fragment, "beta"));
        search(fragment, "");
        // An empty query brings back all 3.
        assertEquals(3, rowCount(fragment));
    }

    @Test
    public void editDeletesCheckedRowsThenAllAndCancelLeaves() {
        addFavorites("a", "b", "c");
        MemorableFragment fragment = open('F');
        edit(fragment);
        assertEquals(View.VISIBLE, fragment.editPane.getVisibility());
        // Edit mode reveals each row's check box.
        assertEquals(View.VISIBLE, row(fragment, "a").findViewById(R.id.chk_edit).getVisibility());
        check(fragment, "a");
        // A row scrolled from "a" to "b" leaves "a" checked.
        MemorableAdapter.WordViewHolder reused = fragment.adapter.onCreateViewHolder(fragment.recyclerView, 0);
        // Newest first, the rows are c, b, a, so position 2 is "a" and position 1 is "b".
        fragment.adapter.onBindViewHolder(reused, 2);
        fragment.adapter.onBindViewHolder(reused, 1);
        fragment.editPane.findViewById(R.id.btn_delete).performClick();
        idle(300);
        // Only the checked "a" is deleted: 3 rows become 2.
        assertEquals(2, favorites.getAll().size());
        assertNull(row(fragment, "a"));

        edit(fragment);
        fragment.editPane.findViewById(R.id.btn_cancel).performClick();
        idle(300);
        // Cancel leaves edit mode and hides the pane.
        assertFalse(fragment.adapter.editMode);
        assertEquals(View.GONE, fragment.editPane.getVisibility());

        fragment.editPane.findViewById(R.id.btn_delete_all).performClick();
        idle(300);
        // Delete all empties the table, and the empty message comes back.
        assertTrue(favorites.getAll().isEmpty());
        assertEquals("No favourites yet", fragment.loadingText.getText().toString());
    }

    @Test
    public void deleteSkipsCheckedRowsThatTheSearchHides() {
        addFavorites("apple", "banana");
        MemorableFragment fragment = open('F');
        edit(fragment);
        check(fragment, "apple");
        check(fragment, "banana");
        // "app" hides "banana" while both rows stay checked.
        search(fragment, "app");
        fragment.editPane.findViewById(R.id.btn_delete).performClick();
        idle(100);
        // Only the shown, checked "apple" is deleted; "banana" remains as the single row.
        assertEquals("banana", favorites.getAll().get(0).title);
        assertEquals(1, favorites.getAll().size());
    }

    @Test
    public void tappingARowClosesTheListAndOpensThePage() {
        addFavorites("first", "second");
        MemorableFragment fragment = open('F');
        // The tap goes to the filtered list, and the row still leads to its own url.
        search(fragment, "first");
        row(fragment, "first").performClick();
        // isShowing turns false on fragment.I(), and the page loads under its title.
        assertFalse(fragment.I().isShowing());
        assertEquals("https://first.example/", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("first", activity.getTitle().toString());
    }

    @Test
    public void tappingARowInEditModeDoesNothing() {
        addFavorites("first");
        MemorableFragment fragment = open('F');
        // The row is looked up before edit mode starts.
        View first = row(fragment, "first");
        edit(fragment);
        first.performClick();
        assertTrue(fragment.I().isShowing());
        // In edit mode a tap neither closes the list nor loads a page.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }

    private static void back(MemorableFragment fragment) {
        // Only an ACTION_UP event is sent.
        fragment.I().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(300);
    }

    @Test
    public void backCollapsesSearchThenLeavesEditModeThenCloses() {
        addFavorites("a");
        MemorableFragment fragment = open('F');
        edit(fragment);
        search(fragment, "a");
        back(fragment);
        // After one back, searchView.j() is true, edit mode is off and the list still shows.
        assertTrue(fragment.searchView.j());
        assertFalse(fragment.adapter.editMode);
        assertTrue(fragment.I().isShowing());
        back(fragment);
        // The second back closes it.
        assertFalse(fragment.I().isShowing());
    }

    @Test
    public void toolbarArrowCloses() {
        MemorableFragment fragment = open('H');
        for (int i = 0; i < fragment.toolbar.getChildCount(); i++) {
            if (fragment.toolbar.getChildAt(i) instanceof ImageButton) {
                // Every ImageButton child of the toolbar is clicked, the arrow among them.
                fragment.toolbar.getChildAt(i).performClick();
            }
        }
        assertFalse(fragment.I().isShowing());
    }
}
