/*
 * Shows saved favorites ('F') or history entries ('H') in a list inside a dialog, with a toolbar,
 * a search box and an edit pane for deleting rows. loadItems reads every row of that type from the
 * database on the calling thread and wraps each as an unchecked CheckableItem. It then either
 * starts LoadItemsTask, which 100 ms later puts a new MemorableAdapter over that list, or shows an
 * empty message. Edit mode is the adapter's editMode flag plus the pane's visibility, switched by
 * toggleEditPane and hideEditPane. Deletes go through the DAOs' prepared statements and end with a
 * reload.
 */
package app.ui.memorable2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmkk.shm.R;
import com.cmkk.shm.dao.MyDatabase;

import d.l.a.c_2;
import d.r.d.g_2;
import d.u.a.f_2;

import app.ui.memorable.CheckableFavorite;
import app.ui.memorable.CheckableHistory;
import app.ui.memorable.CheckableItem;
import app.ui.memorable.MemorableAdapter;
import app.data.db.FavoriteDaoImpl;
import app.data.db.HistoryDaoImpl;
import app.model.Favorites;
import app.model.Histories;
import app.main.util.text.ResourceStrings;

import java.util.ArrayList;
import java.util.List;

public class MemorableFragment extends c_2 {

    /**
     * 'F' lists favorites, 'H' lists histories.
     */
    public char listType;
    /**
     * The toolbar, search view, list and the two menu items below are set while the view is built;
     * loadItems, handleBackPress and the edit toggle read them, so none of these may run earlier.
     */
    public Toolbar toolbar;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public MenuItem editItem;
    public MenuItem searchItem;

    /**
     * The structure of the edit mode pane.
     */
    public ViewGroup editPane;

    /**
     * The structure of the loading pane.
     */
    public ViewGroup progressLayout;

    /**
     * The loading text.
     */
    public TextView loadingText;

    /**
     * The loading bar.
     */
    public ProgressBar progressBar;

    /**
     * The action listener for this fragment.
     */
    public ActionListener listener;

    /**
     * Null until the first post from LoadItemsTask runs, and replaced by a new instance on every
     * load that finds rows; the delete button, toggleEditPane and the search listener skip their
     * work while it is null.
     */
    public MemorableAdapter adapter;

    public MemorableAdapter.OnDetailListener itemListener = new DetailListener(this);

    /**
     * Receives taps on rows outside edit mode.
     */
    public Callback callback;

    /**
     * Data for the list.
     */
    public List<CheckableItem> items;

    /**
     * Handler used to post the list setup from the loading task.
     */
    public Handler handler = new Handler();

    /**
     * Fetched once in b from k(); every DAO call in this fragment goes through it.
     */
    public MyDatabase database;

    //==============================================================================================
    //== Android callbacks
    //==============================================================================================

    @SuppressLint("InlinedApi")
    @Override
    public void b(final Bundle savedInstanceState) {
        // Normal style (0); the no-frame (2) and no-input (3) styles would use the panel theme
        d0 = 0;
        if (d0 == 2 || d0 == 3) {
            e0 = android.R.style.Theme_Panel;
        }
        e0 = R.style.AppTheme;
        super.b(savedInstanceState);
        // Without arguments listType keeps the default char value 0, so no 'F' or 'H' branch runs:
        // loadItems finds no rows, the loading text stays up and no title is set.
        Bundle args = j;
        if (args != null) {
            this.listType = args.getChar("memorable");
        }
        database = MyDatabase.getInstance(k());
    }

