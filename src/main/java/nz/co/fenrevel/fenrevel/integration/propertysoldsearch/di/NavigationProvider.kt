/*
 * Implements the sold-search navigation contract by routing each request to one of three places: a
 * fragment pushed onto or swapped into the host activity, an activity launch, or the shared search
 * container. Fragment routes act only when the host activity implements
 * FragmentNavigationInterface; otherwise the safe cast yields null and the call silently does
 * nothing. Whether a sold property opens its details screen or the live listing depends on a
 * remote config flag, which is read lazily on first use.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragmentArgs
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

@Instrumented
class NavigationProvider(
    private val appConfig: RemoteConfig,
    private val standardSearchContainerNavigation: StandardSearchContainerNavigation,
) : PropertySoldNavigationProvider {

    override fun openListing(activity: FragmentActivity, listingId: String) {
        ListingFragment.start(activity, listingId)
    }

    override fun openTrackPropertyFlow(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        propertyId: String,
    ) {
        // The result returns through the caller-owned launcher, so the caller must register it
        // with its activity or fragment before this runs.
        launcher.launch(
            TrackPropertyActivity.newIntent(
                activity = activity,
                propertyId = propertyId
            )
        )
    }

    /**
     * Resolved on first access rather than at construction. requireNotNull throws
     * IllegalArgumentException when the sub-config is missing, and because the lazy then stays
     * uninitialised, the next access tries again.
     */
    private val propertySoldSearchSubConfig: PropertySoldSearchSubConfig by lazy {
        requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    override fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String
    ) {
        // The flag is checked first, so every call touches the lazy config. The details fragment
        // is used when the flag is off, the listing ID is blank or whitespace, or the sale type is
        // anything but exactly FOR_SALE. For example, with the flag on, listingId "123" and type
        // "FOR_SALE" open the live listing, while the same call with type "SOLD" pushes
        // SoldListingDetailsFragment for propertyId.
        if (!propertySoldSearchSubConfig.enableLiveLDPRedirect
            || listingId.isBlank()
            || propertySaleType != "FOR_SALE"
        ) {
            (activity as? FragmentNavigationInterface)?.pushFragment(SoldListingDetailsFragment.start(SoldListingDetailsFragmentArgs(propertyId)))
        } else {
            openListing(
                activity = activity,
                listingId = listingId
            )
        }
    }

    override val supportsSearchNavigation: Boolean
        get() = true

    /**
     * Uses replaceFragment where the other fragment routes use pushFragment, so the homeowner
     * screen takes the current fragment's slot.
     */
    override fun redirectToHomeownerLDP(activity: FragmentActivity, propertyId: String) {
        val fragmentNavigationInterface = (activity as? FragmentNavigationInterface)
        fragmentNavigationInterface?.replaceFragment(
            HomeownerPropertyFragment.start(propertyId)
        )
    }

    /**
     * Starts a fresh sold search seeded with the given entry coordinates, stacked above the
     * current screen.
     */
    override fun seeAllNearby(activity: FragmentActivity, position: EntryCoordinates) {
        val fragmentNavigationInterface = (activity as? FragmentNavigationInterface)
        fragmentNavigationInterface?.pushFragment(SoldSearchFragment.start(SoldSearchFragmentArgs(position)))
    }

    override fun openSearch(
        activity: FragmentActivity,
        mcat: String,
        parameters: HashMap<String, String>,
    ) {
        // The false third argument is fixed for every search opened from the sold-search feature.
        standardSearchContainerNavigation.start(
            activity,
            mcat,
            false,
            parameters,
        )
    }

    override fun openTrackedHomes(activity: FragmentActivity) {
        val fragmentNavigationInterface = (activity as? FragmentNavigationInterface)
        fragmentNavigationInterface?.pushFragment(TrackedHomesFragment())
    }
}
