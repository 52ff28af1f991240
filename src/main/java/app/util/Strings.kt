package app.util

/**
 * The text, or "" for null.
 */
fun String?.toDisplayText(): String = this ?: ""
