/*
 * Shows an offline empty state for the applied jobs screen. It stacks a decorative image, a
 * centred title and a full-width reload button in one scrollable column. The view keeps no state
 * of its own, and tapping the button only calls the onclickReload callback that the caller
 * supplies.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.ui.appliedjobs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun AppliedJobsOfflineView(onclickReload: () -> Unit) {
	// Padding comes before fillMaxSize, so the 24dp margin sits outside the filled area, and
	// verticalScroll lets the content scroll when it is taller than the screen.
	Column(
		modifier = Modifier
			.padding(24.dp)
			.fillMaxSize()
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// A null contentDescription marks the image as decorative, so accessibility services skip
		// it.
		Image(
			painter = painterResource(R.drawable.empty_state_offline),
			contentDescription = null,
			modifier = Modifier.wrapContentSize()
		)
		Spacer(Modifier.size(50.dp))
		TGHeader2(
			text = stringResource(id = R.string.empty_state_offline_title),
			modifier = Modifier.fillMaxWidth(),
			textAlign = TextAlign.Center,
		)
		Spacer(Modifier.size(40.dp))
		TGButtonPrimary(
			modifier = Modifier.fillMaxWidth(),
			text = stringResource(id = R.string.empty_state_offline_reload),
			onClick = { onclickReload() },
		)
	}
}
