/*
 * Stores messages straight into the MY_NOTIFICATION table, opens them from the main menu and
 * checks the rows: order, decoding, body length, read styling and where a tap leads. Other tests
 * build the detail and web screens from their newIntent methods and check what they show and that
 * home finishes them.
 */
package com.cmkk.shm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.db.NotificationDbHelper;
import app.model.Notification;
import app.util.text.TextDecoder;

import com.cmkk.shm.ui.activities.MainActivity;
import com.cmkk.shm.ui.activities.MessageDetailActivity;
import com.cmkk.shm.ui.activities.WebViewActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MessagesTest extends AppTest {

    /**
     * A fresh MainActivity for each test; its context opens the notification database.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Stores a message as the push service does. */
    private void push(long time, String title, String body, String url, int read) {
        // The keys are the table's column names; TIME_LOG is the push time and READ is 0 or 1.
        ContentValues values = new ContentValues();
        values.put("TITLE", title);
        values.put("BODY", body);
        values.put("URL", url);
        // CREATE_DATE is kept as text and shown as stored.
        values.put("CREATE_DATE", "2026-12-" + time);
        values.put("TIME_LOG", time);
        values.put("READ", read);
        NotificationDbHelper.getInstance(activity).getWritableDatabase().insert("MY_NOTIFICATION", null, values);
    }

    /** The rows of the Messages dialog. */
    private ViewGroup openMessages() {
        shadowOf(activity).clickMenuItem(R.id.menu_messages);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The rows sit two levels under the dialog's content view.
        return (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private static TextView text(ViewGroup rows, int row, int id) {
        return rows.getChildAt(row).findViewById(id);
    }

    private static String repeat(int count) {
        char[] chars = new char[count];
        Arrays.fill(chars, 'x');
        return new String(chars);
    }

    @Test
    public void listsMessagesNewestFirstDecoded() {
        push(1, "Old", "Body", null, 0);
        push(2, "Caf%C3%A9", "Cr%C3%A8me+br%C3%BBl%C3%A9e", null, 0);
        ViewGroup rows = openMessages();
        // The message pushed second, with time 2, is row 0.
        assertEquals(2, rows.getChildCount());
        assertEquals("Café", text(rows, 0, R.id.tv_title).getText().toString());
        // The '+' in the body survives decoding.
        assertEquals("Crème+brûlée", text(rows, 0, R.id.tv_body).getText().toString());
        assertEquals("2026-12-2", text(rows, 0, R.id.tv_date).getText().toString());
    }

    @Test
    public void decodingKeepsTextThatIsNotPercentEncoded() {
        assertEquals("100% sure", TextDecoder.decode("100% sure"));
        // Neither string is valid percent-encoding, so each comes back unchanged.
        assertEquals("%zz", TextDecoder.decode("%zz"));
    }

    @Test
    public void bodiesOf150OrMoreAreCut() {
        push(1, "a", repeat(149), null, 0);
        push(2, "b", repeat(150), null, 0);
        ViewGroup rows = openMessages();
        // A body of 150 characters is shown whole with " ..." after it; one of 149 is shown as
        // stored.
        assertEquals(repeat(150) + " ...", text(rows, 0, R.id.tv_body).getText().toString());
        assertEquals(repeat(149), text(rows, 1, R.id.tv_body).getText().toString());
    }

    @Test
    public void unreadIsBoldAndDarkReadIsNormalAndGrey() {
        push(1, "read", "b", null, 1);
        push(2, "unread", "b", null, 0);
        ViewGroup rows = openMessages();
        TextView unread = text(rows, 0, R.id.tv_title);
        TextView read = text(rows, 1, R.id.tv_title);
        // Only the style's BOLD bit is compared.
        assertEquals(Typeface.BOLD, unread.getTypeface().getStyle() & Typeface.BOLD);
        // Unread text uses text_primary and read text uses text_secondary.
        assertEquals(activity.getColor(R.color.text_primary), unread.getCurrentTextColor());
        assertEquals(0, read.getTypeface().getStyle() & Typeface.BOLD);
        assertEquals(activity.getColor(R.color.text_secondary), read.getCurrentTextColor());
    }

    @Test
    public void tappingMarksReadAndOpensTheWebPageOrTheDetail() {
        push(1, "plain", "b", null, 0);
        push(2, "linked", "b", "https://news.example/", 0);
        ViewGroup rows = openMessages();
        // Row 0 is "linked", which has a url, so the tap starts WebViewActivity with that url.
        rows.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/", web.getStringExtra("url"));
        // The tapped row turns grey and normal at once, and the stored row is marked read.
        assertEquals(activity.getColor(R.color.text_secondary), text(rows, 0, R.id.tv_title).getCurrentTextColor());
        assertEquals(0, text(rows, 0, R.id.tv_title).getTypeface().getStyle() & Typeface.BOLD);
        // Index 0 of getNotifications() is the tapped message here.
        assertTrue(NotificationDbHelper.getInstance(activity).getNotifications().get(0).isRead());

        // Row 1, "plain", has no url and opens MessageDetailActivity instead.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    private static Notification message(String buttonText) {
        // Built in memory; the detail screen receives it through the intent, not the database.
        Notification message = new Notification();
        message.title = "Title";
        message.body = "Body";
        message.createDate = "2026-12-16";
        message.buttonText = buttonText;
        message.buttonUrl = "https://offer.example/";
        return message;
    }

    @Test
    public void detailShowsTheMessageAndItsButtonOpensTheButtonUrl() {
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                MessageDetailActivity.newIntent(activity, message("Open offer"))).setup().get();
        View root = detail.getWindow().getDecorView();
        for (String shown : new String[] {"Title", "2026-12-16", "Body"}) {
            assertEquals(View.VISIBLE, withText(root, shown).getVisibility());
        }
        // Clicking the button by its text starts WebViewActivity with buttonUrl.
        click(root, "Open offer");
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://offer.example/", web.getStringExtra("url"));
        // Home finishes the screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailWithoutButtonTextHasNoButton() {
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                MessageDetailActivity.newIntent(activity, message(null))).setup().get();
        // A null buttonText leaves the button GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_action).getVisibility());
    }

    @Test
    public void webViewActivityLoadsTheUrlUnderItsTitle() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(activity, "https://news.example/", "News")).setup().get();
        // The url extra is loaded, and the title extra becomes the activity title.
        assertEquals("https://news.example/", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("News", web.getTitle().toString());
        shadowOf(web).clickMenuItem(android.R.id.home);
        assertTrue(web.isFinishing());
    }
}
