/*
 * Holds what the sticky advertiser bar shows for one listing, as built by StickyBarUiDataMapper.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.propertyapply.stickyadvertiserbuttonbar.data

data class StickyBarUiData(
    val photo: String?,
    val name: String,
    val bestContactTime: String?,
    val agentIndex: Int?,
    val type: AdvertiserStickyType,
    val canCall: Boolean
)
