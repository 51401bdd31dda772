package nz.co.fenrevel.fenrevel.activity.dialog.filter

import nz.co.fenrevel.search.api.LayoutType

/**
 * Switches to the given layout type.
 */
interface LayoutSwitchListener {

    /**
     * Despite its name, the argument is a LayoutType, not a flag.
     */
    fun switchLayout(useGalleryLayout: LayoutType)

}
