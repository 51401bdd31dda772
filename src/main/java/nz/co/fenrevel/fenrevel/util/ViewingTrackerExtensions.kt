/*
 * Helpers for the viewing tracker: they prefill the enquiry presenter, build an add-to-calendar
 * intent for a viewing and format viewing dates. Presenter prefill prefers fields saved under the
 * presenter's key and falls back to the user summary. The calendar intent takes its title and
 * location from the listing's "location" attribute. The date-time and time formats go through one
 * private helper that fixes the en-NZ locale, the "NZ" zone and lowercase am/pm markers.
 */
package nz.co.fenrevel.fenrevel.util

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
import nz.co.fenrevel.presenter.viewingtracker.ViewingTrackerEnquiryPresenter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary

object ViewingTrackerExtensions {

    @JvmStatic
    fun ViewingTrackerEnquiryPresenter.initialisePresenter(appPreferences: AppPreferences, summary: Summary?) {
        // Saved fields are looked up by the presenter's own comment key. Each value then falls
        // back to the summary and finally to an empty string, so initialise never receives null
        // even when summary is null.
        val savedEnquiryFields = appPreferences.getEnquiryFields(this.enquiryCommentKey())

        initialise(
            savedEnquiryFields.firstName ?: summary?.firstName ?: "",
            savedEnquiryFields.lastName ?: summary?.lastName ?: "",
            savedEnquiryFields.emailAddress ?: summary?.email ?: "",
            savedEnquiryFields.phoneNumber ?: summary?.mobilePhoneNumber ?: ""
        )
    }

    @JvmStatic
    fun createAddToCalendarIntent(context: Context, listing: Listing, viewingTime: Date): Intent {
        // The viewing time is passed as epoch milliseconds. A listing with no location attribute
        // still gets a title, built from an empty string.
        return IntentUtil.getCalendarIntent(
            viewingTime.time,
            null,
            false,
            context.getString(R.string.property_vt_calendar_title, getCalendarEventTitle(listing) ?: ""),
            listing.getUrl(DaggerInjectionUtil.getApplicationComponent(context).getWrapper().environment.websiteUrl),
            getCalendarEventLocation(listing)
        )
    }

    fun getRentiFormattedDate(date: Date): String {
        // ISO_INSTANT prints fractional seconds only when they are non-zero, so a value ending
        // ":15.250Z" is cut to ":15" and loses its "Z".
        val dateInIsoFormat = date.toInstant().atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT)
            .split('.')[0]

        // The "Z" is re-appended only when the split removed it. A whole-second value such as
        // ":15Z" is returned unchanged.
        return if (!dateInIsoFormat.endsWith("Z")) "${dateInIsoFormat}Z"
        else dateInIsoFormat
    }

    @JvmStatic
    fun getCalendarEventTitle(listing: Listing): String? {
        // The title is the text before the first comma of the location, so "A, B" gives "A". The
        // result is null when the attribute is absent.
        return ListingUtil.findAttributeValue(listing, "location")?.split(',')?.firstOrNull()
    }

    @JvmStatic
    fun getCalendarEventLocation(listing: Listing): String? {
        return ListingUtil.findAttributeValue(listing, "location")
    }

    @JvmStatic
    fun getFormattedDateTime(viewingTime: Date): String {
        return getFormattedDateOrTime(viewingTime, "EEE d MMM, h:mm a")
    }

    @JvmStatic
    fun getFormattedTime(viewingTime: Date): String {
        return getFormattedDateOrTime(viewingTime, "h:mm a")
    }

    @JvmStatic
    fun getFormattedDate(viewingTime: Date): String {
        // This format uses the "NZ" zone, like the other NZ-zoned helpers.
        val sdf = SimpleDateFormat("EEE, dd MMM", Locale("en", "NZ"))
        sdf.timeZone = TimeZone.getTimeZone("NZ")
        // The am/pm override is not applied here because this pattern has no marker field.
        return sdf.format(viewingTime)
    }

    /**
     * Each call builds a new formatter, so no formatter instance is shared between calls.
     */
    private fun getFormattedDateOrTime(viewingTime: Date, dateFormat: String): String {
        val locale = Locale("en", "NZ")
        val sdf = SimpleDateFormat(dateFormat, locale)
        sdf.timeZone = TimeZone.getTimeZone("NZ")
        // Force plain lowercase am/pm markers instead of the locale's defaults
        val dfs = DateFormatSymbols(locale).apply {
            amPmStrings = arrayOf("am", "pm")
        }
        // The symbols are set after construction, replacing the locale defaults, so "h:mm a"
        // prints something like "3:05 pm".
        sdf.dateFormatSymbols = dfs

        return sdf.format(viewingTime)
    }
}
