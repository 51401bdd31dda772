package nz.co.fenrevel.common.stripe

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontal strip settle with a card at its start edge after each scroll, where the
 * resources turn snapping on (R.bool.useSnapping). A strip that already snaps is left as it is.
 */
fun RecyclerView.enableHorizontalSnapping() {
    if (resources.getBoolean(R.bool.useSnapping) && onFlingListener == null) {
        StartSnapHelper().attachToRecyclerView(this)
    }
}

/**
 * See [RecyclerView.enableHorizontalSnapping].
 */
@JvmName("enableHorizontalSnappingOf")
fun enableHorizontalSnapping(recyclerView: RecyclerView) = recyclerView.enableHorizontalSnapping()

/**
 * Snaps the view nearest the start edge to that edge; at the end of the list the last view is
 * left where it is, so the strip can still show its end.
 */
private class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val x = if (layoutManager.canScrollHorizontally()) {
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            0
        }
        return intArrayOf(x, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            return null
        }
        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) {
            return null
        }
        val firstView = layoutManager.findViewByPosition(firstPosition) ?: return null
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // Past half of the first card, the next card is the one to show at the start.
        return if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            firstView
        } else {
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }
}
