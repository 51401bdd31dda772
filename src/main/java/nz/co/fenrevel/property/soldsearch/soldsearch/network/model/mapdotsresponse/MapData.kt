package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard

/**
 * Cards is nullable, so map items can exist without any loaded cards.
 */
data class MapData(
    val mapItems: MapItems,
    val cards: List<SoldPropertyCard>?,
)
