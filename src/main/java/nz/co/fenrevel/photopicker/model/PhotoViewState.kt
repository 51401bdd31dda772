/*
 * Display state of one photo slot; a null imagePath marks an empty slot.
 */
package nz.co.fenrevel.photopicker.model

data class PhotoViewState(
        val imagePath: String?,
        val position: Int? = null,
        val canDelete: Boolean = false,
        val isSelectedForDeletion: Boolean = false,
        val shouldShowOverlay : Boolean = false,
        val isUploadFailed: Boolean = false,
        val isUploadInProgress: Boolean = false,
        val progressWeight : Float = 0F
) {
    /**
     * Derived once at construction, so emptyPhotoState always shows the add button.
     */
    val isAddVisible = imagePath == null

    companion object {
        fun emptyPhotoState() = PhotoViewState(null)
    }
}
