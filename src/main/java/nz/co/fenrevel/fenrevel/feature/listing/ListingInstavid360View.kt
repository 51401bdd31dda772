/*
 * Inflates the listing photo layout and loads the InstaVid360 thumbnail into it with Glide, with
 * this view as the load listener. It shows the 360 overlay and forwards taps on the image to the
 * callbacks.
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
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.FragmentListingPhotoBinding

/**
 * Shows an InstaVid360 thumbnail and reports taps on it to [ListingMediaCallbacks].
 *
 */
@SuppressLint("ViewConstructor")
@Instrumented
class ListingInstavid360View(
    context: Context, instavid360Media: Instavid360Media, listingMediaCallback: ListingMediaCallbacks,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RequestListener<Drawable> {

    private val binding: FragmentListingPhotoBinding

    init {
        // Inflation attaches the layout to this FrameLayout, because attachToParent is true.
        binding = FragmentListingPhotoBinding.inflate(LayoutInflater.from(context), this, true)

        // If the load fails, Glide shows the wide error drawable in place of the thumbnail.
        Glide.with(context)
            .load(instavid360Media.thumbnailUrl)
            .error(R.drawable.error_loading_image_wide)
            .listener(this)
            .into(binding.photoImageView)

        // The overlay is nullable in the binding, so the safe call skips it where the inflated
        // layout lacks that view.
        binding.instavid360thumbnailoverlay?.visibility = View.VISIBLE

        binding.photoImageView.setOnClickListener {
            listingMediaCallback.onInstavid360Tapped(instavid360Media)
        }
    }

    /**
     * The progress bar is hidden when loading fails as well as when it succeeds, so it never stays
     * visible after a request ends.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
        // Returning false lets Glide go on and set the error drawable on the target.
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
        // Returning false lets Glide put the loaded drawable into the image view.
        return false
    }
}
