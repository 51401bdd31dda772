/*
 * Factory functions that supply the Vimeo API wrapper and the video player to the media viewer's
 * dependency graph.
 */
package nz.co.fenrevel.common.mediaviewer.di

import android.content.Context

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.wrapper.FenreVelWrapper

import okhttp3.OkHttpClient

object MediaViewerModule {
    @JvmStatic
    @JvmName("provideVimeoApiWrapper\$mediaviewer_release")
    internal fun provideVimeoApiWrapper(
        okHttpClientBuilder: OkHttpClient.Builder,
        wrapper: FenreVelWrapper
    ): VimeoAPIWrapper {
        // The wrapper is given the app wrapper's existing objectMapper instead of one of its own.
        return VimeoAPIWrapper(okHttpClientBuilder, wrapper.objectMapper)
    }

    /**
     * Each call builds a new ExoPlayer exposed only as Player, so whoever receives it owns it and
     * must release it.
     */
    @JvmName("provideVideoPlayer\$mediaviewer_release")
    internal fun provideVideoPlayer(context: Context): Player = ExoPlayer.Builder(context).build()
}
