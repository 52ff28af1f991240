/*
 * Holds one page record with the same four fields, constructors, equality rules and hash rules as
 * Favorites, except that its timestamping constructor takes a non-null title and url.
 */
package app.model

import java.io.Serializable
import java.util.Date

open class Histories : Serializable {
    @JvmField var id: Int? = null
    @JvmField var title: String? = null
    @JvmField var url: String? = null
    @JvmField var date: Date? = null

    /**
     * Stamps the current time and leaves id null.
     */
    constructor(title: String, url: String) {
        this.title = title
        this.url = url
        date = Date(System.currentTimeMillis())
    }

    constructor() {

    }
    constructor(dbId: Int?, title: String?, url: String?, date: Date?) {
        this.id = dbId
        this.title = title
        this.url = url
        this.date = date
    }

    fun getId(): Int? {
        return id
    }

    fun getTitle(): String? {
        return title
    }

    fun getUrl(): String? {
        return url
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass means a Histories never equals a Favorites or a subclass instance,
        // even when every field is identical.
        if (o == null || javaClass != o.javaClass) return false
        val histories = o as Histories
        if (id != histories.id) return false
        if (title != histories.title) return false
        if (url != histories.url) return false
        return date == histories.date
    }

    override fun hashCode(): Int {
        // This is the same 31-based fold as in Favorites, so equal field values give the same hash
        // in both classes.
        var result = if (id != null) id else 0
        result = 31 * result!! + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }
}
