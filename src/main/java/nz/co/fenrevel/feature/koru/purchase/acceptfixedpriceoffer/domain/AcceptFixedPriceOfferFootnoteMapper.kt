/*
 * Wraps the query's footnote strings into the FootNote value that the screen state holds.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel

@Instrumented
internal class AcceptFixedPriceOfferFootnoteMapper {

    /**
     * Only the first footnote in the list is used.
     */
    fun List<String>.footNote(): AcceptFixedPriceOfferViewModel.State.FootNote {
        // An empty list gives a FootNote with null text.
        return AcceptFixedPriceOfferViewModel.State.FootNote(this.firstOrNull())
    }
}
