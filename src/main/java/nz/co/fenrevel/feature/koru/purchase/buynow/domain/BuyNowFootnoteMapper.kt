/*
 * Builds the Buy Now footnote from only the first string of a list; an empty list yields a
 * FootNote with null text.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.koru.purchase.buynow.BuyNowViewModel

@Instrumented
internal class BuyNowFootnoteMapper {

    fun List<String>.footNote(): BuyNowViewModel.State.FootNote {
        return BuyNowViewModel.State.FootNote(
            text = firstOrNull()
        )
    }
}
