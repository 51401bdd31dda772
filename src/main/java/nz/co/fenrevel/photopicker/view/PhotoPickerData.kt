package nz.co.fenrevel.photopicker.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.photopicker.model.PhotoViewState

/**
 * Data necessary to display the photo picker view.
 *
 * @param mainPhotoState The model for the large photo.
 * @param stripePhotos A list of models for photos in the stripe.
 * @param onAddPhotoClicked Called when the user taps the add photo tile.
 * @param onPhotoTapped Called when the user taps a photo, with the index it occupies.
 * @param onPhotoMoved Called when a photo is moved with its old and new indexes.
 */
@Instrumented
internal data class PhotoPickerData(
    val mainPhotoState: PhotoViewState,
    val stripePhotos: List<PhotoViewState>,
    val onAddPhotoClicked: () -> Unit,
    val onPhotoTapped: (Int) -> Unit,
    val onPhotoMoved: (Int, Int) -> Unit
)
