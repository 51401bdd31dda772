/*
 * Renders a Braze short news content card into the for_you_content_card layout and wires up its
 * click handling. createViewHolder inflates the layout into a private ViewHolder whose views may
 * be absent. bindViewHolder fills the title, description, action hint and image from the card. It
 * then sets a click listener that runs the base card action and reports the card title to
 * onTrackCardClick. Cards of any other type are left unbound.
 */
package nz.co.fenrevel.braze.contentcards.foryou

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.braze.R

@SuppressLint("ViewConstructor")
@Instrumented
class ForYouContentCardView(context: Context,
 private val onTrackCardClick: (String) -> Unit) :
    BaseContentCardView<Card>(context) {

    override fun createViewHolder(viewGroup: ViewGroup): ContentCardViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        val view = layoutInflater.inflate(R.layout.for_you_content_card, viewGroup, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: ContentCardViewHolder, card: Card) {

        // This returns before super.bindViewHolder, so a card of another type gets no base binding
        // either.
        if (card !is ShortNewsCard) return
        super.bindViewHolder(viewHolder, card)
        // The cast holds only if the holder came from this class's createViewHolder.
        val castedViewHolder = viewHolder as ViewHolder

        castedViewHolder.title?.let { setOptionalTextView(it, card.title) }
        castedViewHolder.description?.let { setOptionalTextView(it, card.description) }

        // Use domain if available, otherwise fall back to URL
        val domainText = card.domain?.takeIf { it.isNotBlank() } ?: card.url
        // The hint is skipped when the domain is null or blank and the URL is also null.
        domainText?.let {
            castedViewHolder.setActionHintText(it)
        }


        castedViewHolder.imageView?.apply {
            // A failed image load shows the error_loading_image drawable.
            Glide.with(this@ForYouContentCardView)
                .load(card.imageUrl)
                .error(R.drawable.error_loading_image)
                .into(this)
        }

        viewHolder.itemView.contentDescription = "${card.title} .  ${card.description}"

        val uriAction: UriAction? = BrazeContentCardUtils.getUriActionForCard(card)
        viewHolder.itemView.setOnClickListener {
            handleCardClick(context, card, uriAction)
            // A null title is reported as an empty string.
            onTrackCardClick(card.title ?: "")
        }
    }


    private inner class ViewHolder(view: View) :
        ContentCardViewHolder(view, this@ForYouContentCardView.isUnreadIndicatorEnabled) {

        val title: TextView? = view.findViewById(R.id.titleForYou)
        val description: TextView? = view.findViewById(R.id.descriptionForYou)
        val imageView: ImageView? = view.findViewById(R.id.imageViewForYou)

    }

}
