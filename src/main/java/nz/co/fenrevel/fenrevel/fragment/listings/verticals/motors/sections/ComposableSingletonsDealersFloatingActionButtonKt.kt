/*
 * Holds five composable lambdas that are built once, when the object initializes, and stored as
 * fields. One lays out a padded column with a contact-dealer label. Two render
 * DealerFloatingActionButton with a listener that does nothing, and the other two place those
 * buttons inside a TGSurface.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.DealerFabActionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.DealerFab
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

object `ComposableSingletons$DealersFloatingActionButtonKt` {

    /**
     * The column keeps its child at the start edge, centred vertically, with 8 dp above and below.
     * The label wraps to at most two lines, and longer text is cut off with an ellipsis.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(-632992960, false, @Composable {
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(
                text = stringResource(R.string.contact_dealer),
                color = TangramTheme.colors.TGtextPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }) as @Composable () -> Unit

    // Button with an empty chat URL and a listener that ignores every action
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(1443395198, false, @Composable {
        DealerFloatingActionButton(
            liveChatUrl = "",
            dealerFabActionListener = object : DealerFabActionListener {
                // onCallClick uses an empty block body, while the other two overrides use
                // expression bodies returning Unit; all three discard their arguments.
                override fun onCallClick(dealerFab: DealerFab) {

                }

                override fun onEmailClick(dealerFab: DealerFab) = Unit

                override fun onLiveChatClick(dealerFab: DealerFab, chatUrl: String) = Unit

            }
        )
    }) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(-2025738489, false, @Composable {
        // Passes lambda_2 as the surface content, so the button is drawn inside the TGSurface.
        TGSurface(content = lambda_2)
    }) as @Composable () -> Unit

    /**
     * Builds the same button and do-nothing listener as lambda_2, as a separate instance under its
     * own key.
     */
    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(-1922715260, false, @Composable {
        DealerFloatingActionButton(
            liveChatUrl = "",
            dealerFabActionListener = object : DealerFabActionListener {
                override fun onCallClick(dealerFab: DealerFab) {

                }

                override fun onEmailClick(dealerFab: DealerFab) = Unit

                override fun onLiveChatClick(dealerFab: DealerFab, chatUrl: String) = Unit

            }
        )
    }) as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(-603283635, false, @Composable {
        // Wraps lambda_4 in a TGSurface, in the same way lambda_3 wraps lambda_2.
        TGSurface(content = lambda_4)
    }) as @Composable () -> Unit
}
