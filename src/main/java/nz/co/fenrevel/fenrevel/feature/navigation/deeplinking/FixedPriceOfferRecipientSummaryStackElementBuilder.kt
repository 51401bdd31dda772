/*
 * Builds a stack element for FixedPriceOfferRecipientSummaryFragment, passing
 * SimpleFragmentActivity to the StackElementBuilder constructor where most builders here pass
 * nothing; a null listingId is still stored under "id".
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer.FixedPriceOfferRecipientSummaryFragment

@Instrumented
@Parcelize
internal class FixedPriceOfferRecipientSummaryStackElementBuilder(
    private val listingId: String?,
) : StackElementBuilder<FixedPriceOfferRecipientSummaryFragment>(
    SimpleFragmentActivity::class.java,
) {

    override fun buildStackElement() = StackElement(
        bundle = Bundle().apply {
            putString("id", listingId)
            // The fragment class is also written into the bundle as a Serializable under this key,
            // alongside fragmentClass.
            putSerializable("fragment_class_to_attach", FixedPriceOfferRecipientSummaryFragment::class.java)
        },
        fragmentClass = FixedPriceOfferRecipientSummaryFragment::class.java,
    )
}
