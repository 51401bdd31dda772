/*
 * Lays out the partner accreditation screen as one centred, vertically scrolling column: an about
 * section, an inset divider, a key-benefits section, then one button whose tap goes to the
 * caller's callback. The public entry point only delegates to the content composable, which keeps
 * no state beyond scroll position.
 */
package nz.co.fenrevel.fenrevel.feature.partneraccreditation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R

import nz.norbenex.compose.TGButtonWithIconBar
import nz.norbenex.compose.TGDivider

@Composable
fun PartnerAccreditationScreen(
    onButtonClick: () -> Unit,
) {
    PartnerAccreditationScreenContent(onButtonClick = onButtonClick)
}

@Composable
fun PartnerAccreditationScreenContent(
    onButtonClick: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition; with fillMaxSize, verticalScroll
    // lets content taller than the screen scroll.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PropertyPartnerAbout()

        // The 50 dp inset on each side keeps the divider shorter than the column's width.
        TGDivider(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 50.dp, end = 50.dp),
        )

        PropertyPartnerKeyBenefitSection()

        // The 20 dp bottom padding leaves space below the button at the end of the scroll.
        Row(
            modifier = Modifier.padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TGButtonWithIconBar(
                buttonText = "View more from this office",
                actionClick = onButtonClick,
                iconRes = R.drawable.shop,
                contentDescription = "View more from this office icon",
            )
        }
    }
}
