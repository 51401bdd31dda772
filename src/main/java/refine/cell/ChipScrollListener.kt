/*
 * Saves a chip row's horizontal scroll position into its owner's ChipRowScrollState each time
 * scrolling stops, so a later bind can restore it.
 */
package refine.cell

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChipScrollListener(
    private val owner: ChipRowSingleSelectParameter,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Store the recycler view state when the view stops scrolling
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This overwrites any earlier saved state. Positions passed during a scroll are never
            // stored.
            owner.scrollState.scrollState = layoutManager.onSaveInstanceState()
        }
    }
}
