package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect

/**
 * Provides Rect insets for recycler view cell items.
 */
interface StaggeredLayoutInsetProvider {
    /**
     * Inset applied to each cell item.
     */
    fun itemInset(): Rect

    /**
     * Null by default.
     */
    fun gridItemInset(): Rect? = null
}
