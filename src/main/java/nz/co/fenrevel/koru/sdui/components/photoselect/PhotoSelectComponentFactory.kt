/*
 * Maps a photo select input fragment from the server into a PhotosModel, wrapping the server's
 * photo list in a PhotoGridState that keeps its default maximum count.
 */
package nz.co.fenrevel.koru.sdui.components.photoselect

import nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment
import nz.co.fenrevel.koru.sdui.factory.createErrorModel
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.photopicker.model.PhotoState
import nz.co.fenrevel.photopicker.model.PhotoStatus

/**
 * Each server photo becomes a PhotoState marked UPLOADED, with its list position as its index, so
 * three photos get indices 0, 1 and 2. A null list gives an empty grid, and only the first error
 * becomes an error model.
 */
fun KoruSDUIPhotoSelectInputComponentFragment.toModel(viewModel: KoruSDUIViewModel<KoruSDUIState>): PhotosModel =
    PhotosModel(
        id = id,
        photos = PhotoGridState(
            photos = state.photos?.mapIndexed { index, photo ->
                PhotoState(
                    photo.plusSize,
                    photo.photoId,
                    index,
                    photoStatus = PhotoStatus.UPLOADED,
                )
            } ?: emptyList()
        ),
        isEnabled = isEnabled,
        isRequired = isRequired,
        label = label,
        placeholder = placeholder,
        tooltip = tooltip,
        maxPhotos = maxPhotos,
        allowDuplicateItems = allowDuplicateItems,
        iconType = iconType,
        serverChangedValue = state.serverChangedState,
        awaitStateChange = awaitStateChange,
        error = state.errors?.firstOrNull()?.koruSDUIErrorFragment.createErrorModel(
            viewModel = viewModel,
            componentId = id,
        )
    )
