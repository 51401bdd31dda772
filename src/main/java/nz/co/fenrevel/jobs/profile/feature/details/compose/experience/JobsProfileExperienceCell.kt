/*
 * Draws the work-experience section of a jobs profile, choosing header, status row and prompts
 * from the NewToTheWorkForce value, then listing every WorkExperience beneath them. No state is
 * kept; each click is handed to the caller's callbacks, and the Boolean given to
 * addExperienceClick varies by status and button. The private helpers emit straight into the
 * caller's Column rather than their own container.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.experience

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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.data.NewToTheWorkForce
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonDefault

@Composable
fun JobsProfileExperienceCell(
    modifier: Modifier = Modifier,
    newToTheWorkForce: NewToTheWorkForce,
    experiences: List<WorkExperience>,
    locationMap: Map<Int, String?>,
    addExperienceClick: (Boolean) -> Unit,
    editExperienceClick: (WorkExperience) -> Unit
) {
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The add icon is hidden only for ISNEW. Its click passes true for ISNOTNEW and false for
        // ISNOTPROVIDED.
        TitleRow(
            heading = stringResource(R.string.experience),
            iconStart = R.drawable.vd_add,
            contentDescription = stringResource(R.string.add_work_experience),
            showIconStart = newToTheWorkForce != NewToTheWorkForce.ISNEW,
            onIconStart = { addExperienceClick(newToTheWorkForce != NewToTheWorkForce.ISNOTPROVIDED) }
        )
        when (newToTheWorkForce) {
            // The user is marked new, so a status row and an update button are shown instead of
            // the empty-state prompt.
            NewToTheWorkForce.ISNEW -> {
                NewToTheWorkForceRow(newToTheWorkForce)
                Spacer(Modifier.height(16.dp))
                // This button passes true, just as the header icon does for ISNOTNEW.
                TGButtonDefault(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.update_work_status),
                    onClick = { addExperienceClick(true) })
            }
            NewToTheWorkForce.ISNOTNEW -> {
                // The empty-state prompt appears only for ISNOTNEW with no entries, so it never
                // shows beside a list.
                if (experiences.isEmpty()) AddExperiencePrompt { addExperienceClick(true) }
            }
            NewToTheWorkForce.ISNOTPROVIDED -> {
                NewToTheWorkForceRow(newToTheWorkForce)
                // This prompt passes false, matching the header icon's value for ISNOTPROVIDED.
                UpdateWorkStatusPrompt { addExperienceClick(false) }
            }
        }

        // Entries are drawn whatever the status. Dividers go only between entries: with three,
        // they follow index 0 and 1 but not 2.
        experiences.forEachIndexed { i, workExperience ->
            Spacer(Modifier.height(8.dp))
            // The location is looked up by workExperienceId, so an id missing from locationMap
            // gives null, the same as a null value.
            JobsProfileExperienceEntry(Modifier, workExperience, locationMap[workExperience.workExperienceId], editExperienceClick)
            if (i < experiences.size - 1) {
                Spacer(Modifier.height(8.dp))
                TGDivider()
            }
        }
    }
}

@Composable
private fun NewToTheWorkForceRow(force: NewToTheWorkForce) {
    // The `when` is an expression, so it must cover every status; each status maps to a yes, no or
    // not-specified label.
    val text = when (force) {
        NewToTheWorkForce.ISNEW -> stringResource(R.string.yes)
        NewToTheWorkForce.ISNOTNEW -> stringResource(R.string.no)
        NewToTheWorkForce.ISNOTPROVIDED -> stringResource(R.string.not_specified)
    }
    FlowRow(modifier = Modifier.padding(vertical = 8.dp)) {
        TGBody(modifier = Modifier.padding(end = 8.dp), text = stringResource(R.string.new_to_the_workforce))
        // The weighted spacer pushes the value to the row's end when both texts fit on one line;
        // FlowRow wraps them otherwise.
        Spacer(modifier = Modifier.weight(1f))
        TGBody(text = text)
    }
}

@Composable
private fun AddExperiencePrompt(onClick: () -> Unit) {
    // The image is fixed at 100dp tall, and FillHeight scales the artwork to that height.
    Image(
        painter = painterResource(id = R.drawable.vd_empty_state_experience),
        contentDescription = stringResource(
            R.string.work_experience_empty_state
        ),
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight
    )
    TGBody(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.update_job_history_description),
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(8.dp))
    TGButtonDefault(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.add_experience),
        onClick = onClick
    )
}

/**
 * Same layout as AddExperiencePrompt, but with status-update wording and button text.
 */
@Composable
private fun UpdateWorkStatusPrompt(onClick: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.vd_empty_state_experience),
        contentDescription = stringResource(
            R.string.work_experience_empty_state
        ),
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight
    )
    TGBody(
        text = stringResource(id = R.string.update_work_status_description),
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(8.dp))
    TGButtonDefault(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.update_work_status),
        onClick = onClick
    )
}
