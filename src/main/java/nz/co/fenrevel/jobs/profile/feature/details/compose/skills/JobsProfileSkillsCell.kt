/*
 * Renders the profile skills card as a titled column on the surface colour, showing either an
 * empty-state prompt or a wrapping set of skill chips. The header's add icon and the empty-state
 * button both call the same onAdd. Each chip is given onRemove, which takes an Int id. The card
 * only reads the list, so the caller must pass an updated list for any change to show.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.skills

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.jobs.profile.feature.update.skills.compose.SkillsChip
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileSkillsCell(
    modifier: Modifier = Modifier,
    skills: List<JobSkill>,
    onAdd: () -> Unit,
    onRemove: (id: Int) -> Unit,
) {
    // The background is applied before the padding, so it covers the whole card and the content
    // sits 16dp inside it.
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = stringResource(id = R.string.profile_details_skills)
        val addLabel = stringResource(id = R.string.add_skills)

        // The header icon shows only when at least one skill exists. With an empty list, the
        // empty-state button is the only add action, so the two never appear together.
        TitleRow(
            title = title,
            showIcon = skills.isNotEmpty(),
            iconRes = R.drawable.vd_add,
            contentDescription = addLabel,
            onCLick = onAdd,
        )

        Spacer(modifier = Modifier.height(16.dp))

        if (skills.isEmpty()) {
            EmptyProfileDisplay(
                iconRes = R.drawable.vd_empty_state_skills,
                description = stringResource(id = R.string.profile_details_empty_state_skills_description),
                buttonText = stringResource(id = R.string.profile_details_add_skills),
                onClick = onAdd,
            )
        } else {
            // FlowRow moves chips onto a new line when the width runs out, so any number of skills
            // fits without horizontal scrolling.
            FlowRow {
                skills.forEach {
                    SkillsChip(
                        skill = it,
                        textColor = TangramTheme.colors.TGtextPrimary,
                        disabledColor = TangramTheme.colors.TGChoiceDisabled,
                        iconTint = TangramTheme.colors.TGIconTint,
                        onRemove = onRemove,
                    )
                }
            }
            // This bottom gap is added only after the chips. The empty-state branch gets no extra
            // spacing from this column.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
