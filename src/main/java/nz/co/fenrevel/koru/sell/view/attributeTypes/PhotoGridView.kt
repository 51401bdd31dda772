/*
 * Bridges Compose to the view-based PhotoPicker. The state's photos become PhotoViewStates, the
 * first goes in the main slot, and the rest plus one trailing empty slot fill the strip. With no
 * photos, the main slot gets an empty state and the strip stays empty.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import nz.co.fenrevel.koru.sell.viewmodel.PhotoActions
import nz.co.fenrevel.koru.sell.viewmodel.PhotoGridState
import nz.co.fenrevel.photopicker.model.PhotoViewState
import nz.co.fenrevel.photopicker.view.PhotoPicker
import nz.co.fenrevel.photopicker.view.PhotoPickerData

@Composable
fun PhotoGridView(photoGridState: PhotoGridState, photoActions: PhotoActions) {
    val photoViewStates = photoGridState.photos.map { it.toPhotoViewState() }
    val placeholderPhoto =
        photoViewStates.firstOrNull() ?: PhotoViewState.emptyPhotoState()
    // List minus removes only the first equal element, so with photos A, B and C the strip becomes
    // B, C and then an empty slot.
    val availablePhotoSlots = (photoViewStates - placeholderPhoto)
        .plus(PhotoViewState.emptyPhotoState())
    // The factory builds the picker once, and later changes reach it only through update, which
    // replaces the whole data object.
    AndroidView(
        factory = { context -> PhotoPicker(context) },
        modifier = Modifier.fillMaxWidth(),
        update = remember(placeholderPhoto, photoViewStates, availablePhotoSlots, photoActions) {
            { view ->
                view.data = PhotoPickerData(
                    mainPhotoState = placeholderPhoto,
                    stripePhotos = if (photoViewStates.isEmpty()) emptyList() else availablePhotoSlots,
                    onAddPhotoClicked = photoActions.onAddClicked,
                    onPhotoTapped = photoActions.onTapped,
                    onPhotoMoved = photoActions.onMove
                )
            }
        },
    )
}
