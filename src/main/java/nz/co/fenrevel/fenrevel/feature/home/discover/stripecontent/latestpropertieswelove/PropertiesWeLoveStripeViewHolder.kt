/*
 * Binds a home-screen stripe of properties-we-love cards: the constructor wires a card adapter to
 * the stripe's recycler view, and each update pushes the content to that adapter and the header.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove

import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

@Instrumented
internal class PropertiesWeLoveStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
) : StripeViewHolder<PropertiesWeLoveStripeContent>(
    binding.stripeRecyclerView,
    binding.root,
    callback,
) {
    /**
     * Card taps are forwarded to the callback's onPropertiesWeLoveTapped through a method
     * reference.
     */
    private val propertiesWeLoveAdapter = PropertiesWeLoveAdapter(callback::onPropertiesWeLoveTapped)

    init {
        initializeRecyclerView()
    }

    override val adapter: PropertiesWeLoveAdapter get() = propertiesWeLoveAdapter

    override fun update(content: PropertiesWeLoveStripeContent) {
        // Empty content triggers a data request but still reaches the adapter and the title, so
        // the header shows with no cards until then.
        if (content.propertiesWeLove.isEmpty()) {
            callback.requestStripeData(content)
        }
        propertiesWeLoveAdapter.setStripeContent(content)
        binding.cardTypeTitleTextview.text = content.title
        // The view-all button is hidden on every update.
        binding.viewAllButton.visibility = View.GONE
    }
}
