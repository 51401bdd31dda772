package nz.co.fenrevel.koru.sdui.viewmodel

/**
 * A delegate interface for photo interactions.
 */
internal interface PhotoDelegateInterface {

    /**
     * Handles photo taps.
     *
     * @param position The index of tapped photo
     */
    fun onPhotoTapped(position: Int)

    /**
     * Handles photo moved.
     *
     * @param from starting position
     * @param to final position
     */
    fun onPhotoMoved(from: Int, to: Int)
}
