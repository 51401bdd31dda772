/*
 * Turns one saved sell-flow draft into a one-element list of listing rows, marked as a
 * legacy-sourced draft in the marketplace area. Fields a draft has no data for, such as prices and
 * sold or closing dates, are null, and the question and watcher counters are zero.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.listing

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.data.ListingDraft

@Instrumented
class DraftListingsMapper {
    /**
     * The last-updated timestamp is parsed as an ISO-8601 instant and shown as local time in the
     * device's default zone. A malformed string makes Instant.parse throw.
     */
    fun map(
        item: ListingDraft,
        listingType: ListingsType
    ): List<MyFenrevelListing> {
        // A missing id or title falls back to an empty string. Both photoUrl and galleryUrl take
        // the first photo's path, or null when there is no photo grid or it has no photos.
        return listOf(
            MyFenrevelListing(
                listingType = listingType,
                datasourceType = DatasourceType.LEGACY,
                id = item.draftId ?: "",
                title = item.basicDetails?.listingTitle ?: "",
                closingDate = null,
                startPrice = null,
                priceDisplay = null,
                photoUrl = item.photoGrid?.photos?.map { it.imagePath }?.firstOrNull(),
                galleryUrl = item.photoGrid?.photos?.map { it.imagePath }?.firstOrNull(),
                finalPrice = null,
                soldDate = null,
                maxBidAmount = null,
                buyNowPrice = null,
                unansweredQuestions = 0,
                watchersCount = 0,
                businessArea = BusinessArea.MARKETPLACE,
                isDraft = true,
                draftUpdatedAt = item.lastUpdatedTimestamp?.let { Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime() },
            )
        )
    }
}