    @Override
    public View a(final LayoutInflater inflater,
            final ViewGroup container, Bundle savedInstanceState) {
        // Builds the view tree and wires every listener here; the list itself is filled later by
        // loadItems.
        final ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_memorable, container, false);
        this.recyclerView = root.findViewById(R.id.recycler);
        // Edit mode panel
        editPane = root.findViewById(R.id.layout_memorable_pane_edit);
        // Hidden at start; toggleEditPane makes it visible only when its 300 ms fade-in ends.
        editPane.setVisibility(View.GONE);
        // Edit mode panel - cancel button
        editPane.findViewById(R.id.btn_cancel).setOnClickListener(view -> toggleEditPane());
        // Edit mode panel - delete button
        editPane.findViewById(R.id.btn_delete).setOnClickListener(view -> {
            if (adapter != null) {
                // Only rows in filteredItems are scanned, so checked rows hidden by the current
                // search are left alone.
                final List<CheckableItem> data = adapter.filteredItems;
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if ((data.get(i)).isChecked()) {
                            if (listType == 'F') {
                                // Delete the favorite by id inside a transaction
                                final FavoriteDaoImpl dao = (FavoriteDaoImpl) database.memorableDao();
                                final Integer id = (data.get(i)).getId();
                                // Each checked row gets its own statement from deleteByIdStatement
                                // and its own c()/k()/e() sequence on dao.database. The finally
                                // block runs e() and hands the statement back through a(statement)
                                // even when the try throws, while k() is reached only when nothing
                                // threw.
                                final f_2 statement = dao.deleteByIdStatement.a();
                                dao.database.c();
                                try {
                                    // A null id takes a(1) instead of a(1, id.intValue()), which
                                    // would throw on unboxing null.
                                    if (id == null) {
                                        statement.a(1);
                                    } else {
                                        statement.a(1, id.intValue());
                                    }
                                    ((d.u.a.g.f_2) statement).a();
                                    dao.database.k();
                                } finally {
                                    dao.database.e();
                                    dao.deleteByIdStatement.a(statement);
                                }
                            } else if (listType == 'H') {
                                // Delete the history entry by id inside a transaction
                                final HistoryDaoImpl dao = (HistoryDaoImpl) database.historyDao();
                                final Integer id = (data.get(i)).getId();
                                // Same sequence as the favorites branch, on the history DAO's
                                // statement.
                                final f_2 statement = dao.deleteByIdStatement.a();
                                dao.database.c();
                                try {
                                    if (id == null) {
                                        statement.a(1);
                                    } else {
                                        statement.a(1, id.intValue());
                                    }
                                    ((d.u.a.g.f_2) statement).a();
                                    dao.database.k();
                                } finally {
                                    dao.database.e();
                                    dao.deleteByIdStatement.a(statement);
                                }
                            }
                        }
                    }
                }
                // loadItems returns whether rows remain, e.g. true after deleting 2 of 5
                // favorites. Its new adapter only arrives 100 ms later, so the toggle still sees
                // the old adapter, whose editMode is true in edit mode, and takes its hide path;
                // with no rows the pane is hidden directly.
                if (loadItems()) {
                    toggleEditPane();
                } else {
                    hideEditPane();
                }
            }
        });
        // Edit mode panel - delete all button
        editPane.findViewById(R.id.btn_delete_all).setOnClickListener(view -> {
            // Deletes every row of the current type through deleteAllStatement, with the same
            // statement and c()/k()/e() handling as the per-row delete, whatever is checked or
            // filtered.
            if (listType == 'F') {
                final FavoriteDaoImpl dao = (FavoriteDaoImpl) database.memorableDao();
                final f_2 statement = dao.deleteAllStatement.a();
                dao.database.c();
                try {
                    ((d.u.a.g.f_2) statement).a();
                    dao.database.k();
                } finally {
                    dao.database.e();
                    dao.deleteAllStatement.a(statement);
                }
            } else if (listType == 'H') {
                final HistoryDaoImpl dao = (HistoryDaoImpl) database.historyDao();
                final f_2 statement = dao.deleteAllStatement.a();
                dao.database.c();
                try {
                    ((d.u.a.g.f_2) statement).a();
                    dao.database.k();
                } finally {
                    dao.database.e();
                    dao.deleteAllStatement.a(statement);
                }
            }
            // Reloads and leaves edit mode; with no rows left, loadItems shows the empty message
            // for the type.
            refreshList();
        });
        // RecyclerView
        recyclerView.setLayoutManager(
                new LinearLayoutManager(k(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new g_2());
        // Toolbar
        this.toolbar = root.findViewById(R.id.toolbar);
        // setElevation exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(1.0f);
        }
        if (listType == 'F') {
            toolbar.setTitle(ResourceStrings.get(k(),
                    R.string.title_favorites));
        } else if (listType == 'H') {
            toolbar.setTitle(ResourceStrings.get(k(),
                    R.string.title_histories));
        }
        toolbar.b(R.menu.menu_memorable);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow always runs a(false, false), even when handleBackPress has consumed the
        // tap by leaving edit mode; the dialog's back key listener in f does not.
        toolbar.setNavigationOnClickListener(view -> {
            handleBackPress();
            a(false, false);
        });
        // Every menu click returns true, as handled; only the edit item does anything here.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_item_action_edit:
                    toggleEditPane();
                    return true;
            }
            return true;
        });
        editItem = toolbar.getMenu().findItem(R.id.menu_item_action_edit);
        searchItem = toolbar.getMenu().findItem(R.id.menu_item_action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        // Ties the search view to the hosting activity's searchable configuration through
        // SearchManager.
        SearchManager searchManager = ((SearchManager) g().getSystemService(Context.SEARCH_SERVICE));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(g().getComponentName()));
        searchView.setQueryHint(ResourceStrings.get(g(),
                R.string.search_hint));
        // MAX_VALUE lifts the search view's width cap so it can span the toolbar when expanded.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        SearchView.SearchAutoComplete searchTextView = searchView.findViewById(R.id.search_src_text);
        // Text changes filter the adapter's rows, which also decides which rows the delete button
        // scans.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // loading
        progressLayout = root.findViewById(R.id.progress_layout);
        loadingText = root.findViewById(R.id.tv_loading);
        progressBar = root.findViewById(R.id.progress_bar);
        return root;
    }

    public static ActionListener getListener(final MemorableFragment memorableFragment) {
        return memorableFragment.listener;
    }

    /**
     * Returns null while nothing has assigned callback.
     */
    public static Callback getCallback(final MemorableFragment memorableFragment) {
        return memorableFragment.callback;
    }

    //==============================================================================================
    //== Activity callbacks
    //==============================================================================================



    @Override
    public void a(final Bundle savedInstanceState) {
        // loadItems reads the menu items and loading views built in the view method, so this first
        // load depends on that having run.
        super.a(savedInstanceState);
        loadItems();
    }

    @Override
    public Dialog f(final Bundle savedInstanceState) {
        final Dialog dialog = super.f(savedInstanceState);
        // requestFeature must come before the dialog's content is set, so it is done right after
        // creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Only the back key's up event is acted on; its down event and all other keys return
            // false. When handleBackPress leaves edit mode the event ends there, otherwise
            // a(false, false) runs; both paths return true.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (handleBackPress()) {
                    return true;
                }
                a(false, false);
                return true;
            }
            return false;
        });
        return dialog;
    }

    //==============================================================================================
    //== Internal methods
    //==============================================================================================

    /**
     * Refreshes the list adapter.
     */
    public final void refreshList() {
        // Leaves edit mode after reloading; the reloaded rows come back unchecked.
        loadItems();
        hideEditPane();
    }

    /**
     * Loads the items into the screen.
     */
    public final boolean loadItems() {
        // Rebuilt from scratch on each call, so earlier check marks are lost and an adapter from
        // an earlier load keeps its own list. The getAll queries run on the calling thread.
        items = new ArrayList<>();
        if (listType == 'F') {
            for (Favorites entity : database.memorableDao().getAll()) {
                items.add(new CheckableFavorite(entity, false));
            }
        } else if (listType == 'H') {
            for (Histories entity : database.historyDao().getAll()) {
                items.add(new CheckableHistory(entity, false));
            }
        }
        // Shows the loading state first; the empty branch below overwrites it when there are no
        // rows.
        editItem.setEnabled(false);
        loadingText.setText(a(R.string.msg_loading));
        progressLayout.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // For example, with three favorites hasData is true, LoadItemsTask starts and the edit
        // item ends enabled; with zero rows the empty message shows, the progress bar goes and the
        // search item is hidden.
        boolean hasData = items.size() > 0;
        if (hasData) {
            new LoadItemsTask().execute();
        } else {
            if (listType == 'F') {
                loadingText.setText(a(R.string.msg_no_favorites));
            } else if (listType == 'H') {
                loadingText.setText(a(R.string.msg_no_histories));
            }
            editItem.setEnabled(false);
            progressLayout.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            searchItem.setVisible(false);
            searchView.setVisibility(View.VISIBLE);
        }
        if (editItem != null) {
            // The final enabled state follows hasData, overriding the false set above.
            editItem.setEnabled(hasData);
        }
        return hasData;
    }

    /**
     * Toggles the edit mode.
     *
     * @return true to consume event
     */
    public final boolean toggleEditPane() {
        // With no adapter yet, nothing changes and false is returned.
        if (adapter != null) {
            if (!adapter.editMode) {
                adapter.editMode = true;
                adapter.e_4.b();
                if (editPane != null) {
                    // The pane becomes VISIBLE only when the 300 ms fade ends, so handleBackPress
                    // treats the screen as outside edit mode until then.
                    editPane.animate().alpha(1.0f).setDuration(300L)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    editPane.setVisibility(View.VISIBLE);
                                }
                            });
                }
                if (editItem != null) {
                    editItem.setTitle("Cancel");
                }
            } else {
                hideEditPane();
            }
            return true;
        }
        return false;
    }

    /**
     * Hides the edit mode pane.
     */
    public final void hideEditPane() {
        // Needs a non-null adapter; editMode goes false at once, while the pane fades over 300 ms
        // and is set GONE only at the end.
        adapter.editMode = false;
        adapter.e_4.b();
        if (editPane != null) {
            editPane.animate().alpha(0.0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    editPane.setVisibility(View.GONE);
                }
            });
        }
        if (editItem != null) {
            editItem.setTitle("Edit");
        }
    }

    /**
     * Handles a back button press.
     *
     * @return true to consume event
     */
    public final boolean handleBackPress() {
        // When j() returns false, setIconified(true) collapses the search view; this happens
        // whether or not edit mode is on.
        if (!searchView.j()){
            searchView.setIconified(true);
        }
        // Edit mode is judged from the pane's visibility, not adapter.editMode, so it follows the
        // end of the fade animations.
        boolean inEditMode = (editPane != null) && (editPane.getVisibility() == View.VISIBLE);
        if (inEditMode) {
            // Reloading before hiding rebuilds every item unchecked, dropping any selection.
            loadItems();
            hideEditPane();
            return true;
        } else {
            return false;
        }
    }

    //==============================================================================================
    //== Inner types
    //==============================================================================================

    /**
     * Task used to load items into the list.
     */
    public class LoadItemsTask extends AsyncTask<String, Integer, Integer> {

        /**
         * Runs on the UI thread before the background step: the list is hidden while the progress
         * pane shows.
         */
        @Override
        public void onPreExecute() {
            progressLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        public Integer doInBackground(String... params) {
            // The background step does no loading itself: it posts the adapter setup to handler,
            // which its no-argument constructor bound to the thread that built the fragment, and
            // returns at once. The setup runs about 100 ms later, and only if g() is not null by
            // then.
            handler.postDelayed(() -> {
            if (g() != null) {
                // Each load makes a fresh adapter over the items field as it is when the post
                // runs, replacing the old adapter in the list view.
                adapter = new MemorableAdapter(g(), items,
                        itemListener);
                recyclerView.setAdapter(adapter);
                editItem.setEnabled(true);
                loadingText.setText(a(R.string.msg_loading));
                progressLayout.setVisibility(View.GONE);
                loadingText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }}, 100);
            return 1;
        }

        @Override
        public void onPostExecute(Integer result) {

        }

    }

    public interface ActionListener {

    }

    /**
     * Called with the dialog, its view and the tapped item.
     */
    public interface Callback {
        void onItemClick(Dialog dialog, View view, CheckableItem item);
    }

    /**
     * The adapter's detail listener, leading row taps back to this fragment.
     */
    public static class DetailListener implements MemorableAdapter.OnDetailListener {
        public final MemorableFragment fragment;

        public DetailListener(final MemorableFragment fragment) {
            this.fragment = fragment;
        }
    }

}
