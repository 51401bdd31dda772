/*
 * Binds one card of a properties-we-love stripe, picked by index, and makes the whole card view
 * tappable.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.HomePropertiesWeLoveStripeContentBinding

@Instrumented
internal class PropertiesWeLoveViewHolder(
    private val binding: HomePropertiesWeLoveStripeContentBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun update(
        stripe: PropertiesWeLoveStripeContent,
        cardIndex: Int,
        onPropertiesWeLove: (String, Int) -> Unit,
    ) {
        // An index past the end returns early, keeping the card and click listener the recycled
        // view already held.
        val card = stripe.propertiesWeLove.getOrNull(cardIndex) ?: return

        binding.propertiesWeLoveStripe.propertiesWeLoveCard = card
        // A card without an actionUrl ignores taps.
        binding.root.setOnClickListener { card.actionUrl?.let { onPropertiesWeLove(it, cardIndex) } }
    }
}
