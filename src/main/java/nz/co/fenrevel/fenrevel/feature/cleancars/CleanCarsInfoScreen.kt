/*
 * Shows a full-screen page with body text at the top and a button bar at the bottom that forwards
 * its click to the caller. Only the outer box is padded for the safe-drawing insets, so both
 * children stay out of system bars and cutouts.
 */
package nz.co.fenrevel.fenrevel.feature.cleancars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.TGButtonWithIconBar
import nz.norbenex.compose.TGBody

@Composable
fun CleanCarsInfoScreen(
    bodyText: String,
    onButtonClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                WindowInsets.safeDrawing
                    .asPaddingValues()
                    .applyInsetsPadding(LocalLayoutDirection.current, top = 0.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // The text is a sibling of the button bar in the same box and keeps its own 12 dp padding.
        TGBody(
            text = bodyText,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(12.dp)
        )
        // This wrapper box is what lets the bar sit bottom-centre in the outer box.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            // The label and content description are fixed strings, and the click goes to
            // onButtonClick unchanged.
            TGButtonWithIconBar(
                buttonText = "Rightcar website",
                iconRes = R.drawable.edit_expand_window,
                contentDescription = "Rightcar Website",
                actionClick = onButtonClick
            )
        }
    }
}
