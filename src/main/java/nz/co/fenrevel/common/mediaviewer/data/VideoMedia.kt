package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a video shown in a media viewer.
 *
 * A VideoUrl can be a plain url to a video, a Youtube video id, or a Vimeo video id.
 *
 * @property videoUrl URL or id of the video content
 * @property fullSizeImageUrl URL to the full size image of the video
 * @property thumbnailImageUrl Is the URL of the Thumbnail
 * @property videoPortal Is the Portal that is indicated by the videoUrl
 * @property isUseEmbeddedPlayer Whether the video is played in an embedded player
 * @property isAutoPlay Whether the video starts playing automatically
 * @property playerControlsStyle Which player controls are shown
 */
data class VideoMedia(
    val videoUrl: String,
    var fullSizeImageUrl: String? = null,
    var thumbnailImageUrl: String? = null,
    val videoPortal: VideoPortal = VideoPortal.YOUTUBE,
    val isUseEmbeddedPlayer: Boolean = false,
    val isAutoPlay: Boolean = false,
    private val playerControlsStyle: PlayerControlsStyle = PlayerControlsStyle.FULL
) : ListingMedia(
    type = Type.VIDEO,
    thumbnailUrl = thumbnailImageUrl,
    fullSizeUrl = fullSizeImageUrl
) {

    //region Implement Parcelable

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go in as ints, 1 or 0, and the two enums by name; the read side expects exactly
     * this order of seven values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        // Both image fields are vars, so they are written from their current values, which may
        // differ from the base thumbnailUrl and fullSizeUrl fixed at construction.
        dest.writeString(fullSizeImageUrl)
        dest.writeString(thumbnailImageUrl)
        dest.writeString(videoPortal.name)
        dest.writeInt(if (isUseEmbeddedPlayer) 1 else 0)
        dest.writeInt(if (isAutoPlay) 1 else 0)
        dest.writeString(playerControlsStyle.name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoMedia> {

            override fun createFromParcel(parcel: Parcel) =
                VideoMedia(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    VideoPortal.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    PlayerControlsStyle.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<VideoMedia>(size)
        }
    }

    //endregion

    enum class VideoPortal {
        EMBEDDED,
        YOUTUBE,
        VIMEO
    }

    enum class PlayerControlsStyle {
        FULL,
        MINIMAL,
        NONE
    }
}
