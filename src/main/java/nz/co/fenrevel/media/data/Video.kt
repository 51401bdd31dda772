package nz.co.fenrevel.media.data

/**
 * A YouTube video, shown by its still image. When no thumbnail is given, the photo URL doubles as
 * the thumbnail.
 */
class Video(
    val youTubeVideoKey: String,
    val photoUrl: String,
    val thumbnailUrl: String = photoUrl,
) : Media() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false

        if (youTubeVideoKey != other.youTubeVideoKey) return false
        if (photoUrl != other.photoUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = youTubeVideoKey.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Video(youTubeVideoKey=$youTubeVideoKey, photoUrl=$photoUrl, thumbnailUrl=$thumbnailUrl)"
    }
}
