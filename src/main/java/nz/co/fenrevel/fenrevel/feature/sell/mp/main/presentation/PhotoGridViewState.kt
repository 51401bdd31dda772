/*
 * Immutable photo grid state: a main photo, a strip of further photos, delete-mode label and
 * flags, and a total photo count.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.photopicker.model.PhotoViewState

@Instrumented
data class PhotoGridViewState(
    val mainPhotoViewState: PhotoViewState,
    val stripePhotos: List<PhotoViewState>,
    val deleteActionTitle: String,
    val isDeletePhotosMode: Boolean,
    val canReUploadSelectedPhotos: Boolean,
    val totalPhotoNumbers: Int
)
