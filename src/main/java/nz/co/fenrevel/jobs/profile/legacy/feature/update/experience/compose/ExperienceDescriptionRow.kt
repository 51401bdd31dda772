/*
 * Shows the "Description" caption with its error message above a text input, stacked top-aligned
 * and left-aligned. Holds no state of its own: the caller passes in the text and the error flag
 * and gets every edit back.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.textfields.TGInputDefault

@Composable
fun ExperienceDescriptionRow(
    modifier: Modifier = Modifier,
    hasError: Boolean,
    description: String,
    changeDescription: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the caption and the "please provide a description" text are passed every time,
        // along with hasError.
        CaptionAndErrorRow(
            text = stringResource(R.string.description),
            errorText = stringResource(R.string.please_provide_a_description),
            hasError = hasError
        )
        // A 4dp gap separates the caption from the input.
        Spacer(modifier = Modifier.height(4.dp))
        // The field is driven by description, and edits go to changeDescription rather than being
        // stored here.
        TGInputDefault(
            value = description,
            onValueChange = changeDescription,
            contentDescription = "description",
            keyboardOptions = keyboardOptions
        )
    }
}
