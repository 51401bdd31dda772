/*
 * Keeps the sell screen's photo grid in step with the photo repositories and with the listing's
 * photos attribute. Picker results, grid gestures, repository progress callbacks and the delete,
 * cancel and retry actions all go through setPhotoState. It computes the new photo list, passes it
 * to each repository, and writes the grid, the photos attribute and a raised draft version back in
 * one state update. initializePhotoDelegate must run before any other call, because the lateinit
 * fields stay unset until it does.
 */
package nz.co.fenrevel.koru.sell.viewmodel

import android.net.Uri

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope

import nz.co.fenrevel.koru.fragment.ListingMetadata
import nz.co.fenrevel.koru.sell.extensions.toUploadedPhotoAttributes
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruArrayValueInput
import nz.co.fenrevel.koru.sell.view.attributeInput.KoruAttributeValueInput
import nz.co.fenrevel.koru.sell.view.attributeTypes.HardcodedAttributeIds
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory
import nz.co.fenrevel.photopicker.repository.PhotoRepository

@Instrumented
internal class KoruSellViewModelPhotoDelegate(
    private val photoRepositoriesFactory: PhotoRepositoriesFactory,
) {

    /**
     * Holds the remote uploader first and then the local saver, and every new photo list is passed
     * to both.
     */
    private lateinit var photoRepositories: List<PhotoRepository>
    private lateinit var setState: ((KoruSellState) -> KoruSellState) -> Unit
    private lateinit var updateAttributeInput: (attributesInput: List<KoruAttributeValueInput>, newAttributeValueInput: KoruAttributeValueInput) -> List<KoruAttributeValueInput>

    fun initializePhotoDelegate(
        viewModelScope: CoroutineScope,
        setState: ((KoruSellState) -> KoruSellState) -> Unit,
        updateAttributeInput: (attributesInput: List<KoruAttributeValueInput>, newAttributeValueInput: KoruAttributeValueInput) -> List<KoruAttributeValueInput>
    ) {
        // The callbacks are function references back into this class, so progress from either
        // repository goes through the same setPhotoState path as user actions.
        photoRepositories = listOf(
            photoRepositoriesFactory.photoUploaderFactory(viewModelScope, ::onRemotePhotoUploadProgress),
            photoRepositoriesFactory.localPhotoSaverFactory(
                viewModelScope,
                ::onPhotoSavedLocally,
                ::onLocalPhotoProgressChanged
            ),
        )
        this.setState = setState
        this.updateAttributeInput = updateAttributeInput
    }

    @Suppress("unused")
    fun onSystemPhotoPicked(urls: List<Uri>?) {
        // A null list changes nothing. Otherwise the URIs are turned into strings and added to the
        // grid state with its plus operator.
        urls?.map(Uri::toString)?.let {
            setPhotoState { photoState -> photoState + it }
        }
    }

    fun onPhotoMoved(from: Int, to: Int) {
        setPhotoState { photoState -> photoState.move(from, to) }
    }

    fun onPhotoTapped(position: Int) {
        setPhotoState { photoState -> photoState.selectForDelete(position) }
    }

    private fun onPhotoSavedLocally(photoState: PhotoState) {
        // Merges the photo reported by the local saver into the current grid, not into the grid as
        // it was when saving started.
        setPhotoState { goodPhotoState -> goodPhotoState.updatePhotos(photoState) }
    }

    private fun onLocalPhotoProgressChanged(position: Int, photoStatus: PhotoStatus) {
        setPhotoState { photoState -> photoState.updateStatus(position, photoStatus) }
    }

    private fun onRemotePhotoUploadProgress(position: Int, photoStatus: PhotoStatus, remoteId: Long?) {
        // Passes the remote id along with the status, so the grid entry keeps the id reported by
        // the uploader.
        setPhotoState { photoState -> photoState.updateStatus(position, photoStatus, remoteId) }
    }

    fun deletePhotos() {
        setPhotoState(PhotoGridState::confirmDelete)
    }

    fun cancelPhotoSelection() {
        setPhotoState(PhotoGridState::unselectAll)
    }

    fun retryPhotoUpload() {
        setPhotoState(PhotoGridState::enableReUploadPhotos)
    }

    /**
     * The action runs inside the setState reducer, so it always works from the latest grid state.
     */
    private fun setPhotoState(action: (PhotoGridState) -> Photos) {
        setState { oldState ->
            val photoGridState = oldState.photoListState
            val newPhotos = action(oldState.photoListState)
            /* Save to repositories */
            photoRepositories.forEach {
                // Every repository gets the full new list on each change, including changes caused
                // by their own progress callbacks.
                it.savePhotos(photos = newPhotos)
            }

            // Only the photos are replaced, and the grid's other fields carry over unchanged.
            val newPhotoListState = photoGridState.copy(photos = newPhotos)
            // draftVersion goes up by one on every photo change, status-only updates included.
            oldState.copy(
                    attributesInput = setUploadedPhotoAttributes(oldState.attributesInput, newPhotoListState.photos),
                    photoListState = newPhotoListState,
                    draftVersion = oldState.draftVersion + 1
            )
        }
    }

    /**
     * Picks one of three outcomes: with no photos at all, the attribute is cleared; with photos
     * but none uploaded, the attributes are returned as they are; otherwise the attribute is set
     * to the uploaded photos.
     */
    private fun setUploadedPhotoAttributes(
        attributesInput: List<KoruAttributeValueInput>,
        photos: Photos,
    ): List<KoruAttributeValueInput> {
        val uploadedPhotos = toUploadedPhotoAttributes(photos = photos)
        return when {
            photos.isEmpty() -> {
                // clear the photos attribute
                updateAttributeInput(
                    attributesInput,
                    KoruArrayValueInput(
                        key = HardcodedAttributeIds.PHOTOS.rawValue,
                        values = emptyList()
                    )
                )
            }

            // With two photos that are both still uploading, the attribute keeps its previous
            // value instead of being emptied.
            uploadedPhotos.isEmpty() -> {
                // nothing uploaded yet, keep the current attributes
                attributesInput
            }

            else -> {
                updateAttributeInput(
                    attributesInput,
                    KoruArrayValueInput(
                        key = HardcodedAttributeIds.PHOTOS.rawValue,
                        values = uploadedPhotos
                    )
                )
            }
        }
    }

    /**
     * Returns 20 when the photos attribute metadata is missing or gives no array maxLength.
     */
    fun getMaxPhotoCount(metadata: ListingMetadata): Int {
        val photosAttr = metadata.attributesMetadata.firstOrNull { it.attributeMetadataModel.id == HardcodedAttributeIds.PHOTOS.rawValue }

        return photosAttr?.attributeMetadataModel?.configuration?.onArrayAttributeConfiguration?.maxLength ?: 20
    }

    fun getPhotosFromResponse(metadata: ListingMetadata): Photos {
        val photosAttr = metadata.attributes.firstOrNull { it.attributeValue.key == HardcodedAttributeIds.PHOTOS.rawValue }
        // Returns an empty list when there is no photos attribute or it has no array items.
        val futurePhotos = photosAttr?.onArrayAttributeValue?.arrayAttributeValue?.items ?: return emptyList()
        // Items without a photo value are dropped before indexing, so the indices have no gaps.
        // For example, items [photo, other, photo] get indices 0 and 1. Each entry is marked
        // UPLOADED and uses its full-size URL.
        val lastPhotos = futurePhotos.mapNotNull { it.attributeValue.onPhotoAttributeValue?.photoValue }
            .mapIndexed { i, photoValue ->
                PhotoState(
                    uri = photoValue.urls.fullSize,
                    id = photoValue.id,
                    index = i,
                    status = PhotoStatus.UPLOADED,
                )
            }
        return lastPhotos
    }
}
