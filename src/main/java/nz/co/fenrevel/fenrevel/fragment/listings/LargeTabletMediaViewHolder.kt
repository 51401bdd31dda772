/*
 * Renders one thumbnail in the tablet listing media strip. Photos and 360 spin items go straight
 * to Glide. Videos first resolve their thumbnail url through the portal's resolver in a coroutine,
 * then get a centred play icon overlay. The Vimeo wrapper is injected in init, before any update
 * call can need it, and setSelected marks the current item with a background colour.
 */
package nz.co.fenrevel.fenrevel.fragment.listings

import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.glide.util.errorForCategory
import nz.co.fenrevel.glide.util.placeholderForCategory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CellPhotoThumbnailBinding
import nz.co.fenrevel.fenrevel.feature.listing.MediaItem
import nz.co.fenrevel.fenrevel.util.VideoThumbnailLoader

@Instrumented
class LargeTabletMediaViewHolder(internal val binding: CellPhotoThumbnailBinding) :
        RecyclerView.ViewHolder(binding.root) {

    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    /**
     * Tracks the pending video thumbnail load so a rebind can cancel it.
     */
    private var videoJob: Job? = null

    init {
        DaggerInjectionUtil.getApplicationComponent(itemView.context)
                .listingComponentBuilder
                .build()
                .inject(this)
    }

    fun update(mediaItem: MediaItem, category: String) {
        // Cancelling first stops a previous video's resolved thumbnail from landing on this
        // recycled view after it has moved on to a different item.
        videoJob?.cancel()
        // Clears any play icon left by an earlier video binding; only the video branch sets it
        // again.
        binding.photoImageview.foreground = null
        if (mediaItem is MediaItem.PhotoMediaItem) {
            loadPhotoFromUrl(mediaItem.listingPhoto.value.medium, category)
        } else if (mediaItem is MediaItem.VideoMediaItem) {
            val videoMedia = mediaItem.videoMedia

            val videoUrl = videoMedia.videoUrl
            val portal = videoMedia.videoPortal
            val urlResolver = portal.urlResolver(videoUrl, vimeoAPIWrapper)

            // Resolution suspends, so the thumbnail and icon are set on the main thread once the
            // urls arrive.
            videoJob = MainScope().launch {
                val videoUrls = urlResolver.resolve()
                VideoThumbnailLoader.loadVideoThumbnail(
                    itemView.context,
                    videoUrls.thumbnailImageUrl,
                    binding.photoImageview,
                    null
                )
                binding.photoImageview.foregroundGravity = Gravity.CENTER
                binding.photoImageview.foreground =
                    itemView.context.getDrawable(R.drawable.icon_play_up_small)
            }
        } else if (mediaItem is MediaItem.Instavid360SpinItem) {
            loadPhotoFromUrl(mediaItem.thumbnailUrl, category)
        }
    }

    private fun loadPhotoFromUrl(photo: String?, category: String) {
        val r =
                Glide.with(binding.photoImageview.context)
                        .load(photo)
                        .placeholderForCategory(category, resources = binding.root.resources)
                        .errorForCategory(category, photo, errorResource = R.drawable.error_loading_image_wide)

        // A single size sets width and height alike, so Glide decodes a square of the thumbnail
        // dimension and centre-crops into it.
        r.override(
                binding.photoImageview.resources.getDimensionPixelSize(
                        R.dimen.listing_details_tablet_thumbnail_dimension
                )
        )
                .centerCrop()
                .into(binding.photoImageview)
    }

    fun setSelected(isSelected: Boolean) {
        // True gives the accent colour and false a transparent background, so deselecting removes
        // the mark.
        val colorResId = if (isSelected) R.color.colorAccent else R.color.transparent
        binding.photoImageview.setBackgroundColor(
                ContextCompat.getColor(binding.photoImageview.context, colorResId)
        )
    }
}
