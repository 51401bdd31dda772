/*
 * Builds a single viewer page in code, and the arguments decide its form. A stored composable list
 * gives a vertical column with one factory-made view per entry. Otherwise the page shows an image
 * loaded by Glide, with a spinner over it until the load ends. A video URL adds a play icon, and a
 * 3D tour URL adds a label; a tap then opens that link through ACTION_VIEW. Each newInstance
 * variant writes its own mix of arguments, and leak detection receives the page once it is
 * destroyed.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.di.getComponent
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory

/**
 * One page of a media viewer: a photo, the cover of a 3D tour (a tap opens the tour), or the
 * compose views of the viewer's composable view data.
 */
class PhotoMediaFragment : Fragment() {

    /**
     * Turns each composable data entry into a view in onCreateView.
     */
    @Inject
    lateinit var composeViewFactory: ComposeViewFactory<ComposableViewData>

    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    /**
     * Receives the page from onDestroy.
     */
    @Inject
    lateinit var leakListener: MediaViewerLeakListener

    /**
     * 0 when no position was stored, as with the 3D tour factory, which stores none.
     */
    val position: Int
        get() = arguments?.getInt(ARG_POSITION) ?: 0

    override fun onAttach(context: Context) {
        context.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments = requireArguments()
        // The mere presence of the list decides the branch. The list factory always stores one, so
        // a null or empty input still gives a compose page with no children.
        val composableViewsData = BundleCompat.getParcelableArrayList(
            arguments, ARG_COMPOSABLE_VIEWS_DATA, ComposableViewData::class.java
        )
        return if (composableViewsData != null) {
            LinearLayout(inflater.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                // One view per entry, stacked in list order.
                composableViewsData.forEach { addView(composeViewFactory.create(inflater.context, it)) }
            }
        } else {
            // Any of the three strings may be null, and each is checked separately below.
            photoView(
                inflater.context,
                arguments.getString(ARG_IMAGE_URL),
                arguments.getString(ARG_THREE_D_TOUR_URL),
                arguments.getString(ARG_VIDEO_URL)
            )
        }
    }

    /**
     * Layers are stacked by insertion order: the image first, then the spinner, then any overlay,
     * so later ones draw on top.
     */
    private fun photoView(context: Context, imageUrl: String?, threeDTourUrl: String?, videoUrl: String?): View {
        val root = FrameLayout(context)
        val progressBar = ProgressBar(context).apply { id = R.id.progressBar }
        val imageView = ImageView(context).apply {
            id = R.id.media_imageview
            scaleType = ImageView.ScaleType.FIT_CENTER
            contentDescription = getString(R.string.listing_image)
        }
        root.addView(imageView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(progressBar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))

        // A null or empty URL starts no request, so the spinner is hidden and the error image is
        // shown at once.
        if (imageUrl.isNullOrEmpty()) {
            progressBar.visibility = View.GONE
            imageView.setImageResource(R.drawable.error_loading_image_wide)
        } else {
            Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.error_loading_image_wide)
                .listener(object : RequestListener<Drawable> {
                    // Hides the spinner; returning false lets Glide go on to put the error
                    // drawable into the view.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }

                    // Returning false leaves Glide to set the image on the target itself.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(imageView)
        }

        // A video this viewer cannot play itself shows its still frame and opens in the app that
        // handles its link.
        if (!videoUrl.isNullOrEmpty()) {
            val playIcon = ImageView(context).apply {
                id = R.id.foreground_imageview
                setImageResource(R.drawable.icon_play)
                contentDescription = getString(R.string.listing_video)
            }
            root.addView(playIcon, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            // ACTION_VIEW hands the link to whichever app handles it.
            root.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
            }
        }

        if (!threeDTourUrl.isNullOrEmpty()) {
            val overlay = TextView(context).apply {
                id = R.id.three_d_tour_overlay
                setText(R.string._3d_tour)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.three_d_tour_grid, 0, 0, 0)
                gravity = Gravity.CENTER
            }
            root.addView(overlay, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
            // Set after the video click listener, so it replaces that listener when both URLs are
            // present.
            root.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(threeDTourUrl)))
            }
        }
        return root
    }

    /**
     * The page goes to leak detection after super.onDestroy has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        leakListener.onFragmentDestroyed(this)
    }

    companion object {
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_POSITION = "position"
        private const val ARG_THREE_D_TOUR_URL = "three_d_tour_url"
        private const val ARG_VIDEO_URL = "video_url"
        private const val ARG_COMPOSABLE_VIEWS_DATA = "composable_views_data"
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * position defaults to 0 for plain photo pages.
         */
        @JvmStatic
        fun newInstance(imageUrl: String?, position: Int = 0): PhotoMediaFragment =
            PhotoMediaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, imageUrl)
                    putInt(ARG_POSITION, position)
                }
            }

        /**
         * A 3D tour page: its cover photo, opening [threeDTourUrl] when tapped.
         */
        @JvmStatic
        fun newInstance(photoUrl: String?, threeDTourUrl: String?): PhotoMediaFragment =
            PhotoMediaFragment().apply {
                // Stores no position, so the position property reads 0.
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, photoUrl)
                    putString(ARG_THREE_D_TOUR_URL, threeDTourUrl)
                }
            }

        /**
         * A video page showing [stillImageUrl]; a tap opens [videoUrl].
         */
        @JvmStatic
        fun newVideoInstance(stillImageUrl: String?, videoUrl: String, position: Int): PhotoMediaFragment =
            PhotoMediaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, stillImageUrl)
                    putString(ARG_VIDEO_URL, videoUrl)
                    putInt(ARG_POSITION, position)
                }
            }

        @JvmStatic
        fun newInstance(composableViewsData: List<ComposableViewData>?, position: Int): PhotoMediaFragment =
            PhotoMediaFragment().apply {
                arguments = Bundle().apply {
                    // A null list is stored as an empty one, so onCreateView still takes the
                    // compose branch.
                    putParcelableArrayList(ARG_COMPOSABLE_VIEWS_DATA, composableViewsData?.let { ArrayList(it) } ?: arrayListOf())
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
