/*
 * Keeps the ordered photos of the sell photo grid and turns each photo event into a new immutable
 * state. reduce sends each event to one list helper, such as plus, updateStatus, selectForDelete
 * or move, and passes the list it returns to copy, whose only parameter is photos. SetPhotos is
 * the exception: it replaces the list exactly as given. Being Parcelize and Serializable, the
 * state can be parcelled or encoded.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import nz.co.fenrevel.photopicker.model.PhotoListState
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.CancelDeletePhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ConfirmDeletePhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.MarketplaceSellPhotoEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoAdded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoMoved
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoSavedLocally
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoTapped
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotoUploadStatusChanged
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.PhotosAdded
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.ReUploadPhotos
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.SetPhotos

@Parcelize
@Serializable
data class PhotoGridState(
    override val photos: List<PhotoState> = emptyList(),
) : PhotoListState(), ParcelableState<MarketplaceSellPhotoEvent, PhotoGridState> {

    /**
     * The when has no else, so it compiles only while it covers every event subtype; a new event
     * needs its own branch here before reduce will build.
     */
    override fun reduce(event: MarketplaceSellPhotoEvent): PhotoGridState = when (event) {
        is PhotoAdded -> copy(plus(event.imageUri))
        is PhotosAdded -> copy(plus(event.imageUriList))
        is ConfirmDeletePhotos -> copy(confirmDelete())
        is PhotoUploadStatusChanged -> copy(updateStatus(event.tempPhotoId, event.status, event.apiPhotoId))
        is ReUploadPhotos -> copy(enableReUploadPhotos())
        is PhotoSavedLocally -> copy(updatePhotos(event.photoState))
        is PhotoTapped -> copy(selectForDelete(event.position))
        is CancelDeletePhotos -> copy(unselectAll())
        is PhotoMoved -> copy(move(event.fromPosition, event.toPosition))
        is SetPhotos -> this.copy(photos = event.photos)
    }
}
