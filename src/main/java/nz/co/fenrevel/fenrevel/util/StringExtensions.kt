package nz.co.fenrevel.fenrevel.util

/**
 * Will return non-null String if the subject is not blank.
 */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

/**
 * Case-insensitive; an empty list gives false, and an empty entry always matches.
 */
fun String.containsAny(list: List<String>): Boolean = list.any { this.contains(it, ignoreCase = true) }
