package nz.co.fenrevel.common.interfaces.listener

/**
 * Interface for listening to changes in the title of a viewer.
 */
interface TitleListener {

    /**
     * Set the title of the viewer
     */
    fun setTitle(title: CharSequence?)
}
