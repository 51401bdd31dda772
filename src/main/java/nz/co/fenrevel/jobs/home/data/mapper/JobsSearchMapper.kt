/*
 * Builds a search card's title and its bullet-separated subtitle, taking the title from the most
 * specific non-blank field and then leaving that field out of the subtitle.
 */
package nz.co.fenrevel.jobs.home.data.mapper

/**
 * Title priority is trimmed keywords in quotes, then a category other than the excluded name, then
 * location, then defaultTitle. For example, keywords " chef " give the title "\"chef\"".
 */
internal fun generatedSearchCardInfo(info: SearchCardInfo,defaultTitle:String): Pair<String, String> {
    val name = info.keywords?.takeIf { it.isNotBlank() }?.trim()?.let { keyword -> "\"$keyword\""} ?: ""
    if (name.isNotBlank()) {
        // A keyword title keeps location and category in the subtitle.
        return name to generateSubTitle(info.location, info.categoryName, info.pay, info.jobType)
    }

    val category = info.categoryName?.takeIf { it.isNotBlank() && it != "Trade Me Jobs" }
    if (category != null) {
        return category to generateSubTitle(info.location, null, info.pay, info.jobType)
    }

    val location = info.location.takeIf { it.isNotBlank() }
    if (location != null) {
        return location to generateSubTitle(null, info.categoryName, info.pay, info.jobType)
    }
    return defaultTitle to generateSubTitle(info.location, info.categoryName, info.pay, info.jobType)
}

fun generateSubTitle(
    location: String?,
    category: String?,
    pay: String?,
    jobType: String?
): String {
    // Null and blank entries are dropped before joining. For example, "Auckland", null, "" and
    // "Full time" give "Auckland • Full time".
    return listOf<String?>(
        location,
        category?.takeIf {
            it.isNotBlank() &&
                it != "Trade Me Jobs"
        },
        pay,
        jobType
    )
        .filter { entry -> !entry.isNullOrBlank() }
        .joinToString(" \u2022 ")
}
