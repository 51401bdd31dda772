package nz.co.fenrevel.wrapper.util

import nz.co.fenrevel.wrapper.model.FavouriteAttribute

/** Gets the job type from a list of FavouriteAttributes. */
fun List<FavouriteAttribute>?.jobType(): String {
    // Null, empty or unmatched input all give "", never null.
    if (this.isNullOrEmpty()) {
        return ""
    }

    // Matches on displayName, while pay() matches on searchParameterName.
    return this.find { it.displayName == "Type" }?.displayValue ?: ""
}

/** Gets the pay of a job from a list of FavouriteAttributes. */
fun List<FavouriteAttribute>?.pay(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    val minSalary =
            this.find { it.searchParameterName == "salary_min" }?.displayValue
    val maxSalary =
            this.find { it.searchParameterName == "salary_max" }?.displayValue
    val minHourly =
            this.find { it.searchParameterName == "hourly_min" }?.displayValue
    val maxHourly =
            this.find { it.searchParameterName == "hourly_max" }?.displayValue

    return when {
        // Salary values are checked first. Hourly pay is only used when both salary fields are
        // null or blank.
        !minSalary.isNullOrBlank() && !maxSalary.isNullOrBlank() -> "$minSalary - $maxSalary"
        !minSalary.isNullOrBlank() -> "$minSalary or more"
        !maxSalary.isNullOrBlank() -> "$maxSalary or less"
        // "p/h" is appended with no space, e.g. "25 - 30p/h".
        !minHourly.isNullOrBlank() && !maxHourly.isNullOrBlank() -> "$minHourly - $maxHourly" + "p/h"
        !minHourly.isNullOrBlank() -> "$minHourly" + "p/h or more"
        !maxHourly.isNullOrBlank() -> "$maxHourly" + "p/h or less"
        else -> ""
    }
}

/** Gets the location of a property from a list of FavouriteAttributes. */
fun List<FavouriteAttribute>?.location(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    val region = this.find { it.displayName == "Region" }?.displayValue
    val district = this.find { it.displayName == "District" }?.displayValue
    val suburbs = this.find { it.displayName == "Suburbs" }?.displayValue
    val suburb = this.find { it.displayName == "Suburb" }?.displayValue
    // The order runs from most specific to least specific, and missing fields are skipped, e.g.
    // "Ponsonby, Auckland City, Auckland".
    return listOfNotNull(
            suburbs,
            suburb,
            district,
            region,
    ).joinToString(", ")
}

/**
 * Formats location text for property search results
 * Example output: "Suburb + 5 more" or "Suburb 1, Suburb 2"
 */
fun formatPropertyMultiLocationText(locationAttributes: List<FavouriteAttribute>?): String {
    if (locationAttributes.isNullOrEmpty()) return ""

    val region = locationAttributes.find { it.displayName == "Region" }?.displayValue
    val district = locationAttributes.find { it.displayName == "District" }?.displayValue
    val suburbs = locationAttributes.find { it.displayName == "Suburbs" }?.displayValue
    val suburb = locationAttributes.find { it.displayName == "Suburb" }?.displayValue

    // Each field may hold a comma list. Pieces are trimmed, blanks dropped and repeats removed.
    // For example, "Auckland" and "A, B" give three parts and "Auckland + 2 more".
    val parts = listOfNotNull(region, district, suburbs, suburb)
        .flatMap { it.split(",").map { it.trim() }.filter { it.isNotBlank() } }
        .distinct()

    return when (parts.size) {
        0 -> ""
        1 -> parts[0]
        2 -> "${parts[0]}, ${parts[1]}"
        else -> "${parts[0]} + ${parts.size - 1} more"
    }
}

fun List<FavouriteAttribute>?.propertyLocation(isMultiRegionEnabled: Boolean): String {
    if (isMultiRegionEnabled) {
        // The multi-region format lists region first and collapses the list to "+ N more". The
        // plain format lists suburb first and joins every part.
        return formatPropertyMultiLocationText(this)
    }

    return this.location()
}

/**
 * Converts a collection of [FavouriteAttribute] to a list of display text strings.
 *
 * @return A list of formatted strings representing the attributes.
 */
fun List<FavouriteAttribute>?.toRefinedDisplayText(): List<String> {
    if (this.isNullOrEmpty()) {
        return emptyList()
    }

    val groupedEntries = this
            .groupBy { it.displayName }
            .map { (displayName, favouriteAttributes) ->
                val value = favouriteAttributes.map {
                    // This throws if any grouped attribute has a null displayValue.
                    it.displayValue!!
                }.distinct().joinToString(" - ")
                FavouriteAttribute().apply {
                    this.displayName = displayName
                    // A lone dollar value with no dash, e.g. "$500", becomes "$500+". Values
                    // already joined into a range are left as they are.
                    this.displayValue = if ('$' in value && !value.contains('-')) "$value+" else value
                }
            }
    return groupedEntries.toDisplayTextList()
}

/**
 * Converts a collection of [FavouriteAttribute] to a list of display text strings.
 *
 * @return A list of formatted strings representing the attributes.
 */
