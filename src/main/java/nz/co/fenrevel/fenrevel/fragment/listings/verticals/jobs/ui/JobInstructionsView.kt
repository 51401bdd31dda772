package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.theme.TangramTheme

/**
 * A view that displays application instructions for a job advertisement.
 *
 * @param instructions the instructions to display. When these are null or blank, a default
 * message is shown instead, naming [contactName] if it is not blank.
 */
@Composable
fun JobInstructionsView(instructions: String?, contactName: String, modifier: Modifier = Modifier) {
    // Blank instructions count as missing, so whitespace-only text falls back to a default message
    // rather than showing an empty body.
    val filteredInstructions = when {
        !instructions.isNullOrBlank() -> instructions
        // The contact name is only inserted when it has visible characters; otherwise the variant
        // without a name is used, so the sentence never has an empty gap.
        contactName.isNotBlank() -> stringResource(
            R.string.job_application_instructions_default,
            contactName
        )
        else -> stringResource(R.string.job_application_instructions__no_contact_name_default)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The section heading is always shown, even when the body is a default message.
        Text(
            text = stringResource(R.string.listing_details_section_application_instructions),
            style = TangramTheme.typography.header3,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // Same horizontal padding as the heading so both lines align.
        Text(
            text = filteredInstructions,
            style = TangramTheme.typography.body,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
