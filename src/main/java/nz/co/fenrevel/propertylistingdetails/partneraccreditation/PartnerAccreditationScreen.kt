/*
 * Composes a full-screen partner accreditation page: an optional top app bar with back navigation
 * above a scrolling column holding the partner description, a divider, the key benefits section
 * and a button for more from this office. The showTopBar flag decides both whether the bar is
 * drawn and whether safe-drawing insets are applied, so when it is false the caller owns insets
 * and any header. Both callbacks go straight to the back icon and the bottom button. The screen
 * keeps no state of its own beyond the scroll position.
 */
package nz.co.fenrevel.propertylistingdetails.partneraccreditation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.partneraccreditation.PropertyPartnerAbout
import nz.co.fenrevel.fenrevel.feature.partneraccreditation.PropertyPartnerKeyBenefitSection
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGButtonWithIconBar
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.util.modifyIf

@Composable
fun PartnerAccreditationScreen(
    onButtonClick: () -> Unit,
    onBackTapped: () -> Unit,
    showTopBar: Boolean,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()

    // Insets padding is added only together with the bar, so the bar does not sit under system
    // bars; with no bar, no padding is added here.
    Column(
        modifier = modifier.modifyIf(showTopBar) {
            safeDrawingPadding()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTopBar) {
            TGTopAppBar(
                title = stringResource(id = R.string.trade_me_property_partner_title),
                navigationIcon = {
                    IconButton(onClick = onBackTapped) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                            contentDescription = stringResource(R.string.content_description_back_button)
                        )
                    }
                }
            )
        }

        // Only this inner column scrolls, so the top bar above it stays in place while the content
        // moves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PropertyPartnerAbout()
            // The 50 dp side padding keeps the divider shorter than the content width between the
            // two sections.
            TGDivider(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = 50.dp,
                        end = 50.dp
                    )
            )
            PropertyPartnerKeyBenefitSection()

            Row(
                modifier = Modifier.padding(bottom = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Arguments go by position: label, click handler, the shop drawable resource, then
                // null for the last parameter.
                TGButtonWithIconBar(
                    stringResource(id = R.string.view_more_from_this_office),
                    onButtonClick,
                    R.drawable.shop,
                    null
                )
            }
        }
    }
}

@Composable
@Preview
private fun PartnerAccreditationScreenPreview() {
    // Previews without the top bar, so only the scrolling content is shown.
    PartnerAccreditationScreen(onButtonClick = {}, onBackTapped = {}, showTopBar = false)
}
