/*
 * Holds one listing metadata entry for the sell flow as an immutable data class, whose generated
 * equals, hashCode and copy cover every constructor field, including the private type.
 */
package nz.co.fenrevel.koru.sell.viewmodel

import nz.co.fenrevel.koru.fragment.DisplayOnlySellProcessItem
import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.type.DisplayComponent
import nz.co.fenrevel.koru.type.SellProcessItemType

/**
 * Either variant field may be null, and claims falls back to an empty list when not passed.
 */
data class ListingMetadataItem(
    val id: String,
    private val type: SellProcessItemType,
    val displayComponent: DisplayComponent,
    val onSectionSellProcessItem: ListingMetadata.OnSectionSellProcessItem?,
    val onDisplayOnlySellProcessItem: DisplayOnlySellProcessItem.OnDisplayOnlySellProcessItem?,
    val claims: List<String> = emptyList(),
    val infoBox: ListingMetadata.InfoBox?
)
