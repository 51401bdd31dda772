/*
 * Declares the trade-in form operations in two groups. Suspend calls load the saved form data,
 * submit it for a dealer and listing, and upload a photo. Mapping functions take the current
 * TradeInState and return the next one. Several of them take an Async result from one of those
 * calls.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model

import android.net.Uri
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.tradeins.data.EnquiryPhoto
import nz.co.fenrevel.fenrevel.feature.tradeins.data.FormData
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInState

interface TradeInFormComponent {
    suspend fun loadFormData(): FormData

    suspend fun submitFormData(dealerId: String, listingId: String, formData: TradeInFormData)

    suspend fun uploadPhoto(uri: Uri): EnquiryPhoto

    fun mapFormData(state: TradeInState, value: Async<FormData>): TradeInState

    fun mapPhotoInProgress(state: TradeInState, uri: Uri): TradeInState

    /**
     * Gets the uri as a string along with the upload result, so the matching in-progress entry can
     * be found.
     */
    fun mapPhotoReady(
        state: TradeInState,
        value: Async<EnquiryPhoto>,
        uri: String
    ): TradeInState

    fun mapPhotoRemoved(state: TradeInState, photosToRemove: List<Photo>): TradeInState

    fun mapSubmitInProgress(state: TradeInState): TradeInState

    /**
     * Gets the dealer and listing ids along with the Async result of the submission.
     */
    fun mapSubmitResult(
        state: TradeInState,
        result: Async<Unit>,
        dealerId: String,
        listingId: String
    ): TradeInState

    fun findOutMoreEvent(state: TradeInState): TradeInState
}
