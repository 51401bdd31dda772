/*
 * Shows a 32dp circular spinner with a 3dp stroke in the theme's primary colour. It is centred in
 * a box whose size comes from the modifier.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * A spinner centred in the width it is given, shown while addresses or places load.
 */
@Composable
fun Loading(modifier: Modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
    // A modifier passed by the caller replaces the default entirely. The full width and the 24dp
    // vertical padding then apply only if the caller adds them again.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = TangramTheme.colors.TGPrimary,
            strokeWidth = 3.dp,
        )
    }
}
