package nz.co.fenrevel.media.data

/**
 * A 3D tour opened at [url], shown by a still photo. When no thumbnail is given, the photo URL
 * doubles as the thumbnail.
 */
class ThreeDTour(
    val photoUrl: String,
    val url: String,
    val thumbnailUrl: String = photoUrl,
) : Media() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreeDTour) return false

        if (photoUrl != other.photoUrl) return false
        if (url != other.url) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photoUrl.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThreeDTour(photoUrl=$photoUrl, url=$url, thumbnailUrl=$thumbnailUrl)"
    }
}
