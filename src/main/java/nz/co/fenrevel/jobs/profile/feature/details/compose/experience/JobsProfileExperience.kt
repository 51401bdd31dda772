/*
 * Builds the experience section of a jobs profile in Compose: a surface card with a title row, a
 * body chosen by the NewToTheWorkForce state, and then one cell per work experience.
 * JobsProfileExperience selects the body and sends clicks upward through its two callbacks. The
 * private composables only lay out rows and prompts and call the lambdas passed to them. Every
 * path that calls addExperienceClick passes false only when the state is ISNOTPROVIDED, and true
 * otherwise.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.experience

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.data.NewToTheWorkForce
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonDefault

@Composable
fun JobsProfileExperience(
    modifier: Modifier = Modifier,
    newToTheWorkForce: NewToTheWorkForce,
    experiences: List<WorkExperience>,
    locationMap: Map<Int, String>,
    addExperienceClick: (Boolean) -> Unit,
    updateWorkStatusClick: (Int) -> Unit
) {
    // The outer column paints the profile background colour, and the surface card is drawn inside
    // it.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.profile_background))
    ) {
        Column(
            modifier = Modifier
                .background(color = TangramTheme.colors.TGSurface)
                .padding(all = 16.dp)
                .fillMaxWidth(),
        ) {
            // The add icon is hidden for ISNEW, so in practice it reports true for ISNOTNEW and
            // false for ISNOTPROVIDED.
            TitleRow(
                onCLick = {
                    addExperienceClick(newToTheWorkForce != NewToTheWorkForce.ISNOTPROVIDED)
                },
                showAdd = newToTheWorkForce != NewToTheWorkForce.ISNEW
            )
            // The when is exhaustive over the three states, so adding a state to NewToTheWorkForce
            // will not compile until this branch and NewToTheWorkForceRow handle it.
            when (newToTheWorkForce) {
                NewToTheWorkForce.ISNEW -> {
                    NewToTheWorkForceRow(newToTheWorkForce)
                    Spacer(modifier = Modifier.height(16.dp))
                    // This button reads as updating the work status, but it reports true through
                    // addExperienceClick, the same as adding an experience.
                    TGButtonDefault(
                        modifier = Modifier.fillMaxWidth(),
                        isError = false,
                        text = stringResource(R.string.update_work_status),
                        onClick = {
                            addExperienceClick(true)
                        },
                        icon = null
                    )
                }

                NewToTheWorkForce.ISNOTNEW -> {
                    // The empty-state prompt appears only with no experiences; otherwise the list
                    // below is the only content after the title.
                    if (experiences.isEmpty()) {
                        AddExperiencePrompt(
                            onCLick = {
                                addExperienceClick(true)
                            },
                        )
                    }
                }

                // With no status given, both the status row ("not specified") and a prompt that
                // reports false are shown.
                NewToTheWorkForce.ISNOTPROVIDED -> {
                    NewToTheWorkForceRow(newToTheWorkForce)
                    UpdateWorkStatusPrompt(
                        onCLick = {
                            addExperienceClick(false)
                        },
                    )
                }
            }
            // The list is drawn for every state, not only ISNOTNEW, so an ISNEW or ISNOTPROVIDED
            // profile with experiences shows its prompt and its cells.
            experiences.forEachIndexed { index: Int, role: WorkExperience ->
                Spacer(modifier = Modifier.height(8.dp))
                // The location is looked up by workExperienceId, so an id missing from locationMap
                // gives the cell a null location.
                JobsProfileWorkExperienceCell(
                    experience = role,
                    location = locationMap[role.workExperienceId],
                    seeMoreClick = updateWorkStatusClick,
                )
                // Dividers go only between cells: with three experiences, indices 0 and 1 get one
                // and index 2 does not.
                if (index < experiences.size - 1) {
                    Spacer(modifier = Modifier.height(8.dp))
                    TGDivider()
                }
            }
        }
        // This spacer sits outside the card, leaving an 8dp strip of profile background below it.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun NewToTheWorkForceRow(newToTheWorkForce: NewToTheWorkForce) {
    // Only ISNEW and ISNOTPROVIDED reach this row from JobsProfileExperience, giving "yes" or "not
    // specified".
    val workStatusText = when (newToTheWorkForce) {
        NewToTheWorkForce.ISNEW -> stringResource(R.string.yes)
        NewToTheWorkForce.ISNOTNEW -> stringResource(R.string.no)
        NewToTheWorkForce.ISNOTPROVIDED -> stringResource(R.string.not_specified)
    }
    // A FlowRow lets the status value wrap to a second line when the label and value do not fit on
    // one.
    FlowRow(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        TGBody(
            text = stringResource(R.string.new_to_the_workforce),
            modifier = Modifier
                .padding(
                    end = 8.dp,
                ),
        )
        // The weighted spacer takes the remaining width on the line, pushing the status value to
        // the end.
        Spacer(modifier = Modifier.weight(1.0f))
        TGBody(
            text = workStatusText,
            modifier = Modifier,
        )
    }
}

@Composable
private fun TitleRow(
    onCLick: () -> Unit,
    showAdd: Boolean,
) {
    Row(
        modifier = Modifier.padding(
            bottom = 8.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBodyBold(
            text = stringResource(R.string.experience),
            modifier = Modifier.padding(
                end = 8.dp,
            ),
        )
        // The weighted spacer pushes the add icon to the trailing edge while the title stays at
        // the start.
        Spacer(modifier = Modifier.weight(1.0f))
        if (showAdd) {
            TGIcon(
                resId = R.drawable.vd_add,
                contentDescription = stringResource(id = R.string.add_work_experience),
                modifier = Modifier.clickable(onClick = onCLick),
            )
        }
    }
}

@Composable
private fun AddExperiencePrompt(
    onCLick: () -> Unit,
) {
    // The image is fixed at 100dp high and fills the width; FillHeight scales the drawable to that
    // height.
    Image(
        painter = painterResource(id = R.drawable.vd_empty_state_experience),
        contentDescription = stringResource(id = R.string.work_experience_empty_state),
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight,
    )
    TGBody(
        text = stringResource(R.string.update_job_history_description),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(8.dp))
    TGButtonDefault(
        modifier = Modifier
            .fillMaxWidth(),
        isError = false,
        text = stringResource(R.string.add_experience),
        onClick = onCLick,
        icon = null,
    )
}

/**
 * This prompt has the same layout as AddExperiencePrompt but a different description and button
 * label. Its description has no fillMaxWidth.
 */
@Composable
private fun UpdateWorkStatusPrompt(
    onCLick: () -> Unit,
) {
    Image(
        painter = painterResource(id = R.drawable.vd_empty_state_experience),
        contentDescription = stringResource(id = R.string.work_experience_empty_state),
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.FillHeight,
    )
    TGBody(
        text = stringResource(R.string.update_work_status_description),
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(8.dp))
    TGButtonDefault(
        modifier = Modifier
            .fillMaxWidth(),
        isError = false,
        text = stringResource(R.string.update_work_status),
        onClick = onCLick,
        icon = null,
    )
}
