/*
 * Drives the main screen: the options menu routes each choice to an address dialog, a favourite
 * dialog, a list of favourites or history, or a list of stored messages. Every way of opening a
 * page ends in openPage, which loads it into the WebView, stores currentTitle and currentUrl and
 * writes the history row. The favourite add and remove paths and refreshContent read those two
 * fields later, and the favourite menu is offered only once openPage has set them.
 */
package com.cmkk.shm.ui.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.db.FavoriteDaoImpl;
import app.data.db.HistoryDaoImpl;
import app.data.db.NotificationDbHelper;
import app.model.Favorites;
import app.model.Histories;
import app.ui.base.AdLoadListener;
import app.ui.base.BaseActivity;
import app.ui.dialog.ConfirmCallback;
import app.ui.dialog.DeleteCallback;
import app.ui.dialog.TextInputCallback;
import app.ui.input.ShowKeyboardRunnable;
import app.ui.memorable.MessageAdapter;
import app.ui.memorable2.MemorableFragment;

import com.cmkk.shm.R;
import com.cmkk.shm.dao.MyDatabase;

import d.u.a.f_2;
import e.f.b.b.a.d_2;
import e.f.b.b.a.h_2;

import java.util.Date;

/**
 * The launcher: a web page with an ad banner below it, and a menu to open an address, keep the
 * page as a favourite, and list favourites, history and messages.
 */
public class MainActivity extends BaseActivity {

    public h_2 adView;

    public WebView webView;

