/*
 * Renders a full-screen, centred prompt to log in or register. The column stacks an illustration,
 * a title and a description, then a primary log-in button and a secondary register button with an
 * "or" label between them. All text comes from string resources. The two actions arrive as
 * callbacks, so the composable holds no state and leaves what each button does to its caller.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.login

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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

@Suppress("ComposableNaming")
@Composable
fun ProfileHomeLogin(modifier: Modifier = Modifier, logIn: () -> Unit, register: () -> Unit) {
    // Background is applied before padding, so the theme colour also fills the 32 dp margin and
    // only the content is inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGBackgroundColor)
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(painter = painterResource(R.drawable.vd_empty_state_profile), contentDescription = null)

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
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.button_log_in),
            onClick = logIn,
        )
        Spacer(Modifier.height(4.dp))

        // Unlike the full-width texts above, this label keeps its natural width and relies on the
        // column's horizontal centring.
        TGBody(
            text = stringResource(R.string.or),
        )
        Spacer(Modifier.height(4.dp))

        // The register callback is wired the same way as logIn, but the default button style marks
        // it as the secondary choice.
        TGButtonDefault(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.button_register),
            onClick = register,
        )
    }
}
