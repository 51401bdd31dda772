package nz.co.fenrevel.fenrevel.analytics.segment

/**
 * Hyphens are stripped before spaces become hyphens, so "Cars & Bikes/Other" gives
 * "cars-bikesother".
 */
fun String.valueToKebabCase(): String =
    this.replace("[-/,'']".toRegex(), "")
        .replace(" & ", "-")
        .replace(" ", "-")
        .replace("&", "-")
        .lowercase()
