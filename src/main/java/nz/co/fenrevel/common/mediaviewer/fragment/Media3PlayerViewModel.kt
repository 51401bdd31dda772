package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/**
 * Holds the player of a video page, so playback survives configuration changes; the player is
 * released with the view model.
 */
class Media3PlayerViewModel(val player: Player) : ViewModel() {

    private var videoUrl: String? = null

    /**
     * Prepares [url] once; a second call with the same URL keeps the current playback.
     */
    fun play(url: String, autoPlay: Boolean) {
        if (url == videoUrl) return
        videoUrl = url
        player.setMediaItem(MediaItem.fromUri(url))
        player.playWhenReady = autoPlay
        player.prepare()
    }

    fun pause() {
        player.pause()
    }

    override fun onCleared() {
        player.release()
    }
}
