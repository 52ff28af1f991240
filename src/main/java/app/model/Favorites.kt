package app.model

import java.io.Serializable
import java.util.Date

class Favorites : Serializable {
    var dbId: Int? = null
    var title: String? = null
    var url: String? = null
    var date: Date? = null

    constructor() {

    }

    constructor(dbId: Int?, title: String?, url: String?, date: Date?) {
        this.dbId = dbId
        this.title = title
        this.url = url
        this.date = date
    }

    /**
     * Stamps the current time and leaves dbId null.
     */
    constructor(title: String?, url: String?) {
        this.title = title
        this.url = url
        date = Date(System.currentTimeMillis())
    }

    fun getId(): Int? {
        return dbId
    }

    /**
     * All four fields must match, so the same url saved at different times is a different
     * favorite.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val favorites = o as Favorites

        if (dbId != favorites.dbId) return false
        if (title != favorites.title) return false
        if (url != favorites.url) return false
        return if (date != favorites.date) false else true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, with null counting as 0. All fields null gives 0.
        var result = if (dbId != null) dbId else 0
        result = 31 * result!! + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }
}
