/*
 * Supplies the tracked-homes feature with navigation, tracking-reason config, analytics forwarding
 * and a suggestions cache. The navigator turns feature requests into fragment pushes on the host
 * activity, a direct listing start or an activity launch. It reads the sold-search remote
 * sub-config to choose between the live and sold listing pages. Both the navigator and
 * provideTrackPropertyConfig need that sub-config to be present.
 */
package nz.co.fenrevel.fenrevel.integration.trackedhomes

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragmentArgs
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragmentArgs
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment

class TrackedHomesModule {
    fun provideNavigator(appConfig: RemoteConfig): TrackedHomesNavigator = object : TrackedHomesNavigator {
        // The sub-config is read lazily, on the first toTrackedHomeLDP call rather than when the
        // navigator is built, and is then kept for the navigator's lifetime. If it is absent,
        // requireNotNull throws at that first call.
        private val propertySoldSearchSubConfig by lazy {
            requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class))
        }

        // Here and in the other fragment-pushing methods, nothing happens when the activity does
        // not implement FragmentNavigationInterface.
        override fun toTrackedHomeLDP(
            activity: Activity,
            propertyId: String,
            listingId: String,
            propertySaleType: String) {
            // All three conditions must hold to open the live listing: the flag is on, listingId
            // is non-blank and the sale type is exactly FOR_SALE. For example, with the flag on
            // but a blank listingId, control falls through to the sold details page for
            // propertyId.
            if (propertySoldSearchSubConfig.enableLiveLDPRedirect &&
                listingId.isNotBlank() &&
                propertySaleType == "FOR_SALE") {
                ListingFragment.start(activity, listingId)
                return
            }

            (activity as? FragmentNavigationInterface)?.pushFragment(
                SoldListingDetailsFragment.start(
                    SoldListingDetailsFragmentArgs(propertyId)
                )
            )
        }

        // The search text is split on every comma without trimming, so "a, b" becomes ["a", " b"].
        override fun toSoldSearch(activity: Activity, searchText: String) {
            (activity as? FragmentNavigationInterface)?.pushFragment(
                SoldSearchFragment.start(
                    SoldSearchFragmentArgs(
                        EntryCoordinates.UNKNOWN,
                        searchText.split(",").toTypedArray()
                    )
                )
            )
        }

        override fun toHomeownerLDP(activity: Activity, propertyId: String) {
            (activity as? FragmentNavigationInterface)?.pushFragment(
                HomeownerPropertyFragment.start(HomeownerPropertyFragmentArgs(propertyId = propertyId))
            )
        }

        override fun toTrackPropertyFlow(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, TrackPropertyActivity::class.java))
        }
    }

    /**
     * Reads the sub-config on every call and throws IllegalArgumentException if it is missing.
     */
    fun provideTrackPropertyConfig(
        config: RemoteConfig
    ): TrackPropertyConfig = requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class)).let {
        TrackPropertyConfig(
            it.suggestedTrackingReasonKeys,
            it.trackingReasonText
        )
    }

    fun provideAnalytics(analytics: Analytics): TrackedHomesAnalyticsProvider = object : TrackedHomesAnalyticsProvider {
        override fun track(analyticsEvent: AnalyticsEvent) {
            analytics.track(analyticsEvent)
        }
    }

    /**
     * Returns a new cache on each call, so whether one instance is shared depends on how the
     * caller scopes it.
     */
    fun provideTrackSuggestionsCache() = TrackSuggestionsCache()
}
