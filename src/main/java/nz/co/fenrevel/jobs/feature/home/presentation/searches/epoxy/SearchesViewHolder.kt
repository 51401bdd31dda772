/*
 * Drives the horizontal searches RecyclerView inside the stripe item through a
 * SearchesEpoxyController. The init block configures the recycler once: horizontal linear layout,
 * snapping, an edge decoration and no item animator. It also routes fling and see-all events to
 * the stripe callback. setCallback must run before bind and before any fling or see-all tap, since
 * the lateinit callback is read there. bind pushes the list to the controller and schedules a
 * one-time smooth scroll to scrollTo after the next layout.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewSearchesStripeBinding
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator

class SearchesViewHolder(
    private val binding: RecyclerViewSearchesStripeBinding
) {

    private val searchesStripeController =
        SearchesEpoxyController(R.layout.recycler_view_item_searches_on_home)

    lateinit private var stripeSearchesCallback: StripeSearchesCallback

    // Position to scroll the stripe to after layout; NO_POSITION disables scrolling
    var scrollTo = 0

    init {
        binding.apply {
            searchesRecyclerView.apply {
                isNestedScrollingEnabled = false
                enableHorizontalSnapping()
                // With no animator, the items are not animated when setData replaces the list.
                itemAnimator = null
                layoutManager = LinearLayoutManager(
                    containerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                addItemDecoration(
                    HomeStripesEdgeDecorator(
                        resources.getDimensionPixelSize(R.dimen.home_searches_stripe_extra_padding)
                    )
                )
                adapter = searchesStripeController.adapter
                onFlingListener = object : RecyclerView.OnFlingListener() {
                    // Returning false leaves the fling to RecyclerView's own handling, so the
                    // callback only observes the swipe.
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        stripeSearchesCallback.onSwiped()
                        return false
                    }
                }
            }

            seeAllCta.setOnClickListener {
                stripeSearchesCallback.onSeeAll()
            }
        }
    }

    fun bind(searches: List<Search>?) {
        // With a null list nothing changes: the controller keeps its previous data and no scroll
        // is scheduled.
        if (searches != null) {
            searchesStripeController.searchActionsCallback = stripeSearchesCallback.searchActionsCallback
            searchesStripeController.setData(searches)
            val recycler = binding.searchesRecyclerView
            recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself on its first layout, so each bind triggers at
                    // most one scroll, even though every bind adds a new listener.
                    view.removeOnLayoutChangeListener(this)
                    // For example, scrollTo 3 with five searches scrolls to the fourth item, while
                    // scrollTo 3 with three searches is out of range and is skipped.
                    if (scrollTo != RecyclerView.NO_POSITION && scrollTo < searches.size) {
                        recycler.postDelayed({
                            recycler.smoothScrollToPosition(scrollTo)
                        }, 100)
                    }
                }
            })
        }
    }

    fun setCallback(stripeSearchesCallback: StripeSearchesCallback) {
        this.stripeSearchesCallback = stripeSearchesCallback
    }

    /**
     * This getter reads binding on every access, so init can use it even though it is declared
     * further down.
     */
    val containerView: View
        get() = binding.root

}
