package nz.co.fenrevel.common.fullscreenphoto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment

/**
 * Shows a listing's photos and video full screen in the media viewer, starting at the chosen item.
 * A video, when given, comes before the photos; the viewer plays it at once when it was opened
 * from a video tap.
 */
@Instrumented
class FullScreenPhotoViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewer fragment is restored with the activity, so it is added on first creation only.
        if (savedInstanceState == null) {
            val mediaAlbum = IntentCompat.getParcelableExtra(intent, EXTRA_MEDIA_ALBUM, MediaAlbum::class.java)
                ?: MediaAlbum(emptyList())
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    ListingMediaViewerFragment.newInstance(
                        mediaAlbum,
                        intent.getIntExtra(EXTRA_SELECTED_INDEX, 0),
                        true,
                        intent.getBooleanExtra(EXTRA_AUTO_PLAY, false)
                    )
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_MEDIA_ALBUM = "media_album"
        private const val EXTRA_SELECTED_INDEX = "selected_index"
        private const val EXTRA_AUTO_PLAY = "auto_play"

        /**
         * Opens the photos at [photoUrls]; a [videoMedia] is shown first and starts playing.
         */
        @JvmStatic
        fun start(
            activity: Context,
            photoUrls: List<String>,
            selectedIndex: Int,
            videoMedia: VideoMedia? = null,
        ) = start(
            activity,
            MediaAlbum(photoUrls.map { PhotoMedia(it, fullSize = it) }),
            selectedIndex,
            videoMedia,
            videoMedia != null
        )

        /**
         * Opens the media of [mediaAlbum] as the listing screen's gallery does, with the gallery's
         * call-to-action data (a ComposableViewData) and its grid flag. The viewer pages through
         * the media with its thumbnail strip: it has no page for [ctaUiData] and no grid layout
         * for [isGridView]. [ctaUiData] is typed Parcelable so that a null fourth argument still
         * picks the video form below.
         */
        @JvmStatic
        fun start(
            context: Context,
            mediaAlbum: MediaAlbum,
            selectedIndex: Int,
            ctaUiData: Parcelable?,
            isGridView: Boolean,
        ) = start(context, mediaAlbum, selectedIndex, null as VideoMedia?, false)

        /**
         * Opens the media of [mediaAlbum], with [videoMedia] before them when given.
         */
        @JvmStatic
        fun start(
            context: Context,
            mediaAlbum: MediaAlbum,
            selectedIndex: Int,
            videoMedia: VideoMedia?,
            autoPlay: Boolean,
        ) {
            val album = videoMedia?.let { MediaAlbum(listOf(it) + mediaAlbum.mediaList) } ?: mediaAlbum
            context.startActivity(
                Intent(context, FullScreenPhotoViewerActivity::class.java)
                    .putExtra(EXTRA_MEDIA_ALBUM, album)
                    .putExtra(EXTRA_SELECTED_INDEX, selectedIndex)
                    .putExtra(EXTRA_AUTO_PLAY, autoPlay)
            )
        }
    }
}
