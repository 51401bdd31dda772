/*
 * Shows a wizard page's loading state: a column that fills its space, inset by 16dp, with a
 * progress spinner centred both ways.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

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

// Full-screen loading screen with a centred progress indicator.
@Composable
fun WizardPageLoadingScreen(modifier: Modifier = Modifier) {
    // Padding and fillMaxSize are chained after the caller's modifier, so they apply within
    // whatever it sets.
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no progress value given, the indicator spins indefinitely in the theme's primary
        // colour.
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    }
}
