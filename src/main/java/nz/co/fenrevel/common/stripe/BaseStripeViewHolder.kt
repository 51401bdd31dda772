/*
 * Sets up a horizontal, snapping RecyclerView stripe inside a row of an outer list, and keeps each
 * stripe's scroll position with its content. initializeRecyclerView attaches the layout manager,
 * an edge-margin decoration, the subclass adapter and a scroll listener. On each bind,
 * updateContent restores or resets the scroll position and then hands the content to the
 * subclass's update. The listener reports drags through the callback. When scrolling stops, it
 * writes the saved layout state back into currentContent.
 */
package nz.co.fenrevel.common.stripe

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.util.isNavBarTranslucent

abstract class BaseStripeViewHolder<Content : StripeContent, Callback : BaseStripeActionCallback>(
    itemView: View,
    val stripeRecyclerView: RecyclerView,
    val callback: Callback
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the content last passed to updateContent. It is null until the first bind, so the
     * scroll listener skips tracking and state saving until then.
     */
    var currentContent: Content? = null
        private set

    init {
        // Insets can change after layout, for example on rotation or nav bar changes, so
        // decorations are invalidated to recompute the edge margins. The insets are passed on
        // unchanged, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(stripeRecyclerView.rootView) { _, insets ->
            stripeRecyclerView.invalidateItemDecorations()
            insets
        }
    }

    /**
     * Supplied by the subclass and attached in initializeRecyclerView, so it must be available by
     * the time that method runs.
     */
    abstract val adapter: RecyclerView.Adapter<*>

    fun initializeRecyclerView() {
        stripeRecyclerView.apply {
            enableHorizontalSnapping()
            val itemDecoration = object : RecyclerView.ItemDecoration() {
                private val firstCardMargin: Int =
                    itemView.resources.getDimensionPixelOffset(R.dimen.stripe_first_card_margin)
                private val cardMargin: Int =
                    itemView.resources.getDimensionPixelOffset(R.dimen.stripe_card_margin)

                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // Navigation bar and display cutout insets are only added when
                    // isNavBarTranslucent is true. A missing root inset falls back to zero.
                    val systemInsets = if (parent.isNavBarTranslucent()) {
                        ViewCompat.getRootWindowInsets(parent)?.getInsets(
                            WindowInsetsCompat.Type.navigationBars() or
                                WindowInsetsCompat.Type.displayCutout()
                        ) ?: Insets.NONE
                    } else {
                        Insets.NONE
                    }
                    // Only the first card gets a left offset. For example, with firstCardMargin
                    // 16, cardMargin 8 and a left inset of 0 the offset is 8 px; a 24 px inset
                    // makes it 32.
                    val leftMargin = if (itemPosition == 0) firstCardMargin + systemInsets.left - cardMargin else 0
                    // With a single item, position 0 is also the last, so that card gets both the
                    // left and the right offset.
                    val rightMargin = if (itemPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                        firstCardMargin + systemInsets.right - cardMargin
                    } else {
                        0
                    }
                    outRect.left = leftMargin
                    outRect.right = rightMargin
                }
            }
            val layoutManager = object : LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            setLayoutManager(layoutManager)
            addItemDecoration(itemDecoration)
            // Tells RecyclerView that adapter content changes do not alter the stripe's own size.
            setHasFixedSize(true)
            setAdapter(this@BaseStripeViewHolder.adapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // adapterPosition is this row's position in the outer list, not the
                            // index of a card within the stripe.
                            currentContent?.let { callback.onStripeScroll(it, adapterPosition) }
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val layoutManager = stripeRecyclerView.layoutManager
                            // Saving only at idle stores where the stripe came to rest after
                            // snapping, which updateContent restores when this content is bound
                            // again.
                            val scrollState = layoutManager?.onSaveInstanceState()
                            currentContent?.scrollState = scrollState
                        }
                    }
                }
            })
        }
    }

    fun updateContent(content: StripeContent) {
        val scrollState = content.scrollState
        // Content with no saved state starts at the first card, so a recycled holder does not keep
        // the previous stripe's position.
        if (scrollState != null) {
            stripeRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
        } else {
            stripeRecyclerView.scrollToPosition(0)
        }
        // currentContent is set before update, so the scroll listener and the subclass refer to
        // the same content.
        @Suppress("UNCHECKED_CAST")
        currentContent = content as Content
        @Suppress("UNCHECKED_CAST")
        update(content as Content)
    }

    /**
     * Subclass binding hook, called after the scroll position has been restored.
     */
    abstract fun update(content: Content)
}
