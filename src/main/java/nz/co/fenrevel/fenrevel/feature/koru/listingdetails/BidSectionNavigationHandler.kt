/*
 * Handles bid events from listing details: placing a bid opens the place-bid screen and then logs
 * that entry, and bid history opens through the bottom navigation activity. openNativeBid launches
 * first and only afterwards suspends to load the listing, so the screen opens without waiting on
 * the repository, and the log call runs only if a listing comes back.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlin.coroutines.cancellation.CancellationException

import nz.co.fenrevel.feature.bidhistory.api.BidHistoryNavigator
import nz.co.fenrevel.feature.koru.purchase.placebid.PlaceBidFragment
import nz.co.fenrevel.koru.listingdetails.events.BidNavigationEvent
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking.PlaceBidLogging
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class BidSectionNavigationHandler(
    private val bidHistoryNavigator: BidHistoryNavigator,
    private val placeBidLogging: PlaceBidLogging,
    private val listingRepository: ListingRepositoryApi,
    private val sessionManager: SessionManager
) {
    suspend fun handleNavigationEvent(
        activity: Activity,
        event: BidNavigationEvent,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // BidHistory builds its intent with the same toolbar host activity as the bid screen and
        // hands it, with the session manager, to the bottom navigation activity to start.
        when (event) {
            is BidNavigationEvent.PlaceBid -> openNativeBid(
                activity = activity,
                tmtmListingId = event.tmtmListingId,
                minimumNextBidPrice = event.minimumNextBidPrice,
                activityResultLauncher = activityResultLauncher
            )
            is BidNavigationEvent.BidHistory -> BottomNavigationActivity.startFragment(
                activity,
                bidHistoryNavigator.getStartingIntent(
                    activity,
                    event.tmtmListingId,
                    SimpleToolbarFragmentActivity::class.java
                ),
                sessionManager
            )
        }
    }

    private suspend fun openNativeBid(
        activity: Activity,
        tmtmListingId: String,
        minimumNextBidPrice: Double,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // The intent targets PlaceBidFragment hosted in the toolbar activity and carries the
        // minimum next bid price.
        val intent = PlaceBidFragment.startingIntent(
            activity = activity,
            listingId = tmtmListingId,
            minimumNextBidPrice = minimumNextBidPrice,
            hostActivityClass = SimpleToolbarFragmentActivity::class.java
        )
        intent.putExtra("window_soft_input_mode", 0)
        // A null launcher means nothing is opened, yet the listing is still loaded and the entry
        // still logged below.
        activityResultLauncher?.launch(intent)
        val listing = try {
            listingRepository.retrieveListingWithCache(
                tmtmListingId,
                false
            ).awaitSingleOrNull()?.first
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        listing?.let { logPlaceBidEntry(it) }
    }

    /**
     *  Logs entry to the place bid screen for the given listing
     */
    private fun logPlaceBidEntry(listing: Listing) {
        // The logging runs on the io scheduler and is neither awaited nor disposed, so this
        // returns before it finishes and its errors are ignored.
        placeBidLogging.logPlaceABidEntry(listing, null)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
