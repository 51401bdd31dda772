/*
 * Holds composable lambdas as single shared instances: one draws the buyer protection logo with
 * its accessibility text read from a string resource, and one shows a BuyerProtectionSection whose
 * click does nothing.
 */
package nz.co.fenrevel.torvinex.buyerprotection

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.ui.R.drawable
import nz.torvinex.R.string

@Instrumented
internal object ComposableSingletons {
    /**
     * The painter and the text are both resolved during composition, so they follow the current
     * resources and configuration.
     */
    val logoLambda: @Composable (description: String) -> Unit =
        { description ->
            Image(
                painter = painterResource(drawable.buyer_protection_logo),
                contentDescription = stringResource(
                    string.buyer_protection_section_content_description
                )
            )
        }

    private val sectionLambda: @Composable () -> Unit =
        {
            BuyerProtectionSection(onClick = {})
        }
}
