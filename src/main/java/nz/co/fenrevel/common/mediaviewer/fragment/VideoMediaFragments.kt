package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

/**
 * The media viewer page of this video: Vimeo videos and plain video URLs play in the viewer;
 * a YouTube video shows its still frame and opens in the app that handles its link.
 */
fun VideoMedia.toFragment(autoPlay: Boolean, position: Int): Fragment = when (videoPortal) {
    VideoMedia.VideoPortal.VIMEO -> VimeoPlayerFragment.newInstance(videoUrl, autoPlay, position)
    VideoMedia.VideoPortal.EMBEDDED -> Media3PlayerFragment.newInstance(videoUrl, autoPlay, position)
    VideoMedia.VideoPortal.YOUTUBE -> PhotoMediaFragment.newVideoInstance(fullSizeImageUrl, videoUrl, position)
}
