/*
 * Turns a whole draft-listings query response into the shared listing model, with one listing per
 * draft, each marked as a Koru draft.
 */
package nz.co.fenrevel.koru.mytrademe.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourDraftListingsQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
class DraftListingsMapper : MyFenrevelListingsMapper<YourDraftListingsQuery.Data> {
    override fun map(item: YourDraftListingsQuery.Data, listingType: ListingsType): List<MyFenrevelListing> {
        // Drafts carry no pricing or bid data, so price fields are null and startPrice and
        // bidCount use zero placeholders. A missing title becomes an empty string, photoUrl takes
        // the medium image and galleryUrl the large one. An empty drafts list gives an empty
        // result.
        item.userListingDrafts.map { draft ->
            MyFenrevelListing(
                listingType = listingType,
                datasourceType = DatasourceType.KORU,
                id = "${draft.id}",
                title = draft.title ?: "",
                priceDisplay = null,
                photoUrl = draft.photo?.urls?.medium,
                galleryUrl = draft.photo?.urls?.large,
                reserveStatus = null,
                startPrice = 0.0,
                buyNowPrice = null,
                bidCount = 0,
                closingDate = null,
                finalPrice = null,
                soldDate = null,
                maxBidAmount = null,
                businessArea = BusinessArea.MARKETPLACE,
                draftUpdatedAt = draft.updatedAt?.toLocalDateTime(),
                isDraft = true,
                isKoru = true,

            )
        }.let {
            return it
        }
    }
}
