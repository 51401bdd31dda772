/*
 * Renders the photo grid by hosting a classic PhotoPicker view inside Compose. The public
 * composable turns the optional delegate and launcher into callbacks, and PhotoGridView splits the
 * photos into one primary photo and a trailing grid. Each update pushes a fresh PhotoPickerData
 * into the view.
 */
package nz.co.fenrevel.koru.sdui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.koru.sdui.viewmodel.PhotoDelegateInterface
import nz.co.fenrevel.photopicker.launcher.PhotoPickerLauncher
import nz.co.fenrevel.photopicker.model.PhotoViewState
import nz.co.fenrevel.photopicker.view.PhotoPicker
import nz.co.fenrevel.photopicker.view.PhotoPickerData

/**
 * Composable entry point for displaying photo grid.
 *
 * @param modifier Modifier
 * @param photoGridState State for grid
 * @param delegate Delegate for listening on events and executing commands
 */
@Composable
public fun KoruSDUIPhotosView(
    modifier: Modifier = Modifier,
    label: String,
    count: Int,
    photoGridState: PhotoGridState,
    launcher: PhotoPickerLauncher?,
    delegate: PhotoDelegateInterface?
) {
    // With a null delegate, taps and moves are silently ignored.
    val onPhotoTapped: (Int) -> Unit = { args: Int ->
        delegate?.onPhotoTapped(args)
    }
    // A null launcher turns the select action into a no-op; label and count pass through
    // unchanged.
    val onLaunch: () -> Unit = {
        launcher?.launch(label, count)
    }

    val onPhotoMoved: (Int, Int) -> Unit = { fromIndex: Int, toIndex: Int ->
        delegate?.onPhotoMoved(fromIndex, toIndex)
    }

    PhotoGridView(modifier, photoGridState, onPhotoTapped, onLaunch, onPhotoMoved)
}

@Composable
private fun PhotoGridView(
    modifier: Modifier,
    state: PhotoGridState,
    onPhotoTapped: (Int) -> Unit,
    onLaunch: () -> Unit,
    onPhotoMoved: (Int, Int) -> Unit
) {

    val photos = state.photos.map { it.toPhotoViewState() }
    // With no photos, an empty placeholder becomes the primary slot.
    val primary = photos.firstOrNull() ?: PhotoViewState.emptyPhotoState()
    // Minus drops only the first match of primary, so photos [A, B, C] give grid [B, C, empty],
    // and the appended empty state is always last.
    val gridPhotos = (photos - primary) + PhotoViewState.emptyPhotoState()

    AndroidView(
        factory = { context -> PhotoPicker(context) },
        modifier = modifier.fillMaxWidth(),
        update = { view ->
            view.setData(
                PhotoPickerData(
                    primary = primary,
                    gridPhotos = if (photos.isEmpty()) {
                        // Without photos the grid would hold only the placeholder, so it is left
                        // empty instead.
                        emptyList()
                    } else {
                        gridPhotos
                    },
                    onClick = onPhotoTapped,
                    onSelectTapped = onLaunch,
                    onItemMoved = onPhotoMoved
                )
            )
        }
    )
}
