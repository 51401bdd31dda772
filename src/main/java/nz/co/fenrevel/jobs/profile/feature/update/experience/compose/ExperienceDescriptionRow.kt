/*
 * Stacks a caption and error row above a text input for an experience description. The caller
 * holds the text, gets each edit through changeDescription, and decides through showError whether
 * the missing-description message is expanded.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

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
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.textfields.TGInputDefault

@Composable
fun ExperienceDescriptionRow(
    modifier: Modifier = Modifier,
    showError: Boolean,
    description: String,
    changeDescription: (String) -> Unit,
    options: KeyboardOptions = KeyboardOptions.Default
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The error message is always built, and showError only sets isExpanded, so the caption
        // stays in place either way.
        CaptionAndErrorRow(label = stringResource(id = R.string.description),
            errorMessage = stringResource(id = R.string.please_provide_a_description),
            isExpanded = showError
        )
        Spacer(Modifier.height(4.dp))
        // The input shows description exactly as passed, so an edit appears only after the caller
        // feeds the new value back.
        TGInputDefault(
            value = description,
            onValueChange = changeDescription,
            label = "description",
            keyboardOptions = options,
        )
    }
}
