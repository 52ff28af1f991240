/*
 * Base for the Robolectric test classes below, which inherit its runner, its teardown and its view
 * helpers.
 */
package com.cmkk.shm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.db.NotificationDbHelper;

import com.cmkk.shm.dao.MyDatabase;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test closes its databases, so that the next starts with fresh ones; helpers find views by text and advance the looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void closeDatabases() {
        // The shared database is closed through its database field, then the static is cleared so
        // the next getInstance builds a new one.
        if (MyDatabase.instance != null) {
            MyDatabase.instance.database.close();
            MyDatabase.instance = null;
        }
        // NotificationDbHelper is reset in the same way.
        if (NotificationDbHelper.instance != null) {
            NotificationDbHelper.instance.close();
            NotificationDbHelper.instance = null;
        }
    }

    /** The first view under root that shows this text, or null. */
    public static TextView withText(View root, String text) {
        // contentEquals compares the shown CharSequence by content, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Searches depth first with children in index order, so the first match in that order
        // wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(View root, String text) {
        // The text must be on screen: with no match the click lands on null and the test fails.
        withText(root, text).performClick();
        // idle(0) runs the main-looper tasks already due, such as those the click posted.
        idle(0);
    }

    public static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis, running each task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
