package nz.co.fenrevel.fenrevel.util

import android.view.View

/**
 * Gives every view of the array the same visibility (View.VISIBLE, View.INVISIBLE or View.GONE).
 */
fun Array<out View>.setViewsVisibility(visibility: Int) {
    forEach { it.visibility = visibility }
}
