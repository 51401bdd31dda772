/*
 * Declares insets for list items, with optional grid insets that default to null.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.itemdecorators

import android.graphics.Rect

interface BaseItemDecorator {

    fun itemInset(): Rect

    fun gridItemInset(): Rect? {
        return null
    }
}
