/*
 * A plain serializable record of one stored message, passed whole to the detail screen as an
 * intent extra.
 */
package app.model;

import java.io.Serializable;

/**
 * A stored push message, one row of MY_NOTIFICATION.
 */
public class Notification implements Serializable {

    public String id;
    public String title;
    public String body;
    public String url;
    public String imageUrl;
    public String createDate;
    /**
     * Zero means unread; isRead treats any other value as read.
     */
    public int read;
    public long timeLog;
    public String buttonText;
    public String buttonUrl;
    public String type;

    public boolean isRead() {
        return read != 0;
    }

    public String getDate() {
        return createDate;
    }
}
