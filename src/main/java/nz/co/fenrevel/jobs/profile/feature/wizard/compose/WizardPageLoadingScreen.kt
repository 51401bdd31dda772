/*
 * Shows a loading placeholder: one progress spinner, tinted with the theme's primary colour and
 * centred both ways in all the space it is given.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WizardPageLoadingScreen(
    modifier: Modifier = Modifier,
) {
    // The padding comes before fillMaxSize, so the spinner is centred within the area left after
    // the 16 dp inset on every side.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    }
}
