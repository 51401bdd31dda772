/*
 * Shows a one-row prompt saying the address could not be found and offering to enter it with a
 * form. Tapping anywhere on the prompt calls onTapEnterUsingForm, and the caller decides what that
 * does.
 */
package nz.co.fenrevel.addresspicker.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.address_picker.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun NoAddressFound(onTapEnterUsingForm: () -> Unit) {
    // The click handler sits on the full-width Box rather than on the second text, so the padding
    // and both lines form one tap target; the test tag lets UI tests find that target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTapEnterUsingForm() }
            .testTag("noAddressFound"),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Both lines are capped at one line with an ellipsis, so a long translation is cut off
            // instead of making the row taller.
            TGBodyCompact(
                text = stringResource(R.string.cannot_find_address),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            TGBodyCompact(
                text = stringResource(R.string.enter_using_form),
                color = TangramTheme.colors.TGPrimary,
                modifier = Modifier.padding(top = 2.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
