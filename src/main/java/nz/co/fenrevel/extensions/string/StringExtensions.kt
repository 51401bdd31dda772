package nz.co.fenrevel.extensions.string

/**
 * Null for null, empty and blank strings, else the string itself.
 */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }
