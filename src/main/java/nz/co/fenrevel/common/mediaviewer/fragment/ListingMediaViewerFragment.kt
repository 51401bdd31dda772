/*
 * Shows a listing's media album as swipeable pages above a horizontal strip of thumbnails, and
 * keeps the two in step. The album, start page and playback flags travel in the fragment arguments
 * that newInstance writes and onViewCreated reads back. A tap on a thumbnail moves the pager, and
 * each page change scrolls the strip to the matching thumbnail. Most thumbnails load straight from
 * the item's own URLs. A video with no still frame of its own first has its URLs resolved through
 * its portal, inside the view's lifecycle scope.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

import javax.inject.Inject

import kotlinx.coroutines.launch

import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.di.getComponent

import timber.log.Timber

/**
 * Shows the media of a listing page by page, with a strip of thumbnails below that selects the
 * page.
 */
class ListingMediaViewerFragment : Fragment() {

    /**
     * Set by injection in onAttach. It is used only to resolve still frames for videos that carry
     * no thumbnail of their own.
     */
    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    /**
     * Unpacks the album from the arguments on every read, and gives an empty list when no album is
     * stored. An empty album gives a pager and strip with zero items.
     */
    private val mediaList: List<ListingMedia>
        get() = BundleCompat.getParcelable(requireArguments(), ARG_MEDIA_ALBUM, MediaAlbum::class.java)
            ?.mediaList.orEmpty()

    /**
     * Injection runs before super.onAttach, so the wrapper is set before onCreateView and
     * onViewCreated use it.
     */
    override fun onAttach(context: Context) {
        context.getComponent().inject(this)
        super.onAttach(context)
    }

    /**
     * Built in code rather than inflated: the pager has zero height and weight 1, so it takes all
     * the height left over by the fixed-height strip.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val thumbnailHeight = resources.getDimensionPixelSize(R.dimen.thumbnail_container_height)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // findViewById in onViewCreated finds the pager and the strip by these ids.
            addView(ViewPager2(context).apply { id = R.id.viewPagerImages }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(RecyclerView(context).apply { id = R.id.recycler_view_thumbnails }, LinearLayout.LayoutParams(MATCH_PARENT, thumbnailHeight))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Read once, so the pager adapter and the thumbnail adapter index the same list.
        val mediaList = mediaList
        val loadHighestQuality = arguments.getBoolean(ARG_LOAD_HIGHEST_QUALITY)
        val autoPlay = arguments.getBoolean(ARG_AUTO_PLAY)

        val viewPager = view.findViewById<ViewPager2>(R.id.viewPagerImages)
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager, so
        // they follow its lifecycle.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mediaList.size

            override fun createFragment(position: Int): Fragment =
                MediaFragment.create(mediaList[position], loadHighestQuality, autoPlay, position, null)
        }
        // Set only on first creation; after recreation the pager restores its own page, which this
        // call would otherwise overwrite. For example, a start position of 3 opens the fourth item
        // directly, with no scroll animation.
        if (savedInstanceState == null) {
            viewPager.setCurrentItem(arguments.getInt(ARG_START_POSITION), false)
        }

        val thumbnails = view.findViewById<RecyclerView>(R.id.recycler_view_thumbnails)
        thumbnails.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // A tap sets the pager's page; the page change then fires onPageSelected below, which
        // scrolls the strip to that thumbnail.
        thumbnails.adapter = ThumbnailAdapter(mediaList) { position -> viewPager.currentItem = position }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                thumbnails.smoothScrollToPosition(position)
            }
        })
    }

    /**
     * Inner so it can reach the injected wrapper and the fragment's viewLifecycleOwner.
     */
    private inner class ThumbnailAdapter(
        private val mediaList: List<ListingMedia>,
        private val onSelected: (Int) -> Unit
    ) : RecyclerView.Adapter<ThumbnailAdapter.Holder>() {

        inner class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        /**
         * Square, each side equal to the strip height, so every thumbnail fills the strip's
         * height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val size = parent.resources.getDimensionPixelSize(R.dimen.thumbnail_container_height)
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return Holder(imageView)
        }

        override fun getItemCount() = mediaList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val media = mediaList[position]
            // Reads the holder's position when tapped rather than the bound position, so a tap
            // follows the item if it has moved since binding.
            holder.imageView.setOnClickListener { onSelected(holder.bindingAdapterPosition) }
            if (media is VideoMedia && media.thumbnailImageUrl == null) {
                // A video without its own still frame asks its portal for one.
                val resolver = urlResolver(media.videoPortal, media.videoUrl, vimeoAPIWrapper)
                // The view's lifecycle scope cancels the lookup when the view goes; a recycled
                // holder does not cancel it, hence the position checks below.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val url = resolver.resolve().thumbnailImageUrl
                        // The holder may be rebound while the lookup runs: bound at 2, rebound to
                        // 9, then the result for 2 arrives and is dropped because 9 ≠ 2.
                        if (holder.bindingAdapterPosition == position) {
                            load(holder.imageView, url)
                        }
                    } catch (e: Exception) {
                        // Any resolve failure, such as the IOException that the Vimeo lookup
                        // throws on an HTTP error, is logged and shows the error image.
                        Timber.e(e)
                        if (holder.bindingAdapterPosition == position) {
                            holder.imageView.setImageResource(R.drawable.error_loading_image_wide)
                        }
                    }
                }
            } else {
                // Prefers the small image, and falls back to the full-size one when the item has
                // no thumbnail.
                load(holder.imageView, media.thumbnailUrl ?: media.fullSizeUrl)
            }
        }

        /**
         * Glide ties the request to the view's lifecycle and shows the error drawable when the
         * load fails.
         */
        private fun load(imageView: ImageView, url: String?) {
            Glide.with(imageView)
                .load(url)
                .error(R.drawable.error_loading_image_wide)
                .into(imageView)
        }
    }

    companion object {
        private const val ARG_MEDIA_ALBUM = "media_album"
        private const val ARG_START_POSITION = "start_position"
        private const val ARG_LOAD_HIGHEST_QUALITY = "load_highest_quality"
        private const val ARG_AUTO_PLAY = "auto_play"
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

        /**
         * Packs everything into the arguments Bundle, so the fragment can rebuild its state from
         * it after recreation.
         */
        @JvmStatic
        fun newInstance(
            mediaAlbum: MediaAlbum,
            startPosition: Int,
            loadHighestQuality: Boolean,
            shouldAutoPlay: Boolean
        ): ListingMediaViewerFragment = ListingMediaViewerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MEDIA_ALBUM, mediaAlbum)
                putInt(ARG_START_POSITION, startPosition)
                putBoolean(ARG_LOAD_HIGHEST_QUALITY, loadHighestQuality)
                putBoolean(ARG_AUTO_PLAY, shouldAutoPlay)
            }
        }
    }
}
