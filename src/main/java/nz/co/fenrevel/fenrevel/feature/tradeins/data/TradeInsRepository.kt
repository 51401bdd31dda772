/*
 * Builds trade-in form data by taking the last saved enquiry first and the signed-in session's
 * profile second. It also uploads photos and passes submissions to the data source. To upload a
 * photo, PhotoManager reads the image as a bitmap, which is PNG-encoded and Base64-encoded before
 * upload. The returned id and url become an EnquiryPhoto.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.data

import android.net.Uri
import android.util.Base64
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Condition

class TradeInsRepository(
    private val tradeInDataSource: TradeInDataSource,
    private val sessionManager: SessionManager,
    private val photoManager: PhotoManager,
) {
    suspend fun getTradeInForm(): FormData {
        val enquiry = tradeInDataSource.getLastEnquiry()
        // Each contact field tries the enquiry, then the session summary, then an empty string. An
        // odometer of 0 or less becomes "", while 12000 becomes "12000". With no enquiry, the
        // condition is Unknown and the photo list is empty.
        return FormData(
            enquiry?.enquirerName
                ?: sessionManager.summary?.firstName
                ?: "",
            enquiry?.enquirerPhoneNumber
                ?: sessionManager.summary?.mobilePhoneNumber
                ?: "",
            enquiry?.enquirerEmailAddress
                ?: sessionManager.summary?.email
                ?: "",
            enquiry?.numberPlate ?: "",
            enquiry?.odometer?.let { if (it > 0) it.toString() else "" } ?: "",
            enquiry?.let { Condition.fromInt(it.condition) } ?: Condition.Unknown,
            enquiry?.message ?: "",
            enquiry?.photos?.map { EnquiryPhoto(it.id, it.url) } ?: emptyList(),
            false,
        )
    }

    /**
     * Suspends until the bitmap callback delivers the encoded image, uploads it, then copies the
     * id and url from the result's uploadedPhoto.
     */
    suspend fun uploadPhoto(uri: Uri) = tradeInDataSource.uploadPhoto(photoManager.imageData(uri))
        .run { EnquiryPhoto(uploadedPhoto.id, uploadedPhoto.url) }

    suspend fun submitTradeInRequest(dealerId: String, listingId: String, formData: FormData) {
        tradeInDataSource.submitTradeInRequest(dealerId, listingId, formData)
    }

    // Loads the image at the given uri and encodes it as a Base64 PNG string.
    private suspend fun PhotoManager.imageData(uri: Uri): String = suspendCoroutine { c ->
        saveAsBitmap(uri) { bitmap -> c.resume(Base64.encodeToString(encodeToPng(bitmap), Base64.DEFAULT)) }
    }
}
