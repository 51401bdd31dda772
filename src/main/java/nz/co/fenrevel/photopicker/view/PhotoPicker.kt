/*
 * Custom view showing a main photo alongside a RecyclerView stripe fed by PhotoStripeAdapter.
 * Setting data triggers render, which binds the main photo through the grid extensions with a
 * scaled drag shadow and passes the callbacks and stripe photos to the adapter; until data is set,
 * nothing is drawn from state.
 */
package nz.co.fenrevel.photopicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import nz.co.fenrevel.photopicker.databinding.PhotoPickerBinding

class PhotoPicker
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = PhotoPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val stripeAdapter = PhotoStripeAdapter()

    // Every assignment, even of the same object, re-renders the whole view; assigning null leaves
    // the current display unchanged.
    internal var data: PhotoPickerData? = null
        set(value) {
            field = value
            render()
        }

    init {
        binding.photoStripeRecyclerView.adapter = stripeAdapter
    }

    private fun render() {
        val binding = binding
        val data = data ?: return

        binding.mainPhotoDeleteImage.visibility = if (data.mainPhotoState.isSelectedForDeletion) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Sharing onPhotoMoved with the stripe lets drops on the main photo and on stripe items
        // report positions through one callback.
        binding.mainPhotoImage.setPhoto(data.mainPhotoState, true, data.onPhotoTapped, data.onPhotoMoved)
        binding.mainPhotoOverlay.setOverlay(data.mainPhotoState)
        binding.addMainPhotoButton.visibility = if(data.mainPhotoState.isAddVisible) View.VISIBLE else View.GONE
        binding.mainPhotoWarningSign.visibility = if (data.mainPhotoState.isUploadFailed) View.VISIBLE else View.GONE

        binding.mainPhotoUploadProgressBar.visibility = if(data.mainPhotoState.isUploadInProgress) {
            View.VISIBLE
        }else{
            View.GONE
        }

        binding.mainPhotoUploadProgressBar.weight = data.mainPhotoState.progressWeight

        // Debounced like the stripe's add button and attached only when the main slot is empty.
        if(data.mainPhotoState.isAddVisible) binding.addMainPhotoButton.setOnClickListener(object: DebouncedOnClickListener(){
            override fun onDebouncedClick(view: View?) {
                data.onAddPhotoClicked()
            }
        })

        stripeAdapter.onTapped = data.onPhotoTapped
        stripeAdapter.onAddClicked = data.onAddPhotoClicked
        stripeAdapter.onMove = data.onPhotoMoved
        stripeAdapter.stripePhotoModels = data.stripePhotos
    }
}
