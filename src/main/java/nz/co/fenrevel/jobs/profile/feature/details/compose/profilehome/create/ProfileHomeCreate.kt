/*
 * Draws a full-screen column, centred both ways, holding an illustration, a heading, a description
 * and a full-width primary button. The button is the only interactive element and simply invokes
 * the caller's launchZeeWizard callback, so any navigation or state change belongs to the caller.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.profilehome.create

import androidx.compose.foundation.Image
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

/**
 * fillMaxSize and the 32dp padding are chained after the caller's modifier, so they always apply
 * on top of whatever it passes.
 */
@Composable
public fun ProfileHomeCreate(
    modifier: Modifier = Modifier,
    launchZeeWizard: () -> Unit,
) {
    // Arrangement.Center centres the whole stack vertically, splitting spare height evenly above
    // and below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(id = R.drawable.vd_empty_state_profile), contentDescription = null)
        // Fixed spacers set the gaps: 24dp under the image, 8dp under the title and 16dp above the
        // button.
        Spacer(Modifier.height(24.dp))
        // fillMaxWidth combined with TextAlign.Center keeps wrapped title lines centred within the
        // padded width.
        TGHeader1(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.create_profile_title),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        TGBody(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.create_profile_description),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        // Each click calls launchZeeWizard; no state is held here.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.button_create_profile),
            onClick = { launchZeeWizard() },
        )
    }
}
