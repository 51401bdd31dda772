/*
 * Shows a listing video's thumbnail under a play icon and reports taps to a callback. Construction
 * runs dependency injection so the Vimeo wrapper is ready. setVideoMedia must then be called to
 * store the media and callback, build a URL resolver and load the thumbnail on the main coroutine
 * scope. Until that call, taps do nothing. This view is the Glide request listener, and the
 * progress bar is hidden on success, on load failure and when URL resolution throws.
 */
package nz.co.fenrevel.fenrevel.feature.listing

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentListingVideoBinding
import nz.co.fenrevel.fenrevel.util.VideoThumbnailLoader

import timber.log.Timber

/**
 * When index is non-null, taps use the two-argument onVideoTapped; otherwise they use the
 * one-argument form.
 */
class ListingVideoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    index: Int? = null
) : FrameLayout(context, attrs, defStyleAttr), RequestListener<Drawable> {

    /**
     * Both fields stay null until setVideoMedia is called, and the tap handler checks videoMedia
     * before doing anything.
     */
    private var listingMediaCallback: ListingMediaCallbacks? = null
    private var videoMedia: VideoMedia? = null
    private val binding: FragmentListingVideoBinding = FragmentListingVideoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Filled by the inject call in init. Reading it before injection would throw, which is why
     * setVideoMedia depends on construction having finished.
     */
    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    init {
        // This must run before setVideoMedia, which passes vimeoAPIWrapper to the resolver.
        DaggerInjectionUtil.getApplicationComponent(context).listingComponentBuilder.build().inject(this)

        binding.thumbnailImageView.setForegroundResource(R.drawable.icon_play)

        binding.thumbnailImageView.setOnClickListener {
            videoMedia?.let {
                index?.let {
                    listingMediaCallback?.onVideoTapped(videoMedia!!, index)
                } ?: run { listingMediaCallback?.onVideoTapped(videoMedia!!) }
            }
        }
    }

    /**
     * This is the two-argument constructor used by XML inflation; it leaves defStyleAttr at 0 and
     * index null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Each call replaces the stored media and callback and starts a new thumbnail load.
     */
    fun setVideoMedia(videoMedia: VideoMedia, callback: ListingMediaCallbacks?) {
        this.videoMedia = videoMedia
        this.listingMediaCallback = callback
        val urlResolver = urlResolver(
            videoPortal = videoMedia.videoPortal,
            videoSourceUrl = videoMedia.videoUrl,
            vimeoAPIWrapper = vimeoAPIWrapper,
            previewImageUrl = videoMedia.thumbnailImageUrl,
        )

        // MainScope runs on the main dispatcher, so the suspend resolve and the view updates after
        // it happen on the UI thread.
        MainScope().launch {
            // The context is checked once, before resolving; if it is unusable, nothing loads and
            // the progress bar stays visible.
            if (isValidContextForGlide(context).not()) {
                return@launch
            }
            // Resolving the URL may fail, for example on a network error; that failure is
            // logged, the progress bar is hidden and the thumbnail stays unloaded.
            try {
                VideoThumbnailLoader.loadVideoThumbnail(
                    context = context,
                    url = urlResolver.resolve().fullSizeImageUrl,
                    imageView = binding.thumbnailImageView,
                    requestListener = this@ListingVideoView
                )
            } catch (e: Exception) {
                Timber.e(e)
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.progressBar.visibility = View.GONE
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
        return false
    }

    /**
     * Returns false only for a null context or an Activity that is destroyed or finishing. Every
     * other context, including the application context, returns true.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }
}
