/*
 * Holds one shared composable lambda that draws a loading placeholder. A box fills its parent,
 * painted with the theme surface colour inside 8dp rounded corners, and a spinner in the primary
 * colour sits at its centre.
 */
package nz.co.fenrevel.enquiryform.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * As an object, the lambda is created once and reused by every caller.
 */
object `ComposableSingletons$EnquiryFormFragmentKt` {
    // Full-size rounded surface with a centered loading spinner
    internal val loadingContent: @Composable () -> Unit =
        {
            Box(
                modifier =
                    Modifier.fillMaxSize().background(
                        color = TangramTheme.colors.TGSurface,
                        shape = RoundedCornerShape(8.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The colour is read from LocalTangramColors during composition, so it follows
                // whichever Tangram colours the caller provides.
                CircularProgressIndicator(color = LocalTangramColors.current.TGPrimary)
            }
        }
}
