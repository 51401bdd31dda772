/*
 * Holds the display state of one photo grid cell: an optional image path and position, flags for
 * deletion, overlay and upload state, and a progress weight. Equality, hashing and toString are
 * written by hand over all eight constructor values, so instances with the same values compare
 * equal. isAddVisible is left out of them because it follows from imagePath.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

class PhotoViewState(
    val imagePath: String?,
    val position: Int? = null,
    val canDelete: Boolean = false,
    val isSelectedForDeletion: Boolean = false,
    val shouldShowOverlay: Boolean = false,
    val isUploadFailed: Boolean = false,
    val isUploadInProgress: Boolean = false,
    val progressWeight: Float = 0.0f
) {
    /**
     * Set once at construction and true only when imagePath is null, so an imageless cell shows
     * the add control.
     */
    val isAddVisible: Boolean = imagePath == null

    companion object {
        /**
         * Every value except imagePath takes its default, so isAddVisible is true.
         */
        fun emptyPhotoState() =
            PhotoViewState(
                imagePath = null
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoViewState) return false

        if (imagePath != other.imagePath) return false
        if (position != other.position) return false
        if (canDelete != other.canDelete) return false
        if (isSelectedForDeletion != other.isSelectedForDeletion) return false
        if (shouldShowOverlay != other.shouldShowOverlay) return false
        if (isUploadFailed != other.isUploadFailed) return false
        if (isUploadInProgress != other.isUploadInProgress) return false
        // Boxed float comparison
        if (!progressWeight.equals(other.progressWeight)) return false

        return true
    }

    /**
     * Folds the values in constructor order with multiplier 31; a null value or false flag adds 0
     * and a true flag adds 1.
     */
    override fun hashCode(): Int {
        var result = imagePath?.hashCode() ?: 0
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (if (canDelete) 1 else 0)
        result = 31 * result + (if (isSelectedForDeletion) 1 else 0)
        result = 31 * result + (if (shouldShowOverlay) 1 else 0)
        result = 31 * result + (if (isUploadFailed) 1 else 0)
        result = 31 * result + (if (isUploadInProgress) 1 else 0)
        // Float hashing uses the same bit-based rule as the equals check above, so equal instances
        // always get equal hashes.
        result = 31 * result + progressWeight.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoViewState(imagePath=" + imagePath + ", position=" + position + ", canDelete=" + canDelete +
            ", isSelectedForDeletion=" + isSelectedForDeletion + ", shouldShowOverlay=" + shouldShowOverlay +
            ", isUploadFailed=" + isUploadFailed + ", isUploadInProgress=" + isUploadInProgress +
            ", progressWeight=" + progressWeight + ")"
    }
}
