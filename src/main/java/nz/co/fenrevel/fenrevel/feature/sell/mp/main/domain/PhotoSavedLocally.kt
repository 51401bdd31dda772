/*
 * Photo event wrapping one PhotoState from the photopicker model package.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.photopicker.model.PhotoState

data class PhotoSavedLocally(
    val photoState: PhotoState
) : MarketplaceSellPhotoEvent()
