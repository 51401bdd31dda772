/*
 * Plays a video URL in a player owned by a view model, so the player outlives this fragment's
 * views. Each new view attaches its surface to that player, and onDestroyView detaches it again.
 * The player pauses in onPause, and a tap toggles between play and pause.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common.mediaviewer.di.getComponent
import nz.co.fenrevel.common2.arch.ViewModelFactory

/**
 * A video page that plays the video's stream itself.
 */
class Media3PlayerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<Media3PlayerViewModel>

    /**
     * Lazily created on first use in onViewCreated, after onAttach has injected the factory.
     * Because it is scoped to this fragment, recreation gets back the same model and player.
     */
    private val viewModel: Media3PlayerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[Media3PlayerViewModel::class.java]
    }

    /**
     * Kept so that onDestroyView can detach this exact surface from the player.
     */
    private var surfaceView: SurfaceView? = null

    /**
     * Falls back to 0 when the argument is absent.
     */
    val position: Int
        get() = arguments?.getInt(ARG_POSITION) ?: 0

    override fun onAttach(context: Context) {
        context.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val surfaceView = SurfaceView(inflater.context)
        this.surfaceView = surfaceView
        return FrameLayout(inflater.context).apply {
            addView(surfaceView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // play ignores a URL it already has, so a recreated view only reattaches the surface and
        // playback carries on where it was.
        viewModel.player.setVideoSurfaceView(surfaceView)
        val arguments = requireArguments()
        arguments.getString(ARG_VIDEO_URL)?.let { viewModel.play(it, arguments.getBoolean(ARG_AUTO_PLAY)) }
        view.setOnClickListener {
            val player = viewModel.player
            if (player.isPlaying) player.pause() else player.play()
        }
    }

    /**
     * Only pauses; the player is released when the view model is cleared.
     */
    override fun onPause() {
        viewModel.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detached before the reference is dropped, so the player never renders into a destroyed
        // surface.
        viewModel.player.clearVideoSurfaceView(surfaceView)
        surfaceView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_URL = "video_url"
        private const val ARG_AUTO_PLAY = "auto_play"
        private const val ARG_POSITION = "position"

        @JvmStatic
        fun newInstance(videoUrl: String, autoPlay: Boolean, position: Int): Media3PlayerFragment =
            Media3PlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_VIDEO_URL, videoUrl)
                    putBoolean(ARG_AUTO_PLAY, autoPlay)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
