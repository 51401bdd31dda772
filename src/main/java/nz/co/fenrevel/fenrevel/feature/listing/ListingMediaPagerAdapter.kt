package nz.co.fenrevel.fenrevel.feature.listing

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media

/**
 * Builds one page view per media item and uses that view itself as the page key.
 */
@Instrumented
class ListingMediaPagerAdapter(
    private val listingMediaCallback: ListingMediaCallbacks,
    private val mediaList: List<MediaItem>,
    private val centerInside: Boolean
) : PagerAdapter() {

    /**
     * instantiateItem returns the added view as its key, so an equality check between the two is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A position outside mediaList throws here.
        val mediaItem = mediaList[position]
        // centerInside is used only for photo pages, and every page gets the item's position as
        // its index.
        return when (mediaItem) {
            is MediaItem.PhotoMediaItem -> ListingPhotoView(
                context = container.context,
                photo = mediaItem.listingPhoto.value,
                listingMediaCallback = listingMediaCallback,
                centerInside = centerInside,
                index = position
            ).also { container.addView(it) }

            is MediaItem.VideoMediaItem -> ListingVideoView(
                context = container.context,
                index = position
            ).also { listingVideoView ->
                listingVideoView.setVideoMedia(mediaItem.videoMedia, listingMediaCallback)
                container.addView(listingVideoView)
            }

            is MediaItem.Instavid360SpinItem -> {
                // Builds the media object from the item's id, website and thumbnail so that taps
                // report it.
                val instavid360Media = Instavid360Media(
                    id = mediaItem.id,
                    instavid360Website = mediaItem.instavid360Website,
                    thumbnailUrl = mediaItem.thumbnailUrl
                )
                // Any other item kind adds no view and returns Unit as its key.
                ListingInstavid360View(
                    context = container.context,
                    instavid360Media = instavid360Media,
                    listingMediaCallback = listingMediaCallback
                ).also { container.addView(it) }
            }

            else -> Unit
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The View check means a Unit key from an unhandled item kind is left alone.
        if (obj is View) container.removeView(obj)
    }

    override fun getCount(): Int = mediaList.size
}
