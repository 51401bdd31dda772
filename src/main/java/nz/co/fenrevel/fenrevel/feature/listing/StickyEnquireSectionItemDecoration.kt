package nz.co.fenrevel.fenrevel.feature.listing

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a listing's sticky action bar ([overlayView]) in step with the section of the list that
 * holds the same actions (the view with [viewIdToMatch]): the bar shows while that section is off
 * screen and hides while the section itself can be seen.
 */
class StickyEnquireSectionItemDecoration(
    private val overlayView: View,
    @IdRes private val viewIdToMatch: Int,
) : RecyclerView.ItemDecoration() {

    private val visibleRect = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val section = parent.children.firstNotNullOfOrNull { it.findViewById<View>(viewIdToMatch) }
        val isSectionOnScreen = section != null && section.isShown && section.getGlobalVisibleRect(visibleRect)
        val visibility = if (isSectionOnScreen) View.GONE else View.VISIBLE
        if (overlayView.visibility != visibility) {
            overlayView.visibility = visibility
        }
    }
}
