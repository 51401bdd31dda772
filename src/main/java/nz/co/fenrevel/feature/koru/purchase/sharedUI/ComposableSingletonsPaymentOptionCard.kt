/*
 * Keeps PaymentOptionCard content lambdas as object fields, so each is created once and reused. An
 * empty slot lambda is exposed for callers that need no content. Two private sample cards, one
 * selected and one unselected, each combine a title and subtitle with their own leading and
 * trailing body text and an onClick that does nothing.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.model.TGTitleSubText

@Instrumented
internal object `ComposableSingletons$PaymentOptionCardKt` {
    // Empty card content
    internal val emptyContent: @Composable BoxScope.() -> Unit = {
    }

    private val selectedCardLeadingContent: @Composable BoxScope.() -> Unit = {
        TGBody("PING!")
    }

    private val selectedCardTrailingContent: @Composable BoxScope.() -> Unit = {
        TGBody("You'll receive instructions on how to pay after confirming your purchase. By confirming you are legally obligated to make payment.")
    }

    private val selectedCardPreview: @Composable () -> Unit = {
        val text: TGTitleSubText = TGTitleSubText("Pay the seller directly", "Cash, Bank transfer")

        PaymentOptionCard(text = text,
            selected = true, onClick = {
            }, leadingContent = selectedCardLeadingContent, trailingContent = selectedCardTrailingContent)
    }

    /**
     * Title, leading and trailing text all match the selected card, so the two samples differ only
     * in the selected flag.
     */
    private val unselectedCardLeadingContent: @Composable BoxScope.() -> Unit = {
        TGBody("PING!")
    }

    private val unselectedCardTrailingContent: @Composable BoxScope.() -> Unit = {
        TGBody("You'll receive instructions on how to pay after confirming your purchase. By confirming you are legally obligated to make payment.")
    }

    private val unselectedCardPreview: @Composable () -> Unit = {
        PaymentOptionCard(text = TGTitleSubText("Pay the seller directly", "Cash, Bank transfer"),
            selected = false,
            onClick = {
            }, leadingContent = unselectedCardLeadingContent, trailingContent = unselectedCardTrailingContent
        )
    }
}
