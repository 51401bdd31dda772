/*
 * Changes the photo list of a nullable form state. Each function returns null when the form is
 * null and otherwise returns a copy. Photo.Add is kept as the last entry, and each result is cut
 * to limit entries, so a full list loses its Add slot.
 */
package nz.co.fenrevel.fenrevel.feature.tradeins.model

import nz.co.fenrevel.fenrevel.feature.tradeins.data.EnquiryPhoto
import nz.co.fenrevel.fenrevel.feature.tradeins.state.Photo
import nz.co.fenrevel.fenrevel.feature.tradeins.state.TradeInFormData

class DefaultTradeInStateMapper : TradeInStateMapper {

    override fun TradeInFormData?.markPhotoAsComplete(
        uri: String,
        photo: EnquiryPhoto,
    ) =
        this?.run {
            copy(
                photos = photos.map {
                    // Only an in-progress entry with a matching uri is swapped for a ready one.
                    // Other entries stay unchanged.
                    if (it is Photo.InProgress && it.uri == uri) {
                        Photo.Ready(photo.id, photo.uri)
                    } else {
                        it
                    }
                },
            )
        }

    override fun TradeInFormData?.removePhotos(photosToRemove: List<Photo>, limit: Int) =
        this?.run {
            // Removing Add and adding it again moves it to the end. For example, [R1, R2, Add]
            // minus [R1] gives [R2, Add].
            copy(photos = (photos - photosToRemove - Photo.Add + Photo.Add).take(limit))
        }

    override fun TradeInFormData?.appendPhotoInProgress(uri: String, limit: Int) =
        this?.run {
            copy(photos = photos.append(Photo.InProgress(uri), limit))
        }

    override fun List<EnquiryPhoto>.toReadyPhotos(limit: Int): List<Photo> =
        (map { Photo.Ready(it.id, it.uri) } + Photo.Add)
            .take(limit)

    /**
     * With limit 3, appending P to [R1, Add] gives [R1, P, Add]. Appending P to [R1, R2, Add]
     * gives [R1, R2, P], because Add is cut off.
     */
    private fun List<Photo>.append(photo: Photo, limit: Int) =
        (this + photo)
            .filter { it !is Photo.Add }
            .plus(Photo.Add)
            .take(limit)
}
