/*
 * Photo event holding a whole list of PhotoState values at once.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.photopicker.model.PhotoState

data class SetPhotos(val photos: List<PhotoState>) : MarketplaceSellPhotoEvent()
