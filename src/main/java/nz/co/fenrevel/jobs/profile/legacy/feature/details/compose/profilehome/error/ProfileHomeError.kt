/*
 * Renders a centered, full-screen error state with an illustration, a heading, an explanatory body
 * and a retry button. Nothing is loaded or stored here: a tap only calls the caller's
 * reloadProfile lambda, and the caller handles the retry and any change of screen.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * Show user that there was an issue fetching the latest profile information.
 */
@Composable
internal fun ProfileHomeError(
    modifier: Modifier = Modifier,
    reloadProfile: () -> Unit
) {
    // The caller's modifier comes first, then fillMaxSize and 32.dp padding, so the content is
    // centered on both axes inside the padded area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is fixed at 93.dp wide by 143.dp tall and has no content description, so
        // screen readers skip it.
        Image(
            painter = painterResource(R.drawable.profile_error),
            contentDescription = null,
            modifier = Modifier.size(93.dp, 143.dp)
        )
        Spacer(Modifier.height(24.dp))
        // Unlike the body below, the heading gets no fillMaxWidth or TextAlign.Center, so its
        // position comes only from the column's horizontal centering.
        TGHeader1(
            stringResource(R.string.error_fetching_profile)
        )
        Spacer(Modifier.height(8.dp))
        TGBody(
            stringResource(R.string.error_profile_fetch),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        TGButtonPrimary(
            text = stringResource(R.string.retry),
            onClick = reloadProfile,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
