/*
 * Drives MainActivity through Robolectric: menu clicks, the address dialog, the favourite dialog,
 * the ad banner and a pause and resume, then checks the WebView, the title and the stored rows.
 */
package com.cmkk.shm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import app.data.db.FavoriteDaoImpl;
import app.data.db.HistoryDao;
import app.model.Histories;

import com.cmkk.shm.dao.MyDatabase;
import com.cmkk.shm.ui.activities.MainActivity;

import e.a.a.b;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, already set
     * up.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private final MainActivity activity = controller.setup().get();

    /** The README's start: prints what the main screen shows. */
    @Test
    public void start() {
        Menu menu = shadowOf(activity).getOptionsMenu();
        System.out.println("Title: " + activity.getTitle());
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }
        System.out.println("Ad banner: " + activity.adView.getText());
        // The title is the app name, since no page is open yet.
        assertEquals("SHM", activity.getTitle().toString());
        assertEquals(5, menu.size());
    }

    private void open(String address) {
        shadowOf(activity).clickMenuItem(R.id.menu_open);
        b dialog = (b) ShadowDialog.getLatestDialog();
        dialog.getInputField().setText(address);
        // Clicks the dialog's button by its shown text, which leads through onTextInput to
        // openPage.
        click(dialog.getWindow().getDecorView(), "Open");
    }

    @Test
    public void openAddressLoadsThePageAndRecordsItOnce() {
        HistoryDao histories = MyDatabase.getInstance(activity).historyDao();
        open("https://example.org/");
        assertEquals("https://example.org/", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("https://example.org/", activity.getTitle().toString());
        Histories first = histories.getAll().get(0);

        // Moves the clock on by a second so the revisit's date can be strictly after the first
        // one.
        idle(1000);
        open("https://example.org/");
        List<Histories> rows = histories.getAll();
        // Still one row: the revisit updated it rather than inserting another.
        assertEquals(1, rows.size());
        assertEquals(first.id, rows.get(0).id);
        assertTrue(rows.get(0).date.after(first.date));
    }

    @Test
    public void emptyAddressOpensNothing() {
        open("");
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        // Neither the WebView nor the history table was touched.
        assertTrue(MyDatabase.getInstance(activity).historyDao().getAll().isEmpty());
    }

    @Test
    public void favouriteIsAddedOnceAndRemoved() {
        FavoriteDaoImpl favorites = (FavoriteDaoImpl) MyDatabase.getInstance(activity).memorableDao();
        open("https://example.org/");
        // On the second Add the url is already counted, so nothing is inserted.
        for (int i = 0; i < 2; i++) {
            shadowOf(activity).clickMenuItem(R.id.menu_favorite);
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add");
            assertEquals(1, favorites.countByUrl("https://example.org/"));
        }
        shadowOf(activity).clickMenuItem(R.id.menu_favorite);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        assertEquals(0, favorites.countByUrl("https://example.org/"));
    }

    @Test
    public void noFavouriteDialogBeforeAPage() {
        shadowOf(activity).clickMenuItem(R.id.menu_favorite);
        // With currentUrl still null, the menu item returns without building a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closedAdAsksForANewOne() {
        // One request comes from onCreate; the click on the banner must lead to a second.
        assertEquals(1, activity.adView.requests);
        activity.adView.performClick();
        assertEquals(2, activity.adView.requests);
    }

    @Test
    public void resumeLogsTheScreenAndRefreshesTheTitle() {
        activity.currentTitle = "Page";
        // The log is cleared so the first Analytics line is the one written by this resume.
        ShadowLog.clear();
        controller.pause().resume();
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("MainActivity"));
        // After resume the title comes from currentTitle again.
        assertEquals("Page", activity.getTitle().toString());
    }
}
