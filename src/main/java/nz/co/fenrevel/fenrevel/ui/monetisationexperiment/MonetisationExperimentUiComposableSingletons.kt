/*
 * Holds fixed composable lambdas for the monetisation experiment UI, built from hard-coded strings
 * and no-op click handlers. The logo lambda draws the buyer-protection image. The fee content
 * nests the buyer-protection column inside TGSurface.
 */
package nz.co.fenrevel.fenrevel.ui.monetisationexperiment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.ui.R
import nz.norbenex.compose.TGSurface

@Instrumented
internal object MonetisationExperimentUiComposableSingletons {
    /**
     * The String argument is ignored. The image fills all space its parent gives it and always
     * uses the same content description.
     */
    internal val buyerProtectionLogo: @Composable (String) -> Unit =
        { _ ->
            Image(
                painterResource(R.drawable.buyer_protection_logo),
                "Buyer protection logo",
                modifier = Modifier.fillMaxSize(),
            )
        }

    /**
     * Stacks the fee row above the buyer-protection card with a 16dp gap inside 16dp padding.
     * Every click handler does nothing.
     */
    private val buyerProtectionContent = @Composable {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MonetisationBuyerProtectionFeeCommerceSection(
                feeText = "$0.99 Buyer Protection fee",
                onInfoButtonClicked = {}
            )

            Spacer(modifier = Modifier.height(16.dp))

            MonetisationExperimentBuyerProtection(
                title = "Buyer protection fee",
                description = "allows you to sell for free while keeping your purchases secure. ",
                protectionText = "Buyer Protection is included with this purchase, covering you up to $2,500 if you item doesn't arrive or isn't as described.",
                trailingText = "Learn more about this",
                onClick = {},
            )
        }
    }

    /**
     * Invokes buyerProtectionContent inside TGSurface, so changes to the column appear here too.
     */
    private val buyerProtectionFeeContent = @Composable {
        TGSurface {
            buyerProtectionContent()
        }
    }
}
