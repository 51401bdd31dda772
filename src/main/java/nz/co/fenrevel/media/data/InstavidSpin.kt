/*
 * Value type for a 360 spin media item: an id plus optional photo, thumbnail and website strings.
 * Equality, hashing and the text form are written by hand and all use the same four fields.
 */
package nz.co.fenrevel.media.data

/**
 * When thumbnailUrl is left out it takes photoUrl's value, so both end up equal, including when
 * both are null.
 */
class InstavidSpin(
    val id: String,
    val photoUrl: String?,
    val thumbnailUrl: String? = photoUrl,
    val instavid360Website: String?,
) : Media() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstavidSpin) return false

        if (id != other.id) return false
        if (photoUrl != other.photoUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (instavid360Website != other.instavid360Website) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field adds 0, so items whose nullable fields are all null still hash
        // consistently.
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (instavid360Website?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstavidSpin(id=$id, photoUrl=$photoUrl, thumbnailUrl=$thumbnailUrl, instavid360Website=$instavid360Website)"
    }
}
