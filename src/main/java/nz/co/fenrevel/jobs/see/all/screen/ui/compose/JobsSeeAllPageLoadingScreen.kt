/*
 * Shows a circular progress spinner in the theme's primary colour, centred in all the space it is
 * given.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding

@Composable
fun JobsSeeAllPageLoadingScreen(modifier: Modifier = Modifier) {
    // The padding comes before fillMaxSize, so the box fills whatever space is left inside a 16dp
    // margin.
    Box(
        modifier =
            modifier
                .padding(16.dp)
                .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = TangramTheme.colors.TGPrimary,
        )
    }
}
