/*
 * Binds one store stripe: a titled horizontal, snapping list of listings with a see-all button.
 * The inner list and its Epoxy controller are set up once per holder in init, and each bind sets
 * the title from the stripe type and hands the stripe's listings to the controller. Listing clicks
 * are forwarded together with the stripe they came from.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration
import nz.co.fenrevel.common.widget.EdgeMarginItemDecoration.Orientation
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoreStripeItemBinding
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState.Stripe

@Instrumented
internal class StoreStripeViewHolder(
    private val binding: StoreStripeItemBinding,
    override val containerView: View = binding.root
): ViewHolder<StoreStripeViewProps> {

    /**
     * One controller lives for the life of the holder and is reused across binds; each bind
     * replaces its data.
     */
    private val storeListingsEpoxyController = StoreListingsEpoxyController()

    init {
        with(binding.storeListingsRecyclerView) {
            // Nested scrolling is turned off so the inner horizontal list does not join nested
            // scrolling with the scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = storeListingsEpoxyController.adapter
            enableHorizontalSnapping()
            // Margins come from two dimensions: one for items and one for the items at the list's
            // edges.
            addItemDecoration(
                EdgeMarginItemDecoration(
                    Orientation.HORIZONTAL,
                    resources.getDimensionPixelOffset(R.dimen.store_stripe_item_margin),
                    resources.getDimensionPixelOffset(R.dimen.store_stripe_edge_item_margin)
                )
            )
        }
    }

    override fun bind(data: StoreStripeViewProps) {
        val (
            stripe,
            config,
            onSeeAll,
            onListingClick
        ) = data

        with(binding){
            titleTextView.apply {
                when (stripe.type) {
                    // Keyword stripes build their title from the "search_string" search parameter;
                    // a stripe with no search parameters passes null as the format argument.
                    Stripe.Type.KEYWORDS -> text = context.getString(R.string.results_for_keywords, stripe.searchParams?.get("search_string"))
                    Stripe.Type.CATEGORY -> text = stripe.title
                    Stripe.Type.ON_SALE -> setText(R.string.on_sale)
                    Stripe.Type.LATEST_LISTINGS -> setText(R.string.latest_listings)
                    Stripe.Type.ALL_ITEMS -> setText(R.string.all_items)
                    Stripe.Type.CLEARANCE -> setText(R.string.clearance)
                }
            }
            seeAllButton.setOnClickListener { onSeeAll(stripe) }
            // With no response or listings, an empty list is set so the previous stripe's items
            // are cleared.
            stripe.searchResponse?.listings.orEmpty().let { listings ->
                listings.map { listing ->
                    StoreListingViewProperties(
                        listing,
                        { clickedListing, clickedPosition -> onListingClick(clickedListing, clickedPosition, stripe) },
                        config
                    )
                }.also {
                    // Setting the data makes the controller rebuild its models, one per listing in
                    // the list.
                    storeListingsEpoxyController.setData(it)
                }
            }
        }
    }
}
