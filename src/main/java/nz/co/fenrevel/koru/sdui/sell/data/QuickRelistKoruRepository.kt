/*
 * Relists an existing listing without edits through one mutation and returns the id of the listing
 * in the response.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.RelistListingWithoutEditsMutation

@Instrumented
class QuickRelistKoruRepository(private val koruAPIs: KoruAPIs) {
    @Throws(QuickKoruRelistException::class)
    suspend fun relist(listingId: String): String {
        val data = koruAPIs.mutate(
            RelistListingWithoutEditsMutation(listingId)
        )
        // A null id becomes QuickKoruRelistException, so callers get a non-null String or an
        // exception.
        return data.relistListingWithProductsWithoutEdits.listing.id ?: throw QuickKoruRelistException("Invalid listing id from quick koru relist")
    }
}
