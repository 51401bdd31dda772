/*
 * Stripe item holder: bind maps one PhotoViewState onto the small photo layout, setting the image
 * through setPhoto with an unscaled drag shadow and toggling the delete, add, warning and progress
 * views from its flags.
 */
package nz.co.fenrevel.photopicker.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.photopicker.databinding.PhotoPickerSmallPhotoBinding
import nz.co.fenrevel.photopicker.model.PhotoViewState

class PhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = PhotoPickerSmallPhotoBinding.bind(view)

    fun bind(
            photo: PhotoViewState,
            onPhotoTapped: (Int) -> Unit,
            onAddPhotoClicked: () -> Unit,
            onPhotoMoved: (fromPosition: Int, toPosition: Int) -> Unit
    ) {
        binding.smallPhotoImage.setPhoto(photo, false, onPhotoTapped, onPhotoMoved)
        binding.deleteImage.visibility = if (photo.isSelectedForDeletion) View.VISIBLE else View.GONE
        binding.photoOverlay.setOverlay(photo)
        binding.smallPhotoAddButton.visibility = if (photo.isAddVisible) View.VISIBLE else View.GONE
        binding.warningSign.visibility = if (photo.isUploadFailed) View.VISIBLE else View.GONE
        binding.uploadProgressBar.visibility = if (photo.isUploadInProgress) View.VISIBLE else View.GONE
        binding.uploadProgressBar.weight = photo.progressWeight
        // Taps within 600 ms of the previous one are dropped, so a quick double tap calls
        // onAddPhotoClicked once; the listener is attached only when the slot is empty.
        if(photo.isAddVisible) binding.smallPhotoAddButton.setOnClickListener(object: DebouncedOnClickListener(){
            override fun onDebouncedClick(view: View?) {
                onAddPhotoClicked()
            }
        })
    }
}
