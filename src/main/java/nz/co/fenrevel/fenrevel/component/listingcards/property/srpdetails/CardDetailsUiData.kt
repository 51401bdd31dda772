/*
 * Holds the display values for one property search-result card and turns the raw available-from
 * string into a short date. formatAvailableFromDate finds the first regex in
 * availableFromDateMatching that matches the whole string. It parses the string with the paired
 * SimpleDateFormat and passes the resulting Date to DateUtil for formatting. A string with no
 * matching pattern gives null quietly; a parse failure is logged and also gives null.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

import android.util.Log
import java.text.SimpleDateFormat
import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.common.util.LocaleUtil

/**
 * availableFrom and showPropertyAvailable are private, so callers reach the date only through
 * formatAvailableFromDate. availableFromDateMatching is declared in the class body, so it is left
 * out of equals, hashCode, toString and copy.
 */
data class CardDetailsUiData(
    val title: String? = null,
    val subtitle: String? = null,
    val priceDisplay: String? = null,
    private val availableFrom: String? = null,
    val existingFlatmates: Int? = null,
    private val showPropertyAvailable: Boolean = false,
    val propertySRPDetailsAttributes: List<PropertySRPDetailsAttribute> = emptyList(),
    val openHomeDays: Int? = null,
    val salesType: SRPSalesType? = null,
    val salesTypeDays: Int? = null,
    val propertyCategory: PropertyCategory = PropertyCategory.NOT_PROPERTY,
    val availabilityDays: Int? = null
) {

    fun formatAvailableFromDate(): String? {
        // Nothing is parsed when the string is null or blank or when showPropertyAvailable is
        // false; both cases return null.
        return if (!availableFrom.isNullOrBlank() && showPropertyAvailable) {
            val availableDate = availableFrom
            // matches needs the whole string to fit, and mapOf keeps declaration order, so the
            // earliest listed pattern wins. For example, four digits, dash, two digits, dash, two
            // digits fails dd-MM-yyyy because its first group is longer than two digits, and it
            // lands on yyyy-MM-dd.
            val availableDateFormat: SimpleDateFormat? = availableFromDateMatching
                .filter { entry -> entry.key.matches(availableDate) }.values.firstOrNull()
            // parse throws ParseException when the text cannot be read in the chosen locale, such
            // as a month name in another language.
            try {
                availableDateFormat?.parse(availableDate)
                    ?.let { date ->
                        DateUtil.getFormattedShortDate(date)
                    }
            } catch (exception: Exception) {
                LogUtil.logException(
                    Log.ERROR,
                    "Property SRP",
                    "Cannot convert date: $availableFrom",
                    exception
                )
                null
            }
        } else { null }
    }

    // Date patterns accepted for availableFrom, tried in this order
    private val availableFromDateMatching = mapOf(
        """[0-9]{1,2}(/)[0-9]{1,2}(/)[0-9]{2,4}""".toRegex() to SimpleDateFormat(
            "dd/MM/yyyy",
            LocaleUtil.getSafeDefault()
        ),
        """[0-9]{1,2}(-)[0-9]{1,2}(-)[0-9]{2,4}""".toRegex() to SimpleDateFormat(
            "dd-MM-yyyy",
            LocaleUtil.getSafeDefault()
        ),
        """[0-9]{2,4}(/)[0-9]{1,2}(/)[0-9]{1,2}""".toRegex() to SimpleDateFormat(
            "yyyy/MM/dd",
            LocaleUtil.getSafeDefault()
        ),
        """[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}""".toRegex() to SimpleDateFormat(
            "yyyy-MM-dd",
            LocaleUtil.getSafeDefault()
        ),
        """[a-zA-Z]{3}( )[0-9]{1,2}( )[0-9]{2,4}""".toRegex() to SimpleDateFormat(
            "MMM dd yyyy",
            LocaleUtil.getSafeDefault()
        ),
        """[0-9]{1,2}(-)[a-zA-Z]{3}(-)[0-9]{2,4}""".toRegex() to SimpleDateFormat(
            "dd-MMM-yyyy",
            LocaleUtil.getSafeDefault()
        ),
        """[0-9]{1,2}(/)[a-zA-Z]{3}(/)[0-9]{2,4}""".toRegex() to SimpleDateFormat(
            "dd/MMM/yyyy",
            LocaleUtil.getSafeDefault()
        ),
        """[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}T[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}Z""".toRegex() to SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            LocaleUtil.getSafeDefault()
        )
    )
}
