/*
 * Builds the text shown for a recent search: a category label, a location line and a dot-separated
 * refinements line. Known category codes pick a string resource and which displayState keys
 * appear, while other categories fall back to the stored path or to all display values.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.util

import android.content.Context
import android.text.SpannableStringBuilder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.database.model.RecentSearch

internal fun RecentSearch.getCategoryDisplayText(context: Context): String {
    // Unlisted codes show the stored category path, or an empty string when it is null.
    return when (category) {
        "0350-5748-3399-" -> context.getString(R.string.category_residential_for_sale)
        "0350-5748-4233-" -> context.getString(R.string.category_residential_for_rent)
        "2975-" -> context.getString(R.string.category_flatmates_wanted)
        "0350-0100-5746-" -> context.getString(R.string.category_commercial_for_sale)
        "0350-0100-5747-" -> context.getString(R.string.category_commercial_for_rent)
        "0350-5745-" -> context.getString(R.string.category_rural_for_sale)
        "0350-9017-" -> context.getString(R.string.category_retirement_villages)
        else -> categoryPath ?: ""
    }
}


internal fun RecentSearch.getLocationsDisplayText(): String {
    // A missing or blank Suburb falls back to the title.
    return if (displayState["Suburb"].isNullOrBlank().not()) {
        displayState["Suburb"]!!
    } else {
        title
    }
}

internal fun RecentSearch.getRefinementsDisplayText(context: Context): String {
    // Codes starting "0001-" list every display entry in map order and skip the per-category
    // selection below.
    if (category?.startsWith("0001-") == true) {
        // Values of "yes" are shown by their key name instead
        return displayState.entries.joinTo(SpannableStringBuilder(), " · ") {
            with(SpannableStringBuilder()) {
                // E.g. Parking → " yes " shows "Parking", while Price → "500" shows "500".
                append(if (it.value.trim().lowercase() != "yes") it.value else it.key)
            }
        }.toString()
    }

    // listOfNotNull drops missing keys, and Local Search is appended last; the fallback filters it
    // out so it is not repeated.
    val refinements = when (category) {
        "0350-5748-3399-", "0350-5748-4233-" -> listOfNotNull(
            displayState["Price"],
            displayState["Bedrooms"],
            displayState["Bathrooms"]
        )
        "2975-" -> listOfNotNull(
            displayState["Rent per week"],
            displayState["Existing flatmates"]?.let { context.getString(R.string.display_value_existing_flatmates, it) },
            displayState["Bathrooms"]
        )
        "0350-0100-5746-" -> listOfNotNull(
            displayState["Price"]
        )
        "0350-0100-5747-" -> listOfNotNull(
            displayState["Floor area"]
        )
        "0350-5745-" -> listOfNotNull(
            displayState["Price"],
            displayState["Land area"]
        )
        "0350-9017-" -> listOfNotNull(
            displayState["Price"]
        )
        else -> displayState.filterNot { it.key == "Suburb" || it.key == "Local Search" }.values
    } + listOfNotNull(displayState["Local Search"])

    // E.g. Price "$500k" and Bedrooms "3" give "$500k · 3"; with no values the result is empty.
    return refinements.joinToString(" · ")
}
