/*
 * Renders the experience section of a jobs profile as a Compose card. It starts with a title row
 * and a block chosen by the work-force status, then lists every experience with dividers between
 * entries. JobsProfileExperienceCell picks between NewToTheWorkForceRow and the two empty-state
 * prompts. Taps are not handled here: they are passed up through addExperienceClick or
 * editExperienceClick. The Boolean given to addExperienceClick depends on which control was tapped
 * and in which status, so callers receive true or false as traced below.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.experience

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.data.NewToTheWorkForce
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileExperienceCell(
    modifier: Modifier = Modifier,
    newToTheWorkForce: NewToTheWorkForce,
    experiences: List<WorkExperience>,
    locationMap: Map<Int, String>,
    addExperienceClick: (initialExperience: Boolean) -> Unit,
    editExperienceClick: (experience: WorkExperience) -> Unit,
) {
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The add icon is hidden only for ISNEW. Its tap passes false for ISNOTPROVIDED and true
        // otherwise, which in practice means ISNOTNEW, since ISNEW never shows the icon.
        TitleRow(
            title = stringResource(R.string.experience),
            showIcon = (newToTheWorkForce != NewToTheWorkForce.ISNEW),
            icon = R.drawable.vd_add,
            contentDescription = stringResource(R.string.add_work_experience),
        ) { addExperienceClick(newToTheWorkForce != NewToTheWorkForce.ISNOTPROVIDED) }

        // NewToTheWorkForceRow maps the same three values in a when expression with no else
        // branch, so these branches cover every status.
        when (newToTheWorkForce) {
            NewToTheWorkForce.ISNEW -> {
                NewToTheWorkForceRow(newToTheWorkForce = newToTheWorkForce)
                Spacer(modifier = Modifier.height(16.dp))
                // This button sends true, the same value the title icon sends for ISNOTNEW.
                TGButtonDefault(
                    text = stringResource(R.string.update_work_status),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { addExperienceClick(true) },
                )
            }

            NewToTheWorkForce.ISNOTPROVIDED -> {
                NewToTheWorkForceRow(newToTheWorkForce = newToTheWorkForce)
                // The prompt sends false, matching what the title icon sends in this same status.
                UpdateWorkStatusPrompt(onClick = { addExperienceClick(false) })
            }

            NewToTheWorkForce.ISNOTNEW -> {
                // The empty-state prompt appears only for ISNOTNEW with no entries. For the other
                // statuses, an empty list shows nothing below the status block.
                if (experiences.isEmpty()) {
                    AddExperiencePrompt(onClick = { addExperienceClick(true) })
                }
            }
        }

        // Entries are drawn for every status, so an ISNEW profile that still has experiences lists
        // them under the status button.
        experiences.forEachIndexed { i, experience ->
            Spacer(Modifier.height(8.dp))

            // The location is looked up by workExperienceId and is null when locationMap has no
            // such key.
            JobsProfileExperienceEntry(
                workExperience = experience,
                location = locationMap[experience.workExperienceId],
                editExperience = editExperienceClick,
            )

            // Dividers go only between entries. For example, with three entries, i = 0 and i = 1
            // get a divider and i = 2 does not. A single entry gets none.
            if (i < experiences.size - 1) {
                Spacer(modifier = Modifier.height(8.dp))
                TGDivider()
            }
        }
    }
}

@Composable
private fun NewToTheWorkForceRow(newToTheWorkForce: NewToTheWorkForce) {
    // Turns the status into the yes, no or not-specified answer shown beside the label.
    val answer = when (newToTheWorkForce) {
        NewToTheWorkForce.ISNEW -> stringResource(R.string.yes)
        NewToTheWorkForce.ISNOTNEW -> stringResource(R.string.no)
        NewToTheWorkForce.ISNOTPROVIDED -> stringResource(R.string.not_specified)
    }
    FlowRow(
        modifier = Modifier
            .padding(vertical = 8.dp),
    ) {
        TGBody(
            stringResource(R.string.new_to_the_workforce),
            modifier = Modifier.padding(end = 8.dp),
        )
        // The weighted spacer takes the width left over in the line, pushing the answer to the end
        // edge when label and answer fit on one line.
        Spacer(modifier = Modifier.weight(1f))
        TGBody(answer)
    }
}

/**
 * Shown only for ISNOTNEW with an empty experience list; onClick comes from the cell and sends
 * true.
 */
@Composable
private fun AddExperiencePrompt(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.vd_empty_state_experience),
        contentDescription = stringResource(R.string.work_experience_empty_state),
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight,
    )

    TGBody(
        stringResource(R.string.update_job_history_description),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.height(8.dp))

    TGButtonDefault(
        text = stringResource(R.string.add_experience),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
}

/**
 * Uses the same image and layout as AddExperiencePrompt with different text and button label. It
 * is shown only for ISNOTPROVIDED, where the cell's onClick sends false.
 */
@Composable
private fun UpdateWorkStatusPrompt(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.vd_empty_state_experience),
        contentDescription = stringResource(R.string.work_experience_empty_state),
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight,
    )

    TGBody(
        stringResource(R.string.update_work_status_description),
        textAlign = TextAlign.Center,
    )

    Spacer(modifier = Modifier.height(8.dp))

    TGButtonDefault(
        text = stringResource(R.string.update_work_status),
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
    )
}
