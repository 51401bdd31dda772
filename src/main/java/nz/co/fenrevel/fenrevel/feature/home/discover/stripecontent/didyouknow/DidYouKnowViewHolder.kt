/*
 * Binds one "did you know" card: its image, plus a title and subtitle that are produced from the
 * view's Resources. The card also gets two click listeners, one for delete and one for the whole
 * card. Each listener first tracks an analytics event carrying the stripe, the card's position and
 * its id string, and only then passes the card to the stripe callback. Both listeners are replaced
 * on every update, so a recycled holder always acts on the card it was last bound to.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.didyouknow

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.HomeDidYouKnowStripeContentBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback

@Instrumented
internal class DidYouKnowViewHolder(
    private val binding: HomeDidYouKnowStripeContentBinding,
    private val analytics: Analytics
) : RecyclerView.ViewHolder(binding.root) {
    fun update(
        stripe: DidYouKnowStripeContent,
        cards: List<DidYouKnowContent>,
        didYouKnow: DidYouKnowContent,
        callback: StripeActionCallback
    ) {
        with(binding) {
            imageView.setImageResource(didYouKnow.image)
            // The title and subtitle are functions of Resources, so they are resolved here against
            // the root view's resources.
            titleTextView.text = didYouKnow.title.invoke(binding.root.resources)
            subtitleTextView.text = didYouKnow.subtitle.invoke(binding.root.resources)
            binding.deleteButton.setOnClickListener {
                // The index is computed when the user clicks, using equality on the list captured
                // at bind time; it is -1 if the card is missing, and the first match if equal
                // cards repeat.
                analytics.track(
                    Event.Home.ItemDeleted(
                        stripeContent = stripe,
                        cardDisplayIndex = cards.indexOf(didYouKnow),
                        itemName = didYouKnow.id.stringValue
                    )
                )
                callback.onDidYouKnowDeleteClicked(didYouKnow)
            }
            binding.root.setOnClickListener {
                analytics.track(
                    Event.Home.OpenItem(
                        stripeContent = stripe,
                        cardDisplayIndex = cards.indexOf(didYouKnow),
                        itemName = didYouKnow.id.stringValue
                    )
                )
                callback.onDidYouKnowClicked(didYouKnow)
            }
        }
    }
}
