/*
 * Renders the no-buyer-protection info box into an existing ComposeView inside TangramTheme. The
 * caller supplies only the click handler; the icon and all four texts come from fixed app
 * resources.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.koru.common.ui.components.infobox.NoBuyerProtectionInfoBox
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.theme.TangramTheme

fun setupNoBuyerProtectionInfoBox(composeView: ComposeView, onLearnMoreClick: () -> Unit) {
    composeView.setContent {
        TangramTheme {
            // stringResource is a composable call, so each text is looked up during composition
            // rather than passed in by the caller.
            NoBuyerProtectionInfoBox(
                icon = R.drawable.no_buyer_protection,
                title = stringResource(R.string.no_buyer_protection_title),
                subtitle = stringResource(R.string.no_buyer_protection_message),
                linkText = stringResource(R.string.no_buyer_protection_learn_more),
                contentDescription = stringResource(R.string.no_buyer_protection_content_description),
                onClick = onLearnMoreClick
            )
        }
    }
}
