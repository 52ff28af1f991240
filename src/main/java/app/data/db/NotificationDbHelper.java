/*
 * Keeps notification messages in a local SQLite file through SQLiteOpenHelper. onCreate makes the
 * MY_NOTIFICATION table, getNotifications reads every row into Notification objects with the
 * newest TIME_LOG first, and markAsRead sets one row's READ flag. getInstance hands out a single
 * shared helper, which MessageAdapter also uses. Title, body and button text pass through
 * TextDecoder.decode when read.
 */
package app.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Notification;
import app.util.text.TextDecoder;

import java.util.ArrayList;

public class NotificationDbHelper extends SQLiteOpenHelper {

    /**
     * Shared helper returned by getInstance. It is set on the first call and never cleared here.
     */
    public static NotificationDbHelper instance;

    public NotificationDbHelper(Context context) {
        // File name and schema version 2. The version passed here decides when SQLiteOpenHelper
        // calls onUpgrade.
        super(context, "notification_message.sqlite", null, 2);
    }

    /**
     * Only the first call's context builds the helper, and later contexts are ignored. The method
     * is synchronized and also locks the class inside.
     */
    public static synchronized NotificationDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationDbHelper.class) {
                if (instance == null) {
                    instance = new NotificationDbHelper(context);
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // ID autoincrements, READ defaults to 0 (unread), and TIME_LOG is the sort key used by
        // getNotifications.
        String sql = "CREATE TABLE `MY_NOTIFICATION` ( `ID` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`TITLE` TEXT, `BODY` TEXT, " +
                "`URL` TEXT, `IMAGE_URL` TEXT, " +
                "`CREATE_DATE` TEXT, " +
                "`TIME_LOG` INTEGER, " +
                "`READ` INTEGER DEFAULT 0, " +
                "`BUTTON_URL` TEXT, " +
                "`BUTTON_TEXT` TEXT, " +
                "`TYPE` TEXT);";
        db.execSQL(sql);
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
// Begin Common Mehthod --- |

    public ArrayList<Notification> getNotifications() {
        // Stays empty, not null, when the table has no rows.
        ArrayList<Notification> listObject = new ArrayList<>();

        SQLiteDatabase database = getWritableDatabase();

        String query = "SELECT ID, TITLE, BODY, URL, IMAGE_URL, CREATE_DATE, READ, TIME_LOG, BUTTON_URL, BUTTON_TEXT, TYPE FROM MY_NOTIFICATION ORDER BY TIME_LOG DESC;";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null) {
            if (cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {

                        Notification notification = new Notification();

                        // ID is read as text, matching the String.valueOf(msg.id) that markAsRead
                        // binds in its WHERE clause.
                        notification.id = cursor.getString(   cursor.getColumnIndex("ID")  );

                        String title = cursor.getString(cursor.getColumnIndex("TITLE"));
                        String body = cursor.getString(cursor.getColumnIndex("BODY"));

                        notification.title = TextDecoder.decode(title);
                        notification.body = TextDecoder.decode(body);
                        notification.url = cursor.getString(cursor.getColumnIndex("URL"));
                        notification.imageUrl = cursor.getString(cursor.getColumnIndex("IMAGE_URL"));
                        notification.createDate = cursor.getString(cursor.getColumnIndex("CREATE_DATE"));
                        // READ stays an int. MessageAdapter treats 0 as unread and any other value
                        // as read.
                        notification.read = cursor.getInt(cursor.getColumnIndex("READ"));
                        notification.timeLog = cursor.getLong(cursor.getColumnIndex("TIME_LOG"));
                        String buttonText = cursor.getString(cursor.getColumnIndex("BUTTON_TEXT"));
                        // Only a non-null button text is decoded. A NULL column leaves buttonText
                        // as the Notification sets it by default.
                        if (buttonText != null) {
                            notification.buttonText = TextDecoder.decode(buttonText);
                        }
                        notification.buttonUrl = cursor.getString(cursor.getColumnIndex("BUTTON_URL"));
                        notification.type = cursor.getString(cursor.getColumnIndex("TYPE"));

                        listObject.add(notification);

                    } while (cursor.moveToNext());
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return listObject;
    }

    /**
     * Sets read to 1 on the passed object first, then writes it to the row with the matching ID.
     * The same object is returned, so the caller sees read set even if no row matched.
     */
    public Notification markAsRead(Notification msg){
        msg.read = 1;
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("READ", msg.read);

        database.update("MY_NOTIFICATION", values, "ID = ?",
                new String[]{String.valueOf(msg.id)});
        return msg;
    }
// End Common Mehthod --- |
}
