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
    fun map(
        item: ListingDraft,
        listingType: ListingsType
    ): List<MyFenrevelListing> {
        return listOf(
            MyFenrevelListing(
                listingType = listingType,
                datasourceType = DatasourceType.LEGACY,
                id = item.draftId ?: "",
                title = item.basicDetails?.listingTitle ?: "",
                features = null,
                status = null,
                priceCents = null,
                untilDate = null,
                thumbnailPath = item.photoGrid?.photos?.map { it.imagePath }?.firstOrNull(),
                imagePath = item.photoGrid?.photos?.map { it.imagePath }?.firstOrNull(),
                sale = null,
                bidStatus = null,
                buyNowCents = null,
                reservePriceCents = null,
                removedAt = null,
                offerDate = null,
                offerDateUtc = null,
                offerAmountInCents = 0,
                offerQuantity = 0,
                unansweredQuestionCount = 0,
                watchCount = 0,
                watchedDate = null,
                itemsForSaleCount = 0,
                listingCreation = null,
                businessArea = BusinessArea.MARKETPLACE,
                isFundraiser = null,
                endDate = null,
                endDateUtc = null,
                purchaseInfoResponse = null,
                auctionTime = null,
                maskedLocation = null,
                region = null,
                areDetailsHidden = false,
                isSwap = false,
                isDraft = true,
                lastUpdatedUtc = item.lastUpdatedTimestamp?.let { Instant.parse(it).atZone(ZoneId.systemDefault()).toLocalDateTime() },
                sellerHasTmMobile = false,
            )
        )
    }
}
