package nz.co.fenrevel.feature.koru.purchase.sharedUI

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.model.TGTitleSubText

/**
 * Lambdas are kept as single instances, so passing them as card slots never triggers recomposition
 * by identity.
 */
@Instrumented
internal object `ComposableSingletons$PaymentOptionCardKt` {
    // Empty card content
    internal val `lambda$638273852`: @Composable BoxScope.() -> Unit = {
    }

    /**
     * The leading and trailing slots are separate copies per sample, even though the text matches,
     * because each sample references its own pair.
     */
    private val `lambda$-217561257`: @Composable BoxScope.() -> Unit = {
        TGBody("PING!")
    }

    private val `lambda$-1254677834`: @Composable BoxScope.() -> Unit = {
        TGBody("You'll receive instructions on how to pay after confirming your purchase. By confirming you are legally obligated to make payment.")
    }

    /**
     * Sample in the selected state; the one below shows the same content with selected false, so
     * both states can be compared.
     */
    private val `lambda$-1806949902`: @Composable () -> Unit = {
        val text: TGTitleSubText = TGTitleSubText("Pay the seller directly", "Cash, Bank transfer")

        PaymentOptionCard(text = text,
            selected = true, onClick = {
            }, leadingContent = `lambda$-217561257`, trailingContent = `lambda$-1254677834`)
    }

    private val `lambda$-1511694906`: @Composable BoxScope.() -> Unit = {
        TGBody("PING!")
    }

    private val `lambda$-256912889`: @Composable BoxScope.() -> Unit = {
        TGBody("You'll receive instructions on how to pay after confirming your purchase. By confirming you are legally obligated to make payment.")
    }

    private val `lambda$1025620299`: @Composable () -> Unit = {
        PaymentOptionCard(text = TGTitleSubText("Pay the seller directly", "Cash, Bank transfer"),
            selected = false,
            onClick = {
            }, leadingContent = `lambda$-1511694906`, trailingContent = `lambda$-256912889`
        )
    }
}
