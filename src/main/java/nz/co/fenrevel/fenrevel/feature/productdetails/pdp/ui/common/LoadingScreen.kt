/*
 * Shows either a centred progress indicator or the caller's loaded content, chosen by isLoading on
 * each recomposition; both fill the outer box, which takes the caller's modifier.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    loadedState: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Only one branch is composed at a time, so loadedState is not run while loading and
        // leaves composition when isLoading turns true.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                loadedState()
            }
        }
    }
}
