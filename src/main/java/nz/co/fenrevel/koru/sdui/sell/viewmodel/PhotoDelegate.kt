/*
 * Keeps the sell screen's photo grid in step with user actions and with background photo saving
 * and uploading. initializePhotoDelegate must run first: it builds the two repositories and stores
 * the state-update function, and both lateinit fields are read on every update. Each override and
 * each repository callback passes a transform to setPhotoState. That method computes the new photo
 * list, hands it to each repository and folds it back into the sell state through
 * updatePhotoState. updatePhotoState always rewrites the Photos component's grid, but changes its
 * component state only when an uploaded photo changed status, moved or was removed.
 */
package nz.co.fenrevel.koru.sdui.sell.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.koru.sdui.components.KoruSDUIComponent
import nz.co.fenrevel.koru.sdui.components.id
import nz.co.fenrevel.koru.sdui.components.photoselect.PhotoGridState
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PhotoDelegateInterface
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus
import nz.co.fenrevel.photopicker.repository.PhotoRepositoriesFactory
import nz.co.fenrevel.photopicker.repository.PhotoRepository

@Instrumented
class PhotoDelegate(private val photoRepositoriesFactory: PhotoRepositoriesFactory) :
    PhotoDelegateInterface<KoruSDUISellState> {

    /**
     * Set only by initializePhotoDelegate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoRepositories: List<PhotoRepository>
    private lateinit var setState: ((oldState: KoruSDUISellState) -> KoruSDUISellState) -> Unit

    fun initializePhotoDelegate(
        viewModelScope: CoroutineScope,
        setState: ((oldState: KoruSDUISellState) -> KoruSDUISellState) -> Unit
    ) {
        // The local saver reports saved photos and per-position progress, and the uploader reports
        // remote progress with an optional listing model id; all of these callbacks feed back into
        // setPhotoState.
        photoRepositories = listOf(
            photoRepositoriesFactory.localPhotoSaverFactory.invoke(
                viewModelScope,
                ::onPhotoSavedLocally,
                ::onLocalPhotoProgressChanged
            ),
            photoRepositoriesFactory.photoUploaderFactory.invoke(
                viewModelScope,
                ::onRemotePhotoUploadProgress
            )
        )
        this.setState = setState
    }

    private fun onPhotoSavedLocally(photoState: PhotoState) {
        setPhotoState { it.updatePhotos(photoState) }
    }

    private fun onLocalPhotoProgressChanged(
        position: Int,
        photoStatus: PhotoStatus,
    ) {
        setPhotoState { it.updateStatus(position, photoStatus) }
    }

    private fun onRemotePhotoUploadProgress(
        position: Int,
        photoStatus: PhotoStatus,
        listingModelId: Long?
    ) {
        setPhotoState { it.updateStatus(position, photoStatus, listingModelId) }
    }

    /**
     * The transform receives the grid from the oldState passed to the updater, not a captured
     * copy, and must return the complete new photo list.
     */
    private fun setPhotoState(action: (PhotoGridState) -> List<PhotoState>) {
        setState { oldState ->
            val newPhotos = action(oldState.photoListState)
            val oldPhotoListState = oldState.photoListState
            // Every repository receives the full new list before the updated state is returned.
            photoRepositories.forEach { repo ->
                repo.savePhotos(newPhotos)
            }
            val newPhotoListState = oldPhotoListState.copy(photos = newPhotos)
            oldState.updatePhotoState(newPhotoListState)
        }
    }

    override fun onSystemPhotoPicked(photoUrls: List<String>) {
        // An empty pick returns here, so neither a state update nor a savePhotos call happens.
        if (photoUrls.isEmpty()) {
            return
        }
        setPhotoState { it.plus(photoUrls) }
    }

    override fun onPhotoMoved(from: Int, to: Int) {
        setPhotoState { it.move(from, to) }
    }

    override fun onPhotoTapped(position: Int) {
        setPhotoState { it.selectForDelete(position) }
    }

    override fun deletePhotos() {
        setPhotoState { it.confirmDelete() }
    }

    override fun cancelPhotoSelection() {
        setPhotoState { it.unselectAll() }
    }

    override fun retryPhotoUpload() {
        setPhotoState { it.enableReUploadPhotos() }
    }

    /**
     * Returns a copy of the sell state with the new grid placed in the Photos component of
     * componentSets; componentStates changes only when one of the three checks below is true.
     */
    fun KoruSDUISellState.updatePhotoState(newPhotoState: PhotoGridState): KoruSDUISellState {
        val hasImageBeenChanged =
            hasImageBeenChangedToUploaded(photoListState.photos, newPhotoState.photos)
        val hasImageBeenMoved = hasImageBeenMoved(photoListState.photos, newPhotoState.photos)
        val hasImageBeenRemoved = hasImageBeenRemoved(photoListState.photos, newPhotoState.photos)
        // Only the first Photos component is updated; with none, both componentSets and
        // componentStates are returned unchanged.
        val photosComponent = allComponents.filterIsInstance<KoruSDUIComponent.Photos>().firstOrNull()
        val photosComponentId = photosComponent?.id()
        
        val updatedComponentSets = if (photosComponentId != null) {
            // A null result from updateSellComponentSet keeps the original componentSets.
            updateSellComponentSet(photosComponentId) { component ->
                (component as KoruSDUIComponent.Photos).withPhotos(newPhotoState)
            } ?: componentSets
        } else {
            componentSets
        }
        
        val updatedComponentStates = if (hasImageBeenChanged || hasImageBeenMoved || hasImageBeenRemoved) {
            if (photosComponent != null) {
                val model = photosComponent.model
                if (model != null) {
                    val mutableStates = componentStates.toMutableMap()
                    val existingState = mutableStates[model.id]
                    
                    // A missing entry is always written; an existing one is replaced only if the
                    // id list differs, so a status change with the same ids in the same order
                    // keeps the old entry.
                    if (existingState == null || hasPhotoChanges(existingState, newPhotoState)) {
                        mutableStates[model.id] = KoruSDUIComponentState.Photos(
                            photos = newPhotoState.photos
                        )
                    }
                    mutableStates
                } else {
                    componentStates
                }
            } else {
                componentStates
            }
        } else {
            componentStates
        }
        
        return copy(
            componentStates = updatedComponentStates,
            componentSets = updatedComponentSets
        )
    }

    private fun hasPhotoChanges(
        componentState: KoruSDUIComponentState,
        newGridState: PhotoGridState
    ): Boolean {
        // A state that is not Photos yields false, so it is never overwritten.
        val oldPhotos = (componentState as? KoruSDUIComponentState.Photos)?.photos ?: return false
        val newPhotos = newGridState.photos
        if (oldPhotos.size != newPhotos.size) {
            return true
        }
        // Example: old ids [1,2,3] and new ids [1,3,2] have the same size, but index 1 differs, so
        // the result is true.
        return oldPhotos.zip(newPhotos).any { (old, new) -> old.photoId != new.photoId }
    }

    fun hasImageBeenChangedToUploaded(
        oldStates: List<PhotoState>,
        newStates: List<PhotoState>
    ): Boolean {
        if (newStates.isEmpty()) return false
        // Matches by fileName; a photo that is UPLOADED now counts if its old match was not
        // UPLOADED or there was no match, since a null status also differs.
        return newStates.any {
            it.photoStatus == PhotoStatus.UPLOADED &&
                    oldStates.firstOrNull { old -> old.fileName == it.fileName }?.photoStatus != PhotoStatus.UPLOADED
        }
    }

    fun hasImageBeenMoved(
        oldStates: List<PhotoState>,
        newStates: List<PhotoState>
    ): Boolean {
        // Maps each photoId to its old index; with duplicate ids, toMap keeps the last index.
        val oldListIndexedPhotoId = oldStates.mapIndexed { index, photoState ->
            photoState.photoId to index
        }.toMap()
        if (newStates.isEmpty()) return false
        // Example: old ids [a,b] and new ids [b,a] with b UPLOADED: b moves from index 1 to 0, so
        // true. New ids and photos that are not uploaded never count.
        return newStates.withIndex().any {
            val oldPosition: Int? = oldListIndexedPhotoId[it.value.photoId]
            it.value.photoStatus == PhotoStatus.UPLOADED &&
                    oldPosition != null && oldPosition != it.index
        }
    }

    fun hasImageBeenRemoved(oldStates: List<PhotoState>, newStates: List<PhotoState>): Boolean {
        val newListPhotoIds = newStates.map { it.photoId }.toHashSet()
        if (oldStates.isEmpty()) {
            return false
        }

        // Only an UPLOADED photo whose id is absent from the new list counts, so removing a photo
        // that is still uploading gives false.
        return oldStates.any { it.photoStatus == PhotoStatus.UPLOADED && !newListPhotoIds.contains(it.photoId) }
    }

    private fun KoruSDUIComponent.Photos.withPhotos(
        newGridState: PhotoGridState
    ): KoruSDUIComponent.Photos {
        // Only the model's photos change; copy carries over every other field.
        return copy(model = model.copy(photos = newGridState))
    }
}
