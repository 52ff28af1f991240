/*
 * Holds one saved page record: an optional database id, a title, a url and a Date, Serializable so
 * the whole object can be passed along. Equality and hashing use all four fields together. Two
 * records made with the two-argument constructor both have a null id, so they match only if their
 * timestamps are equal too.
 */
package app.model

import java.io.Serializable
import java.util.Date

open class Favorites : Serializable {
    @JvmField var id: Int? = null
    @JvmField var title: String? = null
    @JvmField var url: String? = null
    @JvmField var date: Date? = null

    constructor() {

    }

    constructor(dbId: Int?, title: String?, url: String?, date: Date?) {
        this.id = dbId
        this.title = title
        this.url = url
        this.date = date
    }

    /**
     * Stamps the current time and leaves id null.
     */
    constructor(title: String?, url: String?) {
        this.title = title
        this.url = url
        date = Date(System.currentTimeMillis())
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
        if (o == null || javaClass != o.javaClass) return false

        val favorites = o as Favorites

        if (id != favorites.id) return false
        if (title != favorites.title) return false
        if (url != favorites.url) return false
        return if (date != favorites.date) false else true
    }

    override fun hashCode(): Int {
        // A null id seeds the hash with 0. For example, id 2 with every other field null gives
        // 2·31·31·31 = 59582.
        var result = if (id != null) id else 0
        result = 31 * result!! + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }
}
