package nz.co.fenrevel.fenrevel.feature.sell.marketplace.attributes.autocomplete.strategy

import java.util.regex.Pattern
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute

/**
 * Try to figure out attribute values by doing a case-insensitive naive match against the
 * provided [listingTitle].
 */
class NaiveListingTitleStrategy(private val listingTitle: String) : Strategy {

    override fun listAttribute(attribute: Attribute) {
        // If it's already pre-filled by a String, abort.
        if (!attribute.value.isNullOrBlank()) return
        // Try to find an attribute display name matching the listing title by looping over
        // all possibilities and only prefilling one that matches against it.
        var matchingSingle = false
        attribute.options.forEach { option ->
            val attributeDisplayName = option.display.lowercase().trim()
            val listingName = listingTitle.lowercase()
            // Matches whole words only, ignoring case. For example, option "red" matches "Red
            // bike" but not "Reddish bike". (?s) lets the match run across line breaks in the
            // title, and escape treats the option text literally.
            val found = Regex("(?s).*\\b${Regex.escape(attributeDisplayName)}\\b.*").matches(listingName)
            if (found) {
                // If two options match, the result is ambiguous, so both fields are cleared and
                // nothing is prefilled.
                if (matchingSingle) {
                    // We found a match previous to this, so abort without producing a bad
                    // result
                    attribute.value = null
                    attribute.generatedValue = null
                    return@listAttribute
                } else {
                    // This is the first time we've matched, so populate value so far. However
                    // we don't return immediately, as we continue to loop - if a later option
                    // matches too, the value is cleared again.
                    matchingSingle = true
                    attribute.value = option.value
                    attribute.generatedValue = option.value
                }
            }
        }
    }

    override fun numberWithUnitAttribute(attribute: Attribute) {
        // If it's already pre-filled by a String, abort.
        if (!attribute.value.isNullOrBlank()) return
        // Try to find an attribute unit name in the listing title and if found assume that
        // to be the value. The match is made of 0-9 and . characters before the actual unit,
        // so delete the trailing unit characters.
        attribute.units.forEach { unit ->
            val unitName = unit.unit.lowercase().trim()
            // The number must come directly before the unit, with optional whitespace between. For
            // example, "Bike 2.5 kg frame" with unit "kg" matches "2.5 kg", giving value "2.5".
            // Pattern.quote treats the unit text literally.
            val pattern = Pattern.compile("[0-9\\.]+\\s*${Pattern.quote(unitName)}")
            val matcher = pattern.matcher(listingTitle.lowercase())
            // Every matching unit overwrites the value and selected unit, so the last matching
            // unit in the list wins.
            if (matcher.find()) {
                val substring = matcher.group()
                attribute.selectedUnit = unit
                // Remove the last n characters representing the unit from the regex matched
                // string to get the value part and trim white space
                val attributeValue = substring.substring(0,
                    substring.length - unit.unit.lowercase().trim().length).trim()
                attribute.value = attributeValue
                attribute.generatedValue = attributeValue
            }
        }
    }

    // Boolean attributes are not autocompleted from the listing title.
    override fun booleanAttribute(attribute: Attribute) {}

    /**
     * Number attributes without units are not autocompleted from the listing title.
     */
    override fun numberAttribute(attribute: Attribute) {}

    /**
     * Text attributes are not autocompleted from the listing title.
     */
    override fun textAttribute(attribute: Attribute) {}

}
