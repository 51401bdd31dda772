package nz.co.fenrevel.braze.contentcards.foryou

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import com.braze.ui.contentcards.recycler.ItemTouchHelperAdapter
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.platform.braze.config.parseForYouContentCardAmountLimit

@Instrumented
@Suppress("TooManyFunctions")
internal class ForYouContentCardAdapter(
    private val context: Context,
    private val layoutManager: LinearLayoutManager,
    brazeContentCardManager: BrazeContentCardManager,
    brazeViewId: String,
    brazeSubConfig: BrazeSubConfig?,
    onTrackCardClick: (String) -> Unit
) : RecyclerView.Adapter<ContentCardViewHolder>(), ItemTouchHelperAdapter {
    private val contentCardsViewBindingHandler = ForYouContentCardViewBindingHandler(onTrackCardClick)
    private var impressedCardIdsInternal: MutableSet<String?> = LinkedHashSet()

    /**
     * Cards are fetched once, here. The count and the ids stay fixed for the adapter's life. A
     * null sub-config passes 0 as the limit.
     */
    private val cardData = brazeContentCardManager.getContentCards(
        brazeViewId, brazeSubConfig?.parseForYouContentCardAmountLimit() ?: 0
    )

    private val lifecycleScope = CoroutineScope(Dispatchers.Main)

    init {
        // Stable ids come from getItemId, so that method has to give each position a consistent
        // value.
        setHasStableIds(true)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContentCardViewHolder {
        return contentCardsViewBindingHandler.onCreateViewHolder(context, cardData, viewGroup, viewType)
    }

    override fun onBindViewHolder(viewHolder: ContentCardViewHolder, position: Int) {
        contentCardsViewBindingHandler.onBindViewHolder(context, cardData, viewHolder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return contentCardsViewBindingHandler.getItemViewType(context, cardData, position)
    }

    override fun getItemCount(): Int {
        return cardData.size
    }

    override fun isItemDismissable(position: Int): Boolean {
        return !cardData.isEmpty() && !this.isInvalidIndex(position) && cardData[position].isDismissibleByUser
    }

    override fun onViewAttachedToWindow(holder: ContentCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (cardData.isEmpty()) {
            return
        }
        val position = holder.bindingAdapterPosition
        // Only record impressions if this position has a valid adapter position.
        // Note: position can be -1 if the viewholder was just added and hasn't been laid out yet.
        if (position == RecyclerView.NO_POSITION) {
            brazelog(V) {
                "The card at position $position isn't on screen or does not have a valid adapter position. " +
                        "Not logging impression. ${!isAdapterPositionOnScreen(position)}"
            }
            return
        }
        // An out-of-range position yields null, which logImpression ignores.
        logImpression(getCardAtIndex(position))
    }

    override fun onViewDetachedFromWindow(holder: ContentCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (cardData.isEmpty()) {
            return // If no cards are viewed, then don't attempt to mark any as read / viewed
        }
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION || !isAdapterPositionOnScreen(position)) {
            // Only mark as read / viewed if this position is on screen and has a valid adapter position.
            // Note: position can be -1 if the viewholder was just added and hasn't been laid out yet.
            brazelog(V) {
                "The card at position $position isn't on screen or does not have a valid adapter position. " +
                        "Not marking as read."
            }
            return
        }

        val card = getCardAtIndex(position)
        // The flag is only set once per card, so later detaches never trigger another redraw for
        // it.
        if (card != null && !card.isIndicatorHighlighted) {
            // Update the in-memory card as read.
            card.isIndicatorHighlighted = true

            // Update the Views
            lifecycleScope.launch(Dispatchers.Main) {
                notifyItemChanged(position)
            }
        }
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun getItemId(position: Int): Long {
        // Stable ids are derived from the card id.
        val card = getCardAtIndex(position)
        // Cards without an id, and out-of-range positions, all map to 0.
        return if (card?.id != null) card.id.hashCode().toLong() else 0
    }

    private fun getCardAtIndex(index: Int): Card? {
        if (isInvalidIndex(index)) {
            brazelog { "Cannot return card at index: $index in cards list of size: ${cardData.size}" }
            return null
        }
        return cardData[index]
    }

    /**
     * Returns whether the given adapter position is within the bounds of the screen and can legally
     * be on screen.
     */
    fun isAdapterPositionOnScreen(adapterPosition: Int): Boolean {
        // The widest span of partly and fully visible items is used. Example: first visible 3,
        // first complete 4, last visible 8, last complete 7 gives 3..8. With nothing laid out,
        // both ends are -1.
        val startItem = minOf(layoutManager.findFirstVisibleItemPosition(), layoutManager.findFirstCompletelyVisibleItemPosition())
        val endItem = maxOf(layoutManager.findLastVisibleItemPosition(), layoutManager.findLastCompletelyVisibleItemPosition())
        return adapterPosition in startItem..endItem
    }

    /**
     * Logs impression for the [Card] if it has not already been logged for this
     * adapter.
     */
    fun logImpression(card: Card?) {
        if (card == null) {
            return
        }
        // Impressions are deduplicated per adapter instance only. A null id is stored too, so only
        // the first card without an id is ever logged.
        if (!impressedCardIdsInternal.contains(card.id)) {
            // Log impression
            card.logImpression()
            impressedCardIdsInternal.add(card.id)
            brazelog(V) { "Logged impression for card $card" }
        } else {
            brazelog(V) { "Already counted impression for card $card" }
        }

        // This runs on every call, even when the impression was already counted.
        if (!card.viewed) {
            // Update viewed status
            card.viewed = true
        }
    }

    private fun isInvalidIndex(index: Int): Boolean {
        return index < 0 || index >= cardData.size
    }

}
