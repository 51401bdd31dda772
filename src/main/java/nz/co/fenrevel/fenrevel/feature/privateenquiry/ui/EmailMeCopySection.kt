/*
 * Shows the "email me a copy" label beside a switch in one full-width row. The switch is
 * stateless: it displays checked and reports each toggle through setValue. The caller must store
 * the new value and pass it back, or the switch will not move.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun EmailMeCopySection(
    modifier: Modifier = Modifier,
    checked: Boolean,
    setValue: (Boolean) -> Unit
) {
    // SpaceBetween pushes the label and the switch to opposite edges. CenterVertically keeps them
    // aligned even though their heights differ.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBody(
            text = stringResource(R.string.email_me_a_copy),
            color = TangramTheme.colors.TGtextPrimary
        )

        // The test tag lets UI tests find this switch by the exact string "Email copy toggle", so
        // renaming it breaks those lookups.
        TGSwitch(
            checked = checked,
            onCheckedChange = setValue,
            modifier = Modifier.testTag("Email copy toggle")
        )
    }
}
