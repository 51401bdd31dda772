/*
 * Turns a Vimeo player URL into a playable stream, then plays it on a surface with a spinner over
 * it. The lookup runs in the view's lifecycle scope. A missing stream or a failed lookup hides the
 * spinner and adds a "no media" message. The player belongs to the view: it is created once the
 * lookup succeeds, paused in onPause, and released in onDestroyView.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

import javax.inject.Inject

import kotlinx.coroutines.launch

import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.di.getComponent

import timber.log.Timber

/**
 * A Vimeo video page: asks Vimeo for the video's stream, then plays it.
 */
class VimeoPlayerFragment : Fragment() {

    @Inject
    lateinit var vimeoApiWrapper: VimeoAPIWrapper

    /**
     * Null until the stream is resolved, and again after onDestroyView, so both lifecycle
     * callbacks use safe calls.
     */
    private var player: ExoPlayer? = null

    val position: Int
        get() = arguments?.getInt(ARG_POSITION) ?: 0

    override fun onAttach(context: Context) {
        context.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            addView(SurfaceView(context).apply { id = R.id.vimeoPlayer }, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(ProgressBar(context).apply { id = R.id.progressBar }, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Without a URL no lookup starts and no player is built.
        val videoUrl = arguments.getString(ARG_VIDEO_URL) ?: return
        val autoPlay = arguments.getBoolean(ARG_AUTO_PLAY)
        val surfaceView = view.findViewById<SurfaceView>(R.id.vimeoPlayer)
        val progressBar = view.findViewById<View>(R.id.progressBar)
        // Tied to the view's lifecycle, so a response that arrives after the view is gone is
        // cancelled before it can touch the views.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // getVideo does the network work on the IO dispatcher and resumes here on the main
                // thread. It returns HLS when offered, else the widest progressive file, or null
                // when there is neither.
                val streamUrl = vimeoApiWrapper.getVideo(videoUrl).videoUrl
                progressBar.visibility = View.GONE
                if (streamUrl == null) {
                    showError(view)
                    return@launch
                }
                // Stored in the field so that onPause and onDestroyView can reach it.
                val player = ExoPlayer.Builder(requireContext()).build().also { player = it }
                player.setVideoSurfaceView(surfaceView)
                player.setMediaItem(MediaItem.fromUri(streamUrl))
                player.playWhenReady = autoPlay
                player.prepare()
                surfaceView.setOnClickListener { if (player.isPlaying) player.pause() else player.play() }
            } catch (e: Exception) {
                Timber.e(e)
                progressBar.visibility = View.GONE
                showError(view)
            }
        }
    }

    /**
     * The root built in onCreateView is a FrameLayout, so the cast holds, and the centred message
     * is drawn above the surface.
     */
    private fun showError(view: View) {
        (view as ViewGroup).addView(
            TextView(view.context).apply { setText(R.string.no_media_found) },
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
        )
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    /**
     * Each new view builds a fresh player after its own lookup, so recreation restarts playback
     * from the beginning.
     */
    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_URL = "video_url"
        private const val ARG_AUTO_PLAY = "auto_play"
        private const val ARG_POSITION = "position"
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

        @JvmStatic
        fun newInstance(videoUrl: String, autoPlay: Boolean, position: Int): VimeoPlayerFragment =
            VimeoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_URL, videoUrl)
                    putBoolean(ARG_AUTO_PLAY, autoPlay)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
