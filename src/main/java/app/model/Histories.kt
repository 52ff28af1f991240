package app.model

import java.io.Serializable
import java.util.Date

class Histories : Serializable {
    var dbId: Int? = null
    var title: String? = null
    var url: String? = null
    var date: Date? = null

    /**
     * Stamps the current time and leaves dbId null.
     */
    constructor(title: String, url: String) {
        this.title = title
        this.url = url
        date = Date(System.currentTimeMillis())
    }

    constructor() {

    }
    constructor(dbId: Int?, title: String?, url: String?, date: Date?) {
        this.dbId = dbId
        this.title = title
        this.url = url
        this.date = date
    }

    fun getId(): Int? {
        return dbId
    }

    /**
     * All four fields must match, so repeat visits to one url at different times stay distinct.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val histories = o as Histories
        if (dbId != histories.dbId) return false
        if (title != histories.title) return false
        if (url != histories.url) return false
        return date == histories.date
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
