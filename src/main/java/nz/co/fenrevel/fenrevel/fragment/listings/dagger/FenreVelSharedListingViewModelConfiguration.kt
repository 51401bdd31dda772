/*
 * Adapts app preferences and remote configuration to the SharedListingViewModelConfiguration
 * contract. The R18 preference is read and written on the IO dispatcher, so callers suspend rather
 * than block their own thread. Feature flags and the report URL are read from remote-config
 * sub-configs again on every access, while the activity-result resolver is built once and
 * translates this module's actions into the shared listing actions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResultResolver
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResult
import nz.co.fenrevel.propertylistingdetails.viewmodel.ListingActivityResultAction
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.config.koruSubConfig
import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultAction
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.ActivityResultResolver
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.LoginResult

@Instrumented
internal class FenreVelSharedListingViewModelConfiguration(
    private val appPreferences: SearchAppPreferences,
    private val appConfig: RemoteConfig,
) : SharedListingViewModelConfiguration {

    /**
     * Switches to Dispatchers.IO for the preference read and resumes the caller with the value it
     * returns.
     */
    override suspend fun wantsToSeeR18Categories() = withContext(Dispatchers.IO) {
        appPreferences.wantsToSeeR18Categories()
    }

    /**
     * The write runs on the IO dispatcher, and this function returns only after that write call
     * has returned.
     */
    override suspend fun setWantsToSeeR18Categories(value: Boolean) {
        withContext(Dispatchers.IO) {
            appPreferences.wantsToSeeR18Categories(value)
        }
    }

    /**
     * This getter returns the same fixed request code on every read.
     */
    override val requestCodeLoginReportListing: Int
        get() = 306

    override val enableKoruLdpRedirect: Boolean
        get() = appConfig.koruSubConfig().enableKoruLdpRedirect

    override fun isWebBasedReportListingEnabled(): Boolean =
        appConfig.marketplaceSubConfig().isWebBasedReportListingEnabled

    /**
     * Every occurrence of the literal <LISTING_ID> in the configured template is replaced. For
     * example, a template ending in /report/<LISTING_ID> with id 123 yields /report/123, and a
     * template without the placeholder comes back unchanged.
     */
    override fun webBasedReportListingUrl(listingId: String) =
        appConfig.marketplaceSubConfig().webBasedReportListingUrl.replace("<LISTING_ID>", listingId)

    /**
     * Unlike the getters, this resolver is created once, when the configuration is constructed.
     */
    override val activityResultResolver: ListingActivityResultResolver =
        // Wrap the LDP resolver logic in the shared LDP result resolver
        object : ListingActivityResultResolver {
            override fun getAction(result: ListingActivityResult): ListingActivityResultAction {
                // Delegates to ActivityResultResolver and maps each recognised action to its
                // shared equivalent, so any unmatched action or login result becomes OtherAction.
                return when (val action = ActivityResultResolver.getAction(result)) {
                    ActivityResultAction.ToggleWatchlist -> ListingActivityResultAction.ToggleWatchlist
                    ActivityResultAction.ReloadListing -> ListingActivityResultAction.ReloadListing
                    is ActivityResultAction.AfterLogin -> when (action.loginResult) {
                        LoginResult.ADD_FAVOURITE -> ListingActivityResultAction.AddFavourite
                        // Both the tracker-enquiry login and the viewing-request login lead to the
                        // same booking action.
                        LoginResult.TRACKER_ENQUIRY,
                        LoginResult.REQUEST_VIEWING,
                        -> ListingActivityResultAction.AddViewingTrackerBooking
                        LoginResult.REPORT_LISTING -> ListingActivityResultAction.ReportListing
                        else -> ListingActivityResultAction.OtherAction
                    }
                    ActivityResultAction.ListingWithdraw -> ListingActivityResultAction.ListingWithdraw
                    else -> ListingActivityResultAction.OtherAction
                }
            }
        }

    override val useJobsSpecificLdp: Boolean
        get() = appConfig.jobsSubConfig().useJobsSpecificLdp
}
