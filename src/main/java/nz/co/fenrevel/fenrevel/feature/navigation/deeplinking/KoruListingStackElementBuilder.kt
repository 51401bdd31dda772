/*
 * Builds the stack element for the Koru ListingFragment, whose arguments come from
 * ListingFragmentArgumentsBuilder rather than a hand-filled Bundle; this is a different
 * ListingFragment class from the one ListingStackElementBuilder uses.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.koru.listingdetails.view.ListingFragment
import nz.co.fenrevel.koru.listingdetails.view.ListingFragmentArgumentsBuilder

@Instrumented
@Parcelize
internal class KoruListingStackElementBuilder(
    private val listingId: String,
) : StackElementBuilder<ListingFragment>() {
    override fun buildStackElement() = StackElement(
        bundle = ListingFragmentArgumentsBuilder(listingId)
            .buildArguments(),
        fragmentClass = ListingFragment::class.java,
    )
}
