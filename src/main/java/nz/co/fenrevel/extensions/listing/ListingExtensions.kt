package nz.co.fenrevel.extensions.listing

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import java.util.Date
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.common.util.DateFormatter
import nz.co.fenrevel.wrapper.model.Listing

/** How close to its end a listing's closing time is shown in the warning colour. */
private val CLOSING_WARNING_MILLIS = TimeUnit.HOURS.toMillis(1)

/** The format of an offer's expiry, e.g. "Tue 4 March, 5:30PM". */
private const val OFFER_EXPIRY_FORMAT = "EEE d MMMM, h:mma"

/**
 * Whole days since the listing started; 0 without a start date.
 */
val Listing.daysSinceListed: Long
    get() = startDate?.let { TimeUnit.MILLISECONDS.toDays(Date().time - it.time) } ?: 0L

/**
 * The colour of the listing's closing time: [warningColour] in its last hour (from the time the
 * listing was fetched), else [defaultColour].
 */
@ColorInt
fun Listing.getClosingTimeTextViewColour(@ColorInt defaultColour: Int, @ColorInt warningColour: Int): Int {
    val end = endDate ?: return defaultColour
    val now = asAt ?: Date()
    return if (end.time - now.time in 0 until CLOSING_WARNING_MILLIS) warningColour else defaultColour
}

/**
 * Whether the listing closes within the next [hours] hours (from the time the listing was fetched).
 */
fun Listing.isClosingTimeWithin(hours: Int): Boolean {
    val end = endDate ?: return false
    val now = asAt ?: Date()
    return end.time - now.time in 0 until TimeUnit.HOURS.toMillis(hours.toLong())
}

/**
 * As [getClosingTimeTextViewColour], with the default colour taken from a colour state list.
 */
@ColorInt
fun Listing.getClosingTimeTextViewColourStateless(defaultColour: ColorStateList, @ColorInt warningColour: Int): Int =
    getClosingTimeTextViewColour(defaultColour.defaultColor, warningColour)

/**
 * When the listing's fixed price offer expires, e.g. "Tue 4 March, 5:30PM"; empty without one.
 */
fun Listing.getOfferExpiryDateFormatted(): String =
    offerExpiryDate?.let { DateFormatter.format(it, OFFER_EXPIRY_FORMAT) }.orEmpty()
