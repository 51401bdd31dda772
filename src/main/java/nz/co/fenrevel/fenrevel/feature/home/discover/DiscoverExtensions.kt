/*
 * Helpers for Discover stripes: one wraps stripe content in view props, and the other sets up a
 * horizontal RecyclerView whose first and last cards get extra outer margin.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.fenrevel.R

fun StripeContent.toViewProps(): StripeViewProps {
    return StripeViewProps(this)
}

fun RecyclerView.configureStripe(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    val decorator = object : RecyclerView.ItemDecoration() {

        private val firstCardMargin = context.resources.getDimensionPixelOffset(R.dimen.stripe_first_card_margin)
        private val cardMargin = context.resources.getDimensionPixelOffset(R.dimen.stripe_card_margin)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos: Int = parent.getChildAdapterPosition(view)
            // Only the first and last positions get an offset, equal to the difference of the two
            // dimens. For example, a first-card margin of 16px and a card margin of 8px give 8px.
            // With a single item, both sides get it.
            outRect.left = if (pos == 0) firstCardMargin - cardMargin else 0
            // With no adapter, the count falls back to 0, which makes the last index -1.
            val itemCount = (parent.adapter?.itemCount ?: 0) - 1
            outRect.right = if (pos == itemCount) firstCardMargin - cardMargin else 0
        }
    }
    val recyclerLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
        override fun supportsPredictiveItemAnimations() = false
    }
    this.layoutManager = recyclerLayoutManager
    this.addItemDecoration(decorator)
    // The adapter is attached last, after the layout manager and decoration are in place.
    this.setHasFixedSize(true)
    this.adapter = adapter
}