fun List<FavouriteAttribute>?.toDisplayTextList(): List<String> {
    if (this.isNullOrEmpty()) {
        return emptyList()
    }
    val result = mutableListOf<String>()
    val attributes = this.toMutableList()

    // A selection of the attributes that we want to display
    // ordered by how we'd like them to appear in the list
    val priorityAttributeKeys = listOf(
            "Property type",
            "Home & income only",
            "Open homes only",
            "Number of existing flatmates",
            "Floor area",
            "Price",
            "Rent per week",
            "Bedrooms",
            "Travel time",
            "Land area",
            "Parking",
            "Bathrooms",
            "Living areas",
            "Sales method",
            "Method of Sale",
    )

    // Location attributes are left out of the remaining attributes
    val locationAttributeKeys = listOf(
            "Region",
            "District",
            "Latitude",
            "Longitude",
            "Suburbs",
            "Suburb",
    )

    // Add priority attributes to the result
    for (key in priorityAttributeKeys) {
        // The match ignores case, but the `when` below compares the attribute's own displayName
        // exactly. A differently cased name lands in the `else` branch.
        val index = attributes.indexOfFirst { it.displayName.lowercase() == key.lowercase() }
        if (index >= 0) {
            val name = attributes[index].displayName
            val value = attributes[index].displayValue
            when (name) {
                "Number of existing flatmates",
                "Living areas",
                "Parking",
                "Bathrooms",
                "Bedrooms",
                -> {
                    value?.let {
                        // A value is singular only when its last character is '1'. The check
                        // against '8' or '6' never changes the result, since a '1' is never
                        // either.
                        val ending = when (name) {
                            "Number of existing flatmates" ->
                                if (it.last() != '8' && it.last() == '1') "flatmate" else "flatmates"
                            "Living areas" ->
                                if (it.last() != '6' && it.last() == '1') "living" else "livings"
                            "Parking" ->
                                if (it.last() != '6' && it.last() == '1') "car park" else "car parks"
                            "Bathrooms" ->
                                if (it.last() != '6' && it.last() == '1') "bath" else "baths"
                            else ->
                                if (it.last() != '6' && it.last() == '1') "bed" else "beds"
                        }
                        result.add(resolveText(it, ending))
                    }
                }

                "Rent per week",
                "Price",
                -> {
                    val ending = if (name == "Rent per week") {
                        "per week"
                    } else {
                        ""
                    }
                    value?.let {
                        result.add(resolveText(it, ending))
                    }
                }

                "Land area",
                "Floor area",
                -> {
                    val ending = if (name == "Land area") {
                        "land"
                    } else {
                        "floor"
                    }
                    value?.let {
                        result.add(resolveText(it, ending))
                    }
                }

                "Open homes only",
                "Home & income only",
                -> {
                    if (value == "YES") {
                        result.add(name)
                    }
                }

                // We don't need an ending here
                "Property type",
                "Method of Sale",
                "Travel time",
                "Sales method",
                -> {
                    // These values are shown as-is and do not go through resolveText.
                    value?.let { result.add(it) }
                }
                else -> {
                    value?.let {
                        result.add(resolveText(it, ""))
                    }
                }
            }
            // Remove the added attribute from our list
            // So, we don't process it again
            attributes.removeAt(index)
        }
    }
    for (attribute in attributes) {
        // This match is case-sensitive, while the priority lookup above ignores case.
        if (!locationAttributeKeys.contains(attribute.displayName)) {
            attribute.displayValue?.let {
                if (it == "YES") {
                    // A "YES" attribute reads as its name alone, e.g. "Pets OK". Any other
                    // non-null value reads as the value followed by the name, and a null value
                    // adds nothing.
                    result.add(resolveText(attribute.displayName, ""))
                } else {
                    result.add(resolveText(it, attribute.displayName))
                }
            }
        }
    }
    return result
}

fun resolveText(displayValue: String, suffix: String): String {
    // Counts both '$' and '²', so money values and square-metre areas take the first branch and
    // skip the range handling below.
    val dollarCount = displayValue.count { it == '$' || it == '²' }

    return when {
        dollarCount > 0 -> {
            // Remove per week and spaces around dashes
            val cleaned = displayValue
                    .replace(Regex("\\s*per week"), "")
                    .replace(Regex("\\s*-\\s*"), "-")
                    .replace(" m²", "m²") // Remove the space before the square-metre unit
            if (suffix.isEmpty()) {
                cleaned
            } else {
                "$cleaned $suffix"
            }
        }

        displayValue.contains('+') || displayValue.contains('-') -> {
            // A value ending in '6' gets " or more " here, and the " - 6" piece is stripped below,
            // so "3 - 6" with suffix "beds" gives "3 or more beds".
            val end = if (displayValue.last() == '6') {
                " or more "
            } else {
                " "
            }
            val range = displayValue
                    .replace("+", "")
                    .replace(" - 6", "")
                    .replace(Regex("\\s*-\\s*"), "-")
            "$range$end$suffix".trim()
        }

        else -> {
            if (suffix.isEmpty()) {
                displayValue
            } else {
                "$displayValue $suffix"
            }
        }
    }
}
