/*
 * Declares what a split-view container offers its children: a tracked selection id, fragment
 * pushing scoped to a click, and a per-child selection check.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import androidx.fragment.app.Fragment

interface SplitView {
    val selectionId: String?
    fun beginClickContext(selectionId: String)
    fun endClickContext()
    fun pushFragment(fragment: Fragment)
    fun clearSelection()
    fun isSelectionEnabled(childFragment: Fragment): Boolean
}
