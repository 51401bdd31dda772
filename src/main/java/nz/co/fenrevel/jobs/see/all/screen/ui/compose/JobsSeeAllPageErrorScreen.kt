/*
 * Shows a full-screen error state with a centred "problem occurred" heading above a refresh button
 * that calls the caller's reload callback.
 */
package nz.co.fenrevel.jobs.see.all.screen.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.see.all.screen.R
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault

@Composable
fun JobsSeeAllPageErrorScreen(
    modifier: Modifier = Modifier,
    reload: () -> Unit,
) {
    // The caller's modifier comes first, and the 16dp padding follows fillMaxSize, so the content
    // is inset inside the full area.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TGHeader3(
            text = stringResource(id = R.string.a_problem_occurred),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The screen holds no state of its own: each tap calls reload once, and the caller decides
        // what happens next.
        TGButtonDefault(
            text = stringResource(id = R.string.refresh),
            onClick = { reload() },
        )
    }
}
