/*
 * Builds the make-offer screen: a top bar with a back arrow, a "your offer" header, an OfferView
 * for entering the amount, and a primary button. The composable keeps no state of its own. Edits
 * leave through onOfferChanged, and the caller must pass the resulting amount back as
 * userEnteredOffer for the button's label and enabled state to change.
 */
package nz.co.fenrevel.feature.koru.makeoffer.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.makeoffer.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

@Composable
@Suppress("LongParameterList", "LongMethod")
fun MakeAnOfferScreenView(
    navigateBack: () -> Unit,
    onMakeOfferButtonClicked: () -> Unit,
    openMakeAnOfferUrl: () -> Unit,
    suggestedOfferValue: String?,
    onOfferChanged: (String) -> Unit,
    userEnteredOffer: Double?
) {
    // Each Scaffold slot wraps itself in TangramTheme and TGSurface, so the top bar and the body
    // are themed separately.
    Scaffold(
        topBar = {
            TangramTheme {
                TGSurface {
                    TGTopAppBar(
                        title = stringResource(id = R.string.mao_make_an_offer),
                        leadingIcons = {
                            AppBarIcon(
                                drawableRes = TangramR.drawable.tg_arrow_back,
                            ) {
                                // The back arrow only calls navigateBack; leaving the screen is up
                                // to the caller.
                                navigateBack.invoke()
                            }
                        }
                    )
                }
            }
        }
    ) { paddingValues ->
        TangramTheme {
            TGSurface {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGHeader3(
                        text = stringResource(id = R.string.mao_your_offer),
                        modifier = Modifier
                            .testTag("YourOfferHeader")
                    )

                    // A Spacer with no size of its own, so its bottom padding gives an 8dp gap
                    // under the header.
                    Spacer(modifier = Modifier.padding(bottom = 8.dp))

                    // The Scaffold's paddingValues go to OfferView only, not to the surrounding
                    // Column.
                    OfferView(
                        modifier = Modifier.padding(paddingValues),
                        openMakeAnOfferUrl = openMakeAnOfferUrl,
                        suggestedOfferValue = suggestedOfferValue,
                        onOfferChanged = onOfferChanged
                    )

                    // Null, zero and negative offers fall to the prompt text; any positive amount
                    // is formatted into the label, for example 25.0 passed through
                    // CurrencyFormatter.
                    val buttonText = if (userEnteredOffer != null && userEnteredOffer > 0.0) {
                        stringResource(
                            R.string.mao_make_offer_of,
                            CurrencyFormatter.format(userEnteredOffer)
                        )
                    } else {
                        stringResource(R.string.mao_enter_your_offer)
                    }
                    // testTag comes before the top padding in the modifier chain.
                    TGButtonPrimary(
                        text = buttonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("MakeOfferButton")
                            .padding(top = 48.dp),
                        enabled = (userEnteredOffer ?: 0.0) > 0.5
                    ) {
                        onMakeOfferButtonClicked.invoke()
                    }
                }
            }
        }
    }
}
