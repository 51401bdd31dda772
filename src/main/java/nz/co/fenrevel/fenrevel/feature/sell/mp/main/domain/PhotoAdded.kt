/*
 * Photo event carrying a single image URI, held as a String.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class PhotoAdded(
    val imageUri: String
) : MarketplaceSellPhotoEvent()
