/*
 * Shows one listing photo that is built in code with its photo, callback, crop mode and index. The
 * init block starts a Glide load into the inflated image view at construction and wires taps to
 * the callback. The URL is picked by device class. This view is registered as the request
 * listener, so the progress bar is hidden whether the load succeeds or fails.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.FragmentListingPhotoBinding
import nz.co.fenrevel.wrapper.model.listing.PhotoUrl

/**
 * Lint normally expects the standard View constructors for XML inflation; this view needs a
 * PhotoUrl and a callback, so it can only be created from code.
 */
@SuppressLint("ViewConstructor")
class ListingPhotoView(
    context: Context,
    val photo: PhotoUrl,
    listingMediaCallback: ListingMediaCallbacks,
    centerInside: Boolean = false,
    index: Int = 0,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RequestListener<Drawable> {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this FrameLayout straight
     * away.
     */
    private val binding: FragmentListingPhotoBinding = FragmentListingPhotoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // On failure the wide error drawable is shown. The transform crops to fill the view unless
        // centerInside asks for the whole image to fit.
        Glide.with(context)
            .load(getPhotoUrl(photo))
            .error(R.drawable.error_loading_image_wide)
            .listener(this)
            .transform(if (centerInside) CenterInside() else CenterCrop())
            .into(binding.photoImageView)


        // The tap reports the index fixed at construction, which defaults to 0.
        binding.photoImageView.setOnClickListener {
            listingMediaCallback.onPhotoTapped(index) }

    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
        // Returning false lets Glide carry on and place the error drawable in the image view.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
        // Returning false lets Glide set the loaded drawable into the image view itself.
        return false
    }


    /**
     * On tablets, large tablets get plusSize and other tablets get fullSize. On phones, fullSize
     * is used only when AppConfiguration returns exactly "FullSize"; any other value falls back to
     * large.
     */
    private fun getPhotoUrl(photo: PhotoUrl): String? {
        // pick the photo size that suits the device
        return if (AppConfiguration.Tablet.isTablet(this.context)) {
            if (AppConfiguration.Tablet.isLargeTablet(this.context)) {
                photo.plusSize
            } else {
                photo.fullSize
            }
        } else {
            when (AppConfiguration.getAppropriateFullScreenPhotoSize(context)) {
                "FullSize" ->  {
                    photo.fullSize
                }
                else -> photo.large
            }
        }
    }
}
