package nz.co.fenrevel.common.analytics.util

/**
 * Return yes or no when supplied with a boolean value.
 */
fun Boolean.yesOrNo() = if (this) {
    "yes"
} else {
    "no"
}

/**
 * Return the analytics names for the Motors, Property and Jobs level 1 categories; any other name is returned unchanged.
 */
fun String.categoryLevel1Names() = when (this) {
    "Motors" -> "trade-me-motors"
    "Property" -> "trade-me-property"
    "Jobs" -> "trade-me-jobs"
    else -> this
}
