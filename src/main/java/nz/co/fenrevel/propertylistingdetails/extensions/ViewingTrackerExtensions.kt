/*
 * Helpers for the viewing tracker. They prefill the enquiry presenter, build an add-to-calendar
 * intent from a listing and viewing time, and format dates for display and as a UTC string. The
 * display formats all use the NZ zone and an en-NZ locale, so their output does not follow the
 * device settings.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.content.Context
import android.content.Intent
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.extensions.listing.property.propertyUrlPath
import nz.co.fenrevel.fenrevel.util.ListingUtil
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.viewingtracker.ui.ViewingTrackerEnquiryPresenter
import nz.co.fenrevel.propertylistingdetails.viewingtracker.util.PropertyEnquiryFormFieldsExtensions
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary

object ViewingTrackerExtensions {
  @JvmStatic
  fun ViewingTrackerEnquiryPresenter.initialisePresenter(
      appPreferences: AppPreferences,
      summary: Summary?
  ) {
    val storedFields =
        with(PropertyEnquiryFormFieldsExtensions) {
            appPreferences.dataStore.retrieveFields(
                enquiryCommentKey(),
            )
        }

    // A stored field wins unless it is null. A null field falls back to the matching summary
    // value, or to an empty string when the summary is null.
    initialise(
        firstName = storedFields.firstName ?: summary?.firstName.orEmpty(),
        lastName = storedFields.lastName ?: summary?.lastName.orEmpty(),
        emailAddress = storedFields.emailAddress ?: summary?.email.orEmpty(),
        phoneNumber = storedFields.phoneNumber ?: summary?.mobilePhoneNumber.orEmpty()
    )
  }

  @JvmStatic
  fun createAddToCalendarIntent(context: Context, listing: Listing, viewingTime: Date): Intent {
    // The event title is the location attribute's text before its first comma, and the full
    // location attribute is the event location.
    return IntentUtil.getCalendarIntent(
        viewingTime.time,
        null,
        false,
        context.getString(
            R.string.property_vt_calendar_title,
            getCalendarEventTitle(listing).orEmpty(),
        ),
        listing.propertyUrlPath,
        getCalendarEventLocation(listing)
    )
  }

  /**
   * Formats the instant in UTC with ISO_INSTANT and drops any fractional seconds. A value ending
   * in ":15.250Z" becomes ":15" and then gets "Z" added back. A value with no fraction already
   * ends in "Z" and is returned unchanged.
   */
  fun getRentiFormattedDate(date: Date): String {
    val utcDateTime = date.toInstant().atOffset(ZoneOffset.UTC)
    val iso = utcDateTime.format(DateTimeFormatter.ISO_INSTANT)

    // remove milliseconds by splitting by '.' assuming UTC time zone at the end of the resulting
    // string
    return iso.split('.')[0].let {
      if (!it.endsWith("Z")) {
        it + "Z"
      } else {
        it
      }
    }
  }

  @JvmStatic
  fun getCalendarEventTitle(listing: Listing): String? {
    // Returns null when the listing has no location attribute, otherwise the text before the first
    // comma, or the whole value if it has no comma.
    return ListingUtil.findAttributeValue(listing, "location")?.split(',')?.firstOrNull()
  }

  @JvmStatic
  fun getCalendarEventLocation(listing: Listing): String? {
    return ListingUtil.findAttributeValue(listing, "location")
  }

  @JvmStatic
  fun getFormattedDateTime(viewingTime: Date): String {
    return getFormattedDateOrTime(
        viewingTime,
        "EEE d MMM, h:mm a",
    )
  }

  @JvmStatic
  fun getFormattedTime(viewingTime: Date): String {
    return getFormattedDateOrTime(viewingTime, "h:mm a")
  }

  @JvmStatic
  fun getFormattedDate(viewingTime: Date): String {
    // This format uses the "NZ" zone, like the times.
    val sdf = SimpleDateFormat("EEE, dd MMM", Locale("en", "NZ"))
    sdf.timeZone = TimeZone.getTimeZone("NZ")

    return sdf.format(viewingTime)
  }

  private fun getFormattedDateOrTime(viewingTime: Date, dateFormat: String): String {
    val sdf = SimpleDateFormat(dateFormat, Locale("en", "NZ"))

    sdf.timeZone = TimeZone.getTimeZone("NZ")

    val symbols = DateFormatSymbols(Locale("en", "NZ"))

    // Replaces the locale's AM/PM markers so that times read like "2:30 pm".
    symbols.amPmStrings = arrayOf("am", "pm")

    sdf.dateFormatSymbols = symbols

    return sdf.format(viewingTime)
  }
}
