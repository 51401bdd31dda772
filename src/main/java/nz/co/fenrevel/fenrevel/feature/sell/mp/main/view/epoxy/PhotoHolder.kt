/*
 * Holds one cell of the photo strip and sets every view on each bind, so nothing from a recycled
 * cell's earlier photo stays visible. The image, its tap and drag listeners and the overlay go
 * through the ImageView extension functions. The rest is visibility toggled from PhotoViewState
 * flags.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellStartSmallPhotoBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PhotoViewState
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

@Suppress("LongParameterList")
class PhotoHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    private val binding = MarketplaceSellStartSmallPhotoBinding.bind(view)

    @Suppress("LongParameterList")
    fun bind(
        photo: PhotoViewState,
        onPhotoTapped: (Int) -> Unit,
        onAddPhotoClicked: () -> Unit,
        onPhotoMoved: (Int, Int) -> Unit
    ) {
        // scaleShadow false gives the drag the platform's default shadow of the view.
        binding.smallPhotoImage.setPhoto(
            photo,
            scaleShadow = false,
            onPhotoTapped = onPhotoTapped,
            onPhotoMoved = onPhotoMoved
        )
        binding.deleteImage.isVisible = photo.isSelectedForDeletion

        binding.photoOverlay.setOverlay(photo)

        binding.smallPhotoAddButton.isVisible = photo.isAddVisible
        binding.warningSign.isVisible = photo.isUploadFailed
        binding.uploadProgressBar.isVisible = photo.isUploadInProgress

        binding.uploadProgressBar.weight = photo.progressWeight

        // The listener is only replaced while the add button is visible.
        if (photo.isAddVisible) {
            binding.smallPhotoAddButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View?) {
                    onAddPhotoClicked()
                }
            })
        }
    }
}
