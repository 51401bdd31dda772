/*
 * Photo event with fromPosition and toPosition, and no range check is done here.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class PhotoMoved(
    val fromPosition: Int,
    val toPosition: Int
) : MarketplaceSellPhotoEvent()
