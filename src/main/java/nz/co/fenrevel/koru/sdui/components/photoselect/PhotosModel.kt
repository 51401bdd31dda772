/*
 * Defines the photo select component model and the Compose views that render it. PhotosModel
 * writes its photo list into the shared component-state map under its id. KoruSDUIPhotosView
 * builds the tap, add and move callbacks and hands them to PhotoGridView, which wraps the photo
 * picker's Android view. On every update the grid splits the list into a main photo and secondary
 * photos, followed by a trailing empty slot.
 */
package nz.co.fenrevel.koru.sdui.components.photoselect

import nz.co.fenrevel.koru.sdui.components.ErrorModel
import nz.co.fenrevel.koru.sdui.components.KoruSDUIDisplayContext
import nz.co.fenrevel.koru.sdui.components.MutableUIComponent
import nz.co.fenrevel.koru.sdui.state.KoruSDUIComponentState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIState
import nz.co.fenrevel.koru.sdui.viewmodel.KoruSDUIViewModel
import nz.co.fenrevel.koru.type.IconType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PhotoDelegateInterface
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PhotoPickerLauncher
import nz.co.fenrevel.photopicker.model.PhotoViewState
import nz.co.fenrevel.photopicker.view.PhotoPicker
import nz.co.fenrevel.photopicker.view.PhotoPickerData

data class PhotosModel (
    override val id: String,
    val photos: PhotoGridState,
    val isEnabled: Boolean,
    val isRequired: Boolean,
    override val label: String,
    val placeholder: String?,
    val tooltip: String?,
    val maxPhotos: Int,
    val allowDuplicateItems: Boolean,
    var iconType: IconType?,
    val serverChangedValue: Boolean,
    override val awaitStateChange: Boolean,
    override val error: ErrorModel?,

    ): MutableUIComponent<KoruSDUIComponentState.Photos> {
    /**
     * As a lateinit property it must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KoruSDUIViewModel<KoruSDUIState>.ComponentStateDelegate<KoruSDUIComponentState.Photos>
    val supportedContexts: List<KoruSDUIDisplayContext> = listOf(KoruSDUIDisplayContext.List)

    /**
     * Works on a copy of the incoming map, so the caller's map is not modified. A non-empty photo
     * list overwrites the entry for this id, while an empty list removes the entry, so no empty
     * Photos state stays stored.
     */
    override fun updateState(componentStates: Map<String, KoruSDUIComponentState>): Map<String, KoruSDUIComponentState> {
        val updateStates = componentStates.toMutableMap()
        if (photos.photos.isNotEmpty()) {
            updateStates[id] = KoruSDUIComponentState.Photos(photos.photos)
        } else {
            updateStates.remove(id)
        }

        return updateStates.toMap()
    }
}

/**
 * Photo grid for SDUI components.
 *
 * Photo taps and moves are forwarded to the [PhotoDelegateInterface]. Adding photos launches
 * the [PhotoPickerLauncher] as long as fewer than [maxPhotos] photos are in the grid.
 */
@Composable
fun KoruSDUIPhotosView(
    modifier: Modifier = Modifier,
    label: String,
    maxPhotos: Int,
    photoGridState: PhotoGridState,
    photoPicker: PhotoPickerLauncher,
    pdi: PhotoDelegateInterface<*>?,
) {
    val onPhotoTapped: (Int) -> Unit = {
        pdi?.onPhotoTapped(it)
    }

    // With maxPhotos 20 and 20 photos in the grid, tapping add does nothing; with 19 photos the
    // picker is launched, and it is given the full maxPhotos rather than the remaining count.
    val onAddPhotos: () -> Unit = {
        if (photoGridState.photos.size < maxPhotos) {
            photoPicker.launch(label, maxPhotos)
        }
    }
    val onPhotoMoved: (fromIndex: Int, toIndex: Int) -> Unit = { fromIndex, toIndex ->
        pdi?.onPhotoMoved(fromIndex, toIndex)
    }

    PhotoGridView(modifier, photoGridState, onPhotoTapped, onAddPhotos, onPhotoMoved)
}

// Lets the grid "bleed" past its start/end padding: the content is measured wider by the
// padding on both sides, reported at the narrower width and placed shifted to the start.
private fun Modifier.reducedPadding(horizontal: Dp) =
    layout { measurable, constraints ->
        val paddingAmountPx = horizontal.roundToPx()
        // Padding is counted once for each side: 16.dp at density 2 is 32 px per side, which adds
        // 64 px to the measured width.
        val horizontalPadding = paddingAmountPx * 2

        // Offset the constraints by the padding amount
        val placeable = measurable.measure(constraints.offset(horizontal = horizontalPadding))

        layout(placeable.width - horizontalPadding, placeable.height) {
            // Placing the content at minus one padding width makes it extend equally past both
            // edges of the narrower box it reports.
            placeable.place(x = -paddingAmountPx, y = 0)
        }
    }

@Composable
private fun PhotoGridView(
    modifier: Modifier = Modifier,
    state: PhotoGridState,
    onPhotoTapped: (Int) -> Unit,
    onAddPhotos: () -> Unit,
    onPhotoMoved: (fromIndex: Int, toIndex: Int) -> Unit,
) {
    val photos = state.photos.mapIndexed { index, photo ->
        photo.toPhotoViewStateWithIndex(index)
    }

    // With no photos the main slot is an empty placeholder. Otherwise the first photo is the main
    // one, and minus drops the first element equal to it from the rest.
    val mainPhoto = photos.firstOrNull() ?: PhotoViewState.emptyPhotoState()

    val mainContent = photos.minus(mainPhoto)

    // The secondary list always ends with one empty placeholder, so three photos give one main
    // photo, two secondary photos and one placeholder.
    val secondaryPhotosList = mainContent + PhotoViewState.emptyPhotoState()

    AndroidView(
        {
            // The factory creates the PhotoPicker view once. The update block runs on
            // recomposition and replaces its data with the current photo lists and callbacks.
            PhotoPicker(it)
        },
        modifier = modifier
            // Horizontal padding of 16.dp
            .padding(horizontal = 16.dp)
            // Extends the grid back out over that padding
            .reducedPadding(16.dp)
            .fillMaxWidth(),
        update = {
            val photoPickerData = PhotoPickerData(
                mainPhoto,
                // No secondary photos until at least one image has been added
                if (photos.isEmpty()) emptyList() else secondaryPhotosList,
                onPhotoTapped = onPhotoTapped,
                onAddPhotoClicked = onAddPhotos,
                onPhotoMoved = onPhotoMoved,
            )
            it.data = photoPickerData
        },
    )
}
