/*
 * Draws a full-width row with the title on the left and a switch on the right. Tapping either the
 * row or the switch updates a local checked state and reports the new value through onToggled.
 */
@file:JvmName("CharityToggleEpoxyModelKt")

package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.switches.TGSwitch

@Composable
fun CharityToggleItem(title: String?, onToggled: (Boolean) -> Unit, isToggled: Boolean) {
    // remember has no keys, so this state takes isToggled only when it is first created and keeps
    // that value for the life of the composition. Later isToggled values are not copied in.
    var isChecked by remember { mutableStateOf(isToggled) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Flip first, then report. Starting from false, one tap sets true and calls
                // onToggled(true).
                isChecked = !isChecked
                onToggled(isChecked)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGHeader3(
            text = title ?: "",
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
        )

        TGSwitch(
            modifier = Modifier.padding(horizontal = 16.dp),
            checked = isChecked,
            onCheckedChange = {
                isChecked = it
                onToggled(isChecked)
            }
        )
    }
}
