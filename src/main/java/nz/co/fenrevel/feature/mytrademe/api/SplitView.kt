package nz.co.fenrevel.feature.mytrademe.api

import androidx.fragment.app.Fragment

/**
 * Split view operations: pushing fragments and tracking the current selection.
 */
interface SplitView {

    fun pushFragment(fragment: Fragment, hideCurrentFragment: Boolean)

    fun clearSelection()

    fun isSelectionEnabled(childFragment: Fragment): Boolean

    fun beginClickContext(selectionId: String)

    fun endClickContext()

    /**
     * Nullable, so callers must handle the case where no selection id is set.
     */
    val selectionId: String?
}
