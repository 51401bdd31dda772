package nz.co.fenrevel.fenrevel.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object BottomSheetUtil {

    /**
     * Disables nested scrolling on the ViewPager's child RecyclerView.
     */
    fun ViewPager2.disableNestedScrolling() {
        // Assumes the pager's first child is its internal RecyclerView; if it is not, nothing
        // changes.
        val view = getChildAt(0) as? RecyclerView
        view?.isNestedScrollingEnabled = false
    }
}
