/*
 * Converts sold search network responses into the map items and property cards the screen shows.
 * The implementation is built with a remote config and a locale, and the locale decides how card
 * prices are grouped. Map dots, and the dots inside each cluster, all go through the same sale
 * type lookup. Every card goes through one mapping, which prefers an estimate range to a formatted
 * price.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.text.NumberFormat
import java.util.Locale
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.PropertyDetails
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldCardResponseDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCardDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Cluster
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapDotsResponse
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapItems
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType

/**
 * Turns the sold search's responses into the map items and cards its screen shows.
 */
interface SoldPropertiesUiDataMapper {
    /**
     * Each dot and each cluster, including the dots inside it, keeps its id and point, while its
     * numeric state becomes a sale type.
     */
    fun mapMapItems(response: MapDotsResponse): MapItems

    /**
     * Null when the response holds no cards; throws when the server answers with an error.
     */
    fun mapCards(response: SoldCardResponseDto): List<SoldPropertyCard>?
}

class SoldPropertiesUiDataMapperImpl(
    private val config: RemoteConfig,
    private val locale: Locale,
) : SoldPropertiesUiDataMapper {

    /**
     * States are indexes into PropertySaleType's declared entries. State 0 gives the first entry,
     * and a negative state or one past the last entry gives null, so an odd item does not fail the
     * whole response.
     */
    override fun mapMapItems(response: MapDotsResponse): MapItems =
        MapItems(
            mapDots = response.mapItems.map { item ->
                MapDot(id = item.id, state = saleTypeOf(item.state), point = item.point)
            },
            clusters = response.clusters.map { cluster ->
                Cluster(
                    property = cluster.properties.map { property ->
                        MapDot(id = property.id, state = saleTypeOf(property.state), point = property.point)
                    },
                    state = saleTypeOf(cluster.state),
                    point = cluster.point,
                )
            },
        )

    override fun mapCards(response: SoldCardResponseDto): List<SoldPropertyCard>? {
        // A non-empty error string is thrown as an IllegalStateException carrying that text. A
        // null or empty error falls through to the cards.
        response.error?.takeIf { it.isNotEmpty() }?.let { throw IllegalStateException(it) }
        // Null cards give null, and an empty list gives an empty list.
        return response.cards?.map(::mapCard)
    }

    /**
     * A missing id, display price, date or url becomes an empty string. Bedrooms and bathrooms
     * prefer the latest counts over the original ones. The cover image falls back to the first
     * listing image that has a full size url, and then to an empty string.
     */
    private fun mapCard(card: SoldPropertyCardDto): SoldPropertyCard {
        val details = card.soldPropertyDetailsDTO
        return SoldPropertyCard(
            propertyId = card.propertyId.orEmpty(),
            displayPrice = card.displayPrice.orEmpty(),
            price = estimateOf(card) ?: card.price?.let(::formatPrice).orEmpty(),
            propertyDetails = PropertyDetails(
                bathrooms = details?.latestBathrooms ?: details?.numBathrooms?.toDouble(),
                bedrooms = details?.latestBedrooms ?: details?.numBedrooms,
                coverImageUrl = details?.fenreVelCoverImageUrl
                    ?: details?.fenreVelListingImages?.firstNotNullOfOrNull { it.value?.fullSize }
                    ?: "",
                displayAddress = details?.displayAddress.orEmpty(),
            ),
            soldDate = card.date.orEmpty(),
            url = card.url.orEmpty(),
            point = card.point,
            propertySaleType = saleTypeOf(card.state),
            isPremiumAgent = card.isPremium(),
            tmListingId = card.tmListingId,
        )
    }

    /**
     * The estimated value range that off market properties show in place of a sale price.
     */
    private fun estimateOf(card: SoldPropertyCardDto): String? {
        // Both ends must be present and non-empty. For example, "850K" and "900K" give "850K -
        // 900K", while a missing upper end gives null and the card falls back to the formatted
        // price.
        val lower = card.soldPropertyDetailsDTO?.displayEstimatedLowerValueShort
        val upper = card.soldPropertyDetailsDTO?.displayEstimatedUpperValueShort
        return if (lower.isNullOrEmpty() || upper.isNullOrEmpty()) null else "$lower - $upper"
    }

    /**
     * With an English New Zealand locale, 1250000 becomes "$1,250,000". The dollar sign is
     * prefixed whatever the locale.
     */
    private fun formatPrice(price: Int): String = "$" + NumberFormat.getIntegerInstance(locale).format(price)

    /** The responses' State numbers the sale types in their declared order. */
    private fun saleTypeOf(state: Int?): PropertySaleType? = state?.let { PropertySaleType.entries.getOrNull(it) }
}
