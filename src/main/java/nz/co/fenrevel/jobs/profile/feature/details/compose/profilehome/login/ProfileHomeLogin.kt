/*
 * Renders a full-screen, vertically centred prompt for signed-out users: an illustration, a title,
 * a description, then log-in and register buttons with an "or" label between them. It holds no
 * state. Each button only forwards its click to the matching callback the caller passes in, and
 * the caller decides what logging in or registering actually does.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonDefault

@Composable
fun ProfileHomeLogin(
    modifier: Modifier = Modifier,
    logIn: () -> Unit,
    register: () -> Unit,
) {
    // Both buttons share this modifier, so they stretch to the same full width inside the padded
    // column, even though the name mentions only the primary action.
    val primaryActionModifier = Modifier
        .fillMaxWidth()

    // Padding comes after background, so the 32dp inset is painted with the theme background
    // colour rather than left transparent.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGBackgroundColor)
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.vd_empty_state_profile),
            contentDescription = null
        )

        Spacer(Modifier.height(24.dp))

        TGHeader1(
            text = stringResource(R.string.create_profile_login_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        TGBody(
            text = stringResource(R.string.create_profile_login_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        TGButtonPrimary(
            modifier = primaryActionModifier,
            text = stringResource(R.string.button_log_in),
            onClick = { logIn() }
        )
        // The 4dp spacers on both sides keep the "or" label close between the two buttons.
        Spacer(Modifier.height(4.dp))
        TGBody(text = stringResource(R.string.or))
        Spacer(Modifier.height(4.dp))
        TGButtonDefault(
            modifier = primaryActionModifier,
            text = stringResource(R.string.button_register),
            onClick = { register() }
        )
    }
}
