/*
 * Shares a listing as plain text through the system chooser. shareListing suspends until the
 * repository lookup finishes, then builds an ACTION_SEND intent whose text combines the title and
 * the listing's website URL.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails

import android.app.Activity
import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.rx2.awaitSingleOrNull
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.getUrl
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class ShareNavigationHandler(
    private val listingRepository: ListingRepositoryApi,
    private val wrapper: FenreVelWrapper,
) {

    suspend fun shareListing(activity: Activity, tmtmListingId: String) {
        // bypassApiCache = false allows a cached listing to be used; awaitSingleOrNull turns an
        // empty Maybe into null.
        val maybe = listingRepository.retrieveListingWithCache(tmtmListingId, bypassApiCache = false)
        val listingResult = maybe.awaitSingleOrNull()

        // If the lookup is empty or the pair's first element is null, nothing is shared and no
        // error is shown.
        listingResult?.first?.let {
            val listingUrl = it.getUrl(wrapper.environment.websiteUrl)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, it.title)
                putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_listing_text, it.title, listingUrl),)
            }
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser_title)))
        }
    }
}
