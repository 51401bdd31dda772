/*
 * Shows a centred loading spinner with a caption from the accepting_buyer_offer string resource,
 * stacked in a full-size padded column.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun SellerScreenContent(
    modifier: Modifier = Modifier
) {

    // Centred arrangement plus horizontal centring puts the spinner and caption together in the
    // middle of the available space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tag lets UI tests find the spinner by that exact string.
        CircularProgressIndicator(
            modifier = Modifier.testTag("loading indicator"),
            color = TangramTheme.colors.TGtextDisabled
        )
        // The caption fills the width so TextAlign.Center centres each line, and its own 16 dp
        // padding adds to the column's, leaving 32 dp to each side edge.
        TGBodyCompact(
            text = stringResource(R.string.accepting_buyer_offer),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            textAlign = TextAlign.Center
        )
    }
}
