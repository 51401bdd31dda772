/*
 * Supplies Braze content card views by card type. Short news and captioned image cards go to
 * ForYouContentCardView with the click callback, and other types go to stock Braze views.
 * getItemViewType turns a card's type into an int, onCreateViewHolder maps it back with
 * CardType.fromValue, and onBindViewHolder finds the card by its position. All three route through
 * one cache that holds a view per type. The handler is Parcelable and writes only its callback, so
 * a handler rebuilt from a parcel starts with an empty cache.
 */
package nz.co.fenrevel.braze.contentcards.foryou

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup

import com.braze.enums.CardType
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.braze.ui.contentcards.view.DefaultContentCardView
import com.braze.ui.contentcards.view.ImageOnlyContentCardView
import com.braze.ui.contentcards.view.TextAnnouncementContentCardView

import java.io.Serializable

class ForYouContentCardViewBindingHandler(private val onTrackCardClick: (String)->Unit ) :
    IContentCardsViewBindingHandler {

    /**
     * Keyed by CardType, so SHORT_NEWS and CAPTIONED_IMAGE each get their own
     * ForYouContentCardView even though both use the same class.
     */
    private val contentCardViewCache = mutableMapOf<CardType, BaseContentCardView<*>>()

    init {
        contentCardViewCache.clear()
    }

    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        viewGroup: ViewGroup,
        viewType: Int
    ): ContentCardViewHolder {
        return getContentCardsViewFromCache(context, CardType.fromValue(viewType), onTrackCardClick)
            .createViewHolder(viewGroup)
    }

    /**
     * A position outside the list binds nothing and leaves the holder as it was.
     */
    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        adapterPosition: Int
    ) {
        (cards.getOrNull(adapterPosition))?.let { contentCard ->
            getContentCardsViewFromCache(context, contentCard.cardType, onTrackCardClick)
                .bindViewHolder(viewHolder, contentCard)
        }
    }

    override fun getItemViewType(context: Context, cards: List<Card>, adapterPosition: Int): Int {
        // A position outside the list yields -1 instead of throwing.
        return if(adapterPosition in cards.indices)
            cards[adapterPosition].cardType.value
        else
            -1
    }

    // One view per card type is created on first use and reused afterwards.
    fun getContentCardsViewFromCache(context: Context, cardType: CardType, onTrackCardClick: (String) -> Unit): BaseContentCardView<*> {
        // For example, the first SHORT_NEWS request builds and stores a view, and every later
        // SHORT_NEWS create or bind reuses that same view.
        if (!contentCardViewCache.containsKey(cardType) || contentCardViewCache[cardType] == null) {
            val contentCardsView = when (cardType) {
                CardType.SHORT_NEWS -> ForYouContentCardView(context, onTrackCardClick)
                CardType.IMAGE -> ImageOnlyContentCardView(context)
                CardType.CAPTIONED_IMAGE -> ForYouContentCardView(context, onTrackCardClick)
                CardType.TEXT_ANNOUNCEMENT -> TextAnnouncementContentCardView(context)
                else -> DefaultContentCardView(context)
            }
            contentCardViewCache[cardType] = contentCardsView
        }
        return contentCardViewCache[cardType] ?: DefaultContentCardView(context)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The callback must implement Serializable, or this cast throws ClassCastException.
        dest.writeSerializable(onTrackCardClick as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<ForYouContentCardViewBindingHandler> {
        override fun createFromParcel(parcel: Parcel): ForYouContentCardViewBindingHandler {
            // Reads back the single Serializable that writeToParcel wrote.
            return ForYouContentCardViewBindingHandler(parcel.readSerializable() as (String) -> Unit)
        }

        override fun newArray(size: Int): Array<ForYouContentCardViewBindingHandler?> {
            return arrayOfNulls(size)
        }
    }

}
