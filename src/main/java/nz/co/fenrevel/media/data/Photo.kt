/*
 * Value type for a plain photo whose equality, hash and text form depend only on its two URLs.
 * thumbnailUrl falls back to photoUrl when it is not given.
 */
package nz.co.fenrevel.media.data

class Photo(val photoUrl: String, val thumbnailUrl: String = photoUrl) : Media() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo) return false

        if (photoUrl != other.photoUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Equal photos always produce the same hash because it uses the same two fields as equals.
        var result = photoUrl.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Photo(photoUrl=$photoUrl, thumbnailUrl=$thumbnailUrl)"
    }
}
