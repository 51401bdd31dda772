/*
 * Renders a centered, full-screen prompt with an illustration, a title, a description and one
 * primary button whose click goes straight to the caller's launchZeeWizard callback. The
 * composable holds no state, so the caller decides when to show it and what the button starts.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
 * View profile home screen if we need to confirm with the user if they want to
 * create a profile or not.
 */
@Composable
internal fun ProfileHomeCreate(
    modifier: Modifier = Modifier,
    launchZeeWizard: () -> Unit
) {
    // Arrangement.Center and Alignment.CenterHorizontally are passed positionally as the vertical
    // arrangement and horizontal alignment. The caller's modifier comes first in the chain,
    // followed by fillMaxSize and 32.dp padding, so the group sits in the middle of the padded
    // area.
    Column(
        modifier
            .fillMaxSize()
            .padding(32.dp),
        Arrangement.Center,
        Alignment.CenterHorizontally
    ) {
        // The illustration has a null contentDescription, so accessibility services treat it as
        // decorative and skip it.
        Image(painterResource(id = R.drawable.vd_empty_state_profile), contentDescription = null)
        Spacer(Modifier.height(24.dp))
        TGHeader1(
            stringResource(R.string.create_profile_title),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        TGBody(
            stringResource(R.string.create_profile_description),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // onClick is the caller's lambda itself, so each tap calls launchZeeWizard directly with
        // no state of its own in between.
        TGButtonPrimary(
            text = stringResource(R.string.button_create_profile),
            onClick = launchZeeWizard,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
