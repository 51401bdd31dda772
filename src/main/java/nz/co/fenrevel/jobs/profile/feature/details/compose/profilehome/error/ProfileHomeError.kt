/*
 * Draws a full-screen, centred error layout with a fixed-size illustration, a heading, a message
 * and a full-width retry button. Tapping the button invokes the caller's reloadProfile callback,
 * so the retry work and swapping this screen out afterwards are left to the caller.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * fillMaxSize and 32dp padding are chained after the caller's modifier, so they always apply on
 * top of it.
 */
@Composable
public fun ProfileHomeError(
    modifier: Modifier = Modifier,
    reloadProfile: () -> Unit,
    ) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawable is sized into a fixed 93dp by 143dp box whatever its intrinsic size, and
        // the null description makes it decorative for accessibility.
        Image(
            modifier = Modifier.size(93.dp, 143.dp),
            painter = painterResource(id = R.drawable.profile_error),
            contentDescription = null
        )
        Spacer(Modifier.height(24.dp))
        // Unlike the body text, the heading has no fillMaxWidth or TextAlign.Center, so the column
        // centres its box, but lines that wrap keep the default start alignment.
        TGHeader1(text = stringResource(id = R.string.error_fetching_profile))
        Spacer(Modifier.height(8.dp))
        TGBody(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.error_profile_fetch),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // Each click calls reloadProfile; this composable shows no loading state of its own.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.retry),
            onClick = { reloadProfile() },
        )
    }
}
