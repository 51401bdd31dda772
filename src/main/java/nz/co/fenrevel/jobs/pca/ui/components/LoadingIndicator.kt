/*
 * Shows a centred spinner with a localised loading label under it, inside a full-width column
 * padded by 32dp.
 */
package nz.co.fenrevel.jobs.pca.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.pca.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then full width and padding, so the padding sits inside
    // any size or background the caller set. Arrangement.Top keeps the content at the top if the
    // column is given extra height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
        // The 8dp top padding spaces the label from the spinner above it.
        TGBody(
            text = stringResource(id = R.string.loading),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
