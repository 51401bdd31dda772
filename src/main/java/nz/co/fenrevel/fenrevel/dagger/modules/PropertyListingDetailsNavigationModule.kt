/*
 * Supplies a navigator for the property listing details screen as an anonymous object whose
 * methods each hand off to a screen starter, the web view, a bottom sheet or PhoneUtil. The object
 * keeps no fields of its own and reads only the dependencies captured from the provider's
 * parameters. Each method gets the Activity or Context from its caller and uses it to start or
 * show the next screen, so calls can come in any order. The provider has no scope annotation, so
 * Dagger builds a fresh navigator object each time one is injected.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome.OpenHomeBottomSheetComposeView
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.fragment.EmailFragment
import nz.co.fenrevel.fenrevel.fragment.EnquiryFragment
import nz.co.fenrevel.fenrevel.fragment.WebViewFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing

@Module
class PropertyListingDetailsNavigationModule {

    /**
     * The web view, member feedback navigator, session manager, analytics and search navigation
     * are captured by the object below and stay fixed for its lifetime.
     */
    @Provides
    fun providePropertyListingDetailsNavigator(
        memberFeedbackNavigator: MemberFeedbackNavigator,
        webView: TMWebView,
        analytics: Analytics,
        sessionManager: SessionManager,
        standardSearchContainerNavigation: StandardSearchContainerNavigation,
    ): PropertyListingDetailsNavigator = object : PropertyListingDetailsNavigator {

        // Only the listing id is forwarded, so the report screen gets no other listing data from
        // here.
        override fun navigateToReportListing(context: Activity, listingId: String) =
            EnquiryFragment.startReportListing(context, listingId)

        // The whole Listing is passed rather than an id, so the open homes view works from the
        // data the caller already holds.
        override fun navigateToAllOpenHomes(
            activity: Activity,
            listing: Listing,
        ) = OpenHomeBottomSheetComposeView.start(
            activity = activity,
            listing = listing,
        )

        override fun navigateToOtherListings(
            event: FragmentNavigation.OpenOtherListings,
            context: Activity,
        ) {
            // The event's bundle is handed over unchanged as the fragment's arguments, so the
            // filters that the search container fragment sees are whatever the event built.
            SimpleFragmentActivity.start(
                context,
                StandardSearchContainerFragment::class.java,
                event.bundle,
            )
        }

        // The title also drives showTitle: an empty or whitespace-only title gives false, while a
        // title such as "Open home" gives true and is shown.
        override fun navigateToWebFlowRequireLogin(
            context: Activity,
            event: FragmentNavigation.WebFlowRequireLoginEvent,
            title: String,
        ) = webView.launchWebFlowDependsOnUserLogin(
            context,
            event.url,
            event.webFlow,
            showTitle = title.isNotBlank(),
            title = title,
            toolbarIdRes = R.id.toolbar,
        )

        // Unlike the login-dependent path above, this opens event.url in a custom tab straight
        // away.
        override fun navigateToWebFlow(context: Activity, event: FragmentNavigation.WebFlowEvent) =
            webView.launchCustomTab(context, event.url, true)

        // The accent colour is resolved from the given context at call time and passed as a colour
        // value, not as a resource id.
        override fun navigateToWebViewFragment(
            context: Activity,
            event: FragmentNavigation.WebViewFragment,
        ) = WebViewFragment.start(
            context,
            event.title,
            event.url,
            true,
            WebViewFragment::class.java,
            ContextCompat.getColor(context, R.color.colorAccentAlias),
        )

        override fun navigateToEmailFragment(context: Activity, listing: Listing) =
            EmailFragment.start(context, listing)

        // Only the member and photo URL are taken from the event.
        override fun navigateToMemberFeedback(
            context: Activity,
            event: FragmentNavigation.FeedbackEvent,
        ) = memberFeedbackNavigator.start(context, event.member, event.photoUrl)

        // Only the member id and nickname are sent, so the search shows that member's listings by
        // id and uses the nickname for display.
        override fun navigateToOtherMemberListings(
            context: Activity,
            event: FragmentNavigation.OpenOtherMemberListings,
        ) {
            standardSearchContainerNavigation.start(
                context,
                event.member.memberId,
                event.member.nickname,
            )
        }

        // The captured session manager is passed by name so the store screen uses the same session
        // as the rest of the graph.
        override fun navigateToStore(context: Activity, event: FragmentNavigation.StoreEvent) {
            StoreFragment.start(context, event.storePath, sessionManager = sessionManager)
        }

        override fun navigateToListing(
            context: Activity,
            event: FragmentNavigation.ListingEvent,
        ) {
            // Only the listing id is forwarded, so the listing screen gets no other data from this
            // event.
            ListingFragment.start(context, event.listingId)
        }

        // A null noteId or note is passed into ListingNotesArgs unchanged.
        override fun navigateToNotes(activity: Activity, listingId: String, noteId: Int?, note: String?) {
            val args = ListingNotesArgs(listingId = listingId, noteId = noteId, note = note)
            (activity as? FragmentActivity)?.supportFragmentManager?.let {
                // The fixed tag lets the fragment manager look up the sheet by name once it is
                // added.
                ListingNotesBottomSheet.newInstance(args).show(it, "ListingNotesBottomSheet")
            }
        }

        // Callers get only the class, for building their own intent to the toolbar host.
        override fun hostingToolbarActivityClass(): Class<*> =
            SimpleToolbarFragmentActivity::class.java

        // Plain host with no toolbar, the same activity that navigateToOtherListings starts.
        override fun hostingActivityClass(): Class<*> =
            SimpleFragmentActivity::class.java

        // The fragment class goes in as a Serializable extra under "fragment_class_to_attach",
        // which is the key the host activity reads.
        override fun hostingToolbarIntent(
            context: Context,
            fragmentClass: Class<out Fragment>,
            showToolbar: Boolean,
        ): Intent =
            Intent(context, SimpleToolbarFragmentActivity::class.java)
                .putExtra("fragment_class_to_attach", fragmentClass)

        // The tapped number is the only entry offered in phoneNumbers.
        override fun onPhoneNumberTapped(
            context: Context,
            name: String,
            phoneNumber: String,
            listing: Listing,
            smsBody: String,
        ) = PhoneUtil.callOrTextPhoneNumberOrCopyToClipboard(
            context = context,
            listing = listing,
            name = name,
            call = context.getString(R.string.call),
            sms = context.getString(R.string.sms),
            smsBody = smsBody,
            phoneNumbers = listOf(phoneNumber),
            screenName = "Listing detail page",
            analytics = analytics,
        )

        // The call path gets no SMS body, and like the other phone handlers it tags analytics with
        // the same "Listing detail page" screen name.
        override fun onCallNumberTapped(
            context: Context,
            phoneNumber: String,
            listing: Listing,
        ) {
            PhoneUtil.callPhoneNumberOrCopyToClipboard(
                phone = phoneNumber,
                listing = listing,
                context = context,
                screenName = "Listing detail page",
                analytics = analytics,
            )
        }

        // Only the SMS path is used here, with the caller's smsBody sent as given.
        override fun onSmsNumberTapped(
            context: Context,
            phoneNumber: String,
            listing: Listing,
            smsBody: String,
        ) = PhoneUtil.textPhoneNumber(
            context = context,
            listing = listing,
            smsBody = smsBody,
            phoneNumber = phoneNumber,
            screenName = "Listing detail page",
            analytics = analytics,
        )
    }
}
