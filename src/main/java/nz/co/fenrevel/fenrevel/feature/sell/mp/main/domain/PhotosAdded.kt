/*
 * Photo event carrying a list of image URI strings, which may be empty.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class PhotosAdded(
    val imageUriList: List<String>
) : MarketplaceSellPhotoEvent()
