package nz.co.fenrevel.feature.search.extensions

/**
 * Parses a comma-separated list of whole numbers, skipping entries that are not numbers, so a
 * malformed remote value gives the valid positions rather than an error; "12" gives [12].
 */
fun String.toListOfIntSafely(): List<Int> = split(",").mapNotNull { it.trim().toIntOrNull() }
