/*
 * Renders a full-width primary button with the selling empty-state label, which passes taps to
 * onClick.
 */
package nz.co.fenrevel.koru.mytrademe.view.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.koru.mytrademe.R
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun CreateListingButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val text = stringResource(R.string.empty_state_selling_button)
    // fillMaxWidth is chained after the caller's modifier, so it fills the width the caller's
    // modifiers leave.
    TGButtonPrimary(text = text, modifier = modifier.fillMaxWidth(), onClick = onClick)
}
