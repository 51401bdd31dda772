/*
 * Shows a horizontal stripe of "did you know" cards on the home screen. The outer holder sets the
 * stripe title, and it shows or hides the title, the view-all button and the list together,
 * depending on whether the content has any cards. It hands each new content to a nested adapter,
 * which remembers the stripe and its card list. The adapter diffs the new cards against the
 * previous ones by id and sends only the resulting changes to the RecyclerView. Each card is then
 * bound through DidYouKnowViewHolder, which receives the stripe, the whole list and the callback.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.databinding.HomeDidYouKnowStripeContentBinding
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

@Instrumented
internal class DidYouKnowStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
    analytics: Analytics
) : StripeViewHolder<DidYouKnowStripeContent>(
    stripeRecyclerView = binding.stripeRecyclerView,
    containerView = binding.root,
    callback = callback
) {
    /**
     * Overrides the base class's adapter with one that shares this holder's callback and
     * analytics.
     */
    override val adapter = DidYouKnowAdapter(callback, analytics)

    init {
        // Kotlin runs property initializers and init blocks in the order they are written, so the
        // adapter above is already assigned when this runs.
        initializeRecyclerView()
    }

    override fun update(content: DidYouKnowStripeContent) {
        // The adapter is given the content before the visibility logic, so even an empty content
        // clears the list's items, not just hides the list.
        adapter.setStripeContent(content)
        with(binding) {
            cardTypeTitleTextview.text = content.title
            // Empty content hides title, button and list; non-empty content shows them again,
            // so a later non-empty update on a reused holder is visible.
            if (content.getContent().isEmpty()) {
                cardTypeTitleTextview.visibility = View.GONE
                viewAllButton.visibility = View.GONE
                stripeRecyclerView.visibility = View.GONE
            } else {
                cardTypeTitleTextview.visibility = View.VISIBLE
                viewAllButton.visibility = View.VISIBLE
                stripeRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    @Instrumented
    internal class DidYouKnowAdapter(
        private val callback: StripeActionCallback,
        private val analytics: Analytics
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private lateinit var stripe: DidYouKnowStripeContent
        private lateinit var cards: List<DidYouKnowContent>

        fun setStripeContent(stripe: DidYouKnowStripeContent) {
            // On the first call cards is not yet initialized, so the diff runs against an empty
            // list and every card is inserted; for example, three new cards become one insertion
            // of three items at position 0.
            val oldDidYouKnow: List<DidYouKnowContent> = if (::cards.isInitialized) cards else emptyList()
            // Both fields are replaced before the dispatch, so getItemCount and onBindViewHolder
            // already see the new stripe and list when the change notifications arrive.
            this.stripe = stripe
            val didYouKnow: List<DidYouKnowContent> = stripe.getContent()
            cards = didYouKnow

            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return oldDidYouKnow[oldItemPosition].id ==
                            didYouKnow[newItemPosition].id
                    }

                    override fun getOldListSize(): Int {
                        return oldDidYouKnow.size
                    }

                    override fun getNewListSize(): Int {
                        return didYouKnow.size
                    }

                    override fun areContentsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        // Contents count as unchanged whenever the ids match, so a card that keeps
                        // its id gets no change notification even if its other fields differ.
                        return areItemsTheSame(oldItemPosition, newItemPosition)
                    }
                }
            )
                .dispatchUpdatesTo(this)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = HomeDidYouKnowStripeContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DidYouKnowViewHolder(binding, analytics)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever builds DidYouKnowViewHolder, so the cast below holds;
            // stripe is always set here because it is assigned in the same call as cards.
            val didYouKnow: DidYouKnowContent = cards[position]
            (viewHolder as DidYouKnowViewHolder).update(
                stripe,
                cards,
                didYouKnow,
                callback
            )
        }

        override fun getItemCount(): Int {
            // This guard lets the adapter report zero items if it is queried before the first
            // setStripeContent, where reading the lateinit field would throw.
            return if (::cards.isInitialized) cards.size else 0
        }
    }
}
