/*
 * Extension functions that build the next form data as photos are appended, finished, removed or
 * turned into ready photos; the steps that can grow or shrink the list take the photo limit.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model

import nz.co.fenrevel.fenrevel.feature.tradeins.data.EnquiryPhoto
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData

/**
 * The photo-list steps of the trade-in form; a null form stays null.
 */
interface TradeInStateMapper {

    /**
     * Matches the in-progress photo by its uri string.
     */
    fun TradeInFormData?.markPhotoAsComplete(uri: String, photo: EnquiryPhoto): TradeInFormData?

    fun TradeInFormData?.removePhotos(photosToRemove: List<Photo>, limit: Int): TradeInFormData?

    fun TradeInFormData?.appendPhotoInProgress(uri: String, limit: Int): TradeInFormData?

    fun List<EnquiryPhoto>.toReadyPhotos(limit: Int): List<Photo>
}
