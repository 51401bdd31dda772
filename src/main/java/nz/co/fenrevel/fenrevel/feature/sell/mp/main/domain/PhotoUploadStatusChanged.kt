/*
 * Photo event pairing tempPhotoId with a PhotoStatus; apiPhotoId defaults to null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

import nz.co.fenrevel.photopicker.model.PhotoStatus

data class PhotoUploadStatusChanged(
    val tempPhotoId: Int,
    val status: PhotoStatus,
    val apiPhotoId: Long? = null
) : MarketplaceSellPhotoEvent()
