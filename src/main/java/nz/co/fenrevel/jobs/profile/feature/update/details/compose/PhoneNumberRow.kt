/*
 * Shows a labelled pair of single-line phone inputs side by side: a short prefix field and a wider
 * number field. The composable keeps no state of its own. It displays the prefix and number it is
 * given and passes each edit up through the matching callback, so the caller must store the new
 * value and recompose for the text to change. Edits longer than a length cap are never passed up.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBodyCompact

/**
 * A null prefix or number is shown as an empty field.
 */
@Composable
fun PhoneNumberRow(
    modifier: Modifier = Modifier,
    prefix: String?,
    number: String?,
    onChangePrefix: (String) -> Unit,
    onChangeNumber: (String) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The prefix column gets a 0.4 share of the width left after the 8dp spacer, and the
        // number column gets a 1.0 share; in a 288dp row, 280dp remain, split into 80dp and 200dp.
        Column(
            modifier = Modifier.weight(0.4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompact(stringResource(R.string.prefix))
            Spacer(modifier = Modifier.height(4.dp))
            // Both fields use the phone keyboard; this one's Next action leads toward the number
            // field, which ends with Done.
            DetailsInputField(
                value = prefix ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("phone number prefix"),
                onNewValue = { prefixValue ->
                    if (prefixValue.length <= 10) {
                        // Reached only for text of at most 10 characters, so pasting an
                        // 11-character prefix is ignored and the caller keeps the old value.
                        onChangePrefix(prefixValue)
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                maxLines = 1,
                placeHolderText = "E.g.021",
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyCompact(stringResource(R.string.contact_number))
            Spacer(modifier = Modifier.height(4.dp))
            DetailsInputField(
                value = number ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("phone number"),
                onNewValue = { numberValue ->
                    if (numberValue.length <= 30) {
                        // The same rule applies here with a 30-character cap, so a 31st character
                        // is dropped.
                        onChangeNumber(numberValue)
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                ),
                maxLines = 1,
                placeHolderText = "E.g.1020304",
            )
        }
    }
}
