/*
 * Shows one theme-coloured spinner, centred both ways in all the space its parent allows, with no
 * other content.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.TangramTheme

@Suppress("ComposableNaming")
@Composable
fun ProfileHomeLoading(modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the column still takes the full space
    // while the arrangement and alignment keep the spinner in the middle.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress value is given, so the indicator spins indefinitely.
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    }
}
