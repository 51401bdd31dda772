/*
 * Declares the exits from the property listing details page, plus the activity classes and the
 * intent that host its fragments. Most methods take an Activity or Context together with a
 * listing, a listing id or a FragmentNavigation event carrying what the destination needs. The
 * three phone methods differ in what they pass: a tapped number comes with a name and an SMS body,
 * a call with neither, and a text with the body only.
 */
package nz.co.fenrevel.propertylistingdetails.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Navigation out of the property listing details page, provided by the app's
 * PropertyListingDetailsNavigationModule.
 */
interface PropertyListingDetailsNavigator {
    fun navigateToReportListing(context: Activity, listingId: String)

    fun navigateToAllOpenHomes(activity: Activity, listing: Listing)

    fun navigateToOtherListings(event: FragmentNavigation.OpenOtherListings, context: Activity)

    fun navigateToWebFlowRequireLogin(context: Activity, event: FragmentNavigation.WebFlowRequireLoginEvent, title: String)

    fun navigateToWebFlow(context: Activity, event: FragmentNavigation.WebFlowEvent)

    fun navigateToWebViewFragment(context: Activity, event: FragmentNavigation.WebViewFragment)

    fun navigateToEmailFragment(context: Activity, listing: Listing)

    fun navigateToMemberFeedback(context: Activity, event: FragmentNavigation.FeedbackEvent)

    fun navigateToOtherMemberListings(context: Activity, event: FragmentNavigation.OpenOtherMemberListings)

    fun navigateToStore(context: Activity, event: FragmentNavigation.StoreEvent)

    fun navigateToListing(context: Activity, event: FragmentNavigation.ListingEvent)

    /**
     * Both noteId and note are nullable, and the signature does not tie one to the other.
     */
    fun navigateToNotes(activity: Activity, listingId: String, noteId: Int?, note: String?)

    fun hostingToolbarActivityClass(): Class<*>

    fun hostingActivityClass(): Class<*>

    fun hostingToolbarIntent(context: Context, fragmentClass: Class<out Fragment>, showToolbar: Boolean): Intent

    fun onPhoneNumberTapped(context: Context, name: String, phoneNumber: String, listing: Listing, smsBody: String)

    fun onCallNumberTapped(context: Context, phoneNumber: String, listing: Listing)

    fun onSmsNumberTapped(context: Context, phoneNumber: String, listing: Listing, smsBody: String)
}