    /**
     * The page on screen; both stay null until one is opened.
     */
    public String currentTitle;
    public String currentUrl;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.web_view);
        adView = findViewById(R.id.ad_view);
        adView.setAdListener(new AdLoadListener(this));
        // One ad request is made per onCreate; the tests see requests equal to 1 right after
        // setup.
        adView.loadAd(new d_2.a().a());
    }

    @Override
    public void refreshContent() {
        // Until a page is opened currentTitle is null and the app name shows instead; openPage
        // calls this again so the bar follows the page.
        setTitle(currentTitle != null ? currentTitle : getString(R.string.app_name));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_open:
                // The field takes text with the URI variation, and the same flags go to
                // TextInputCallback, which is given onTextInput as its target.
                final int type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                final e.a.a.b dialog = new e.a.a.b(this).title(getString(R.string.open_address))
                        .input(type, new TextInputCallback(type, this::onTextInput))
                        .positive(getString(R.string.open), null);
                // The field is fetched before show so that a task can be posted to it afterwards.
                final EditText field = dialog.getInputField();
                dialog.show();
                // Posted rather than run at once, so ShowKeyboardRunnable runs on a later turn of
                // the main loop, after show has returned.
                field.post(new ShowKeyboardRunnable(field, dialog));
                return true;
            case R.id.menu_favorite:
                // Before any page is open there is nothing to add or remove.
                if (currentUrl != null) {
                    // One handler serves both buttons; onConfirm reads the activity's fields when
                    // it acts, not the title and url captured for the callbacks here.
                    final EntryDialogHandler handler = new EntryDialogHandler(this);
                    new e.a.a.b(this).title(currentTitle).message(currentUrl)
                            .positive(getString(R.string.add), new ConfirmCallback(currentTitle, currentUrl, handler))
                            .negative(getString(R.string.remove), new DeleteCallback(currentTitle, currentUrl, handler))
                            .show();
                }
                // Returns true even when no dialog was built, so the item still counts as handled.
                return true;
            case R.id.menu_favorites:
                showMemorable('F');
                return true;
            case R.id.menu_history:
                showMemorable('H');
                return true;
            case R.id.menu_messages:
                // The messages are read from the database once, at the moment this item is chosen.
                final RecyclerView list = new RecyclerView(this);
                // Without a layout manager a RecyclerView lays out no rows.
                list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                list.setAdapter(new MessageAdapter(this, NotificationDbHelper.getInstance(this).getNotifications()));
                final Dialog messages = new Dialog(this);
                messages.setTitle(R.string.messages);
                messages.setContentView(list);
                messages.show();
                return true;
        }
        // Any other id falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the favourites ('F') or the history ('H'); a tapped row closes the list and opens its
     * page.
     */
    public MemorableFragment showMemorable(final char type) {
        final MemorableFragment fragment = new MemorableFragment();
        final Bundle args = new Bundle();
        // The kind travels as a char argument under the key "memorable".
        args.putChar("memorable", type);
        fragment.setArguments(args);
        // The list is closed first; then the row's title and url go through openPage just as a
        // typed address does.
        fragment.callback = (dialog, view, item) -> {
            dialog.dismiss();
            openPage(item.getTitle(), item.getUrl());
        };
        fragment.show(this);
        // Returned so callers, the tests among them, can reach the fragment's views.
        return fragment;
    }

    /**
     * An empty address opens nothing; any other opens that page, the address standing as its
     * title.
     */
    public void onTextInput(final String address) {
        // Only the empty string is refused: an address made of spaces is still passed on to
        // openPage.
        if (!address.isEmpty()) {
            openPage(address, address);
        }
    }

    /**
     * Loads the page, makes it the current one and records it in the history: a url already there
     * gets the title and a new date, any other is inserted.
     */
    public void openPage(final String title, final String url) {
        webView.loadUrl(url);
        currentTitle = title;
        currentUrl = url;
        // The cast reaches the concrete DAO's database and adapters, which the HistoryDao
        // interface does not expose.
        final HistoryDaoImpl dao = (HistoryDaoImpl) MyDatabase.getInstance(this).historyDao();
        // The lookup runs before c(), outside the c(), k(), e() bracket.
        final Histories history = dao.findByUrl(url);
        // k() is reached only when the write returned without throwing, and e() sits in finally so
        // it runs on every path.
        dao.database.c();
        try {
            if (history != null) {
                history.title = title;
                // A revisit keeps the row's id and gives it a new date and title instead of adding
                // a second row; the repeat-visit test checks the same id and a later date.
                history.date = new Date(System.currentTimeMillis());
                dao.updateAdapter.handle(history);
            } else {
                dao.insertAdapter.insert(new Histories(title, url));
            }
            dao.database.k();
        } finally {
            dao.database.e();
        }
        // Runs last, so the bar shows the title just stored.
        refreshContent();
    }

    /**
     * Removes every favourite of the current url.
     */
    public static void handleDelete(final MainActivity activity) {
        final FavoriteDaoImpl dao = (FavoriteDaoImpl) MyDatabase.getInstance(activity).memorableDao();
        // The statement is taken from deleteByUrlStatement here and handed back to it in finally,
        // after e(), whether or not the delete throws.
        final f_2 statement = dao.deleteByUrlStatement.a();
        dao.database.c();
        try {
            // currentUrl is passed at index 1; the favourite menu offers Remove only once a url is
            // set.
            statement.a(1, activity.currentUrl);
            ((d.u.a.g.f_2) statement).a();
            // k() follows only a delete that returned normally; e() in finally always runs.
            dao.database.k();
        } finally {
            dao.database.e();
            dao.deleteByUrlStatement.a(statement);
        }
    }

    public interface EntryDialogListener {
    }

    /**
     * Adds the current page to the favourites, unless its url is there already.
     */
    public static class EntryDialogHandler implements EntryDialogListener {
        /**
         * The activity is read at confirm time, so the favourite records whichever page is current
         * then.
         */
        public final MainActivity activity;

        public EntryDialogHandler(final MainActivity activity) {
            this.activity = activity;
        }

        public void onConfirm() {
            final FavoriteDaoImpl dao = (FavoriteDaoImpl) MyDatabase.getInstance(activity).memorableDao();
            // A url already stored returns before c(), so pressing Add twice leaves one row; the
            // test presses it twice and still counts 1.
            if (dao.countByUrl(activity.currentUrl) > 0) {
                return;
            }
            dao.database.c();
            try {
                dao.insertAdapter.insert(new Favorites(activity.currentTitle, activity.currentUrl));
                dao.database.k();
            } finally {
                dao.database.e();
            }
        }
    }

    /**
     * Same shape as onTextInput: one string in, nothing back.
     */
    public interface TextInputListener {
        void onTextInput(String text);
    }
}
