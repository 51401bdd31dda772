/*
 * Renders a profile's skills section as a full-width card on the surface colour: a header row,
 * then either an empty-state prompt or the skill chips. Adding goes through onAdd from whichever
 * add control is on screen. Removal is handed straight to each chip through onRemove. The card
 * holds no state of its own and redraws from the skills list it is given.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.skills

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.EmptyProfileDisplay
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.shared.TitleRow
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.compose.SkillsChip
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileSkillsCell(
    modifier: Modifier = Modifier,
    skills: List<JobSkill>,
    onAdd: () -> Unit,
    onRemove: (index: Int) -> Unit,
) {
    // Background comes before padding, so the surface colour fills the whole card, including the
    // 16dp inset.
    Column(
        modifier = modifier
            .background(TangramTheme.colors.TGSurface)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's add icon shows only when there are skills; with an empty list, the
        // empty-state button below is the add control, so the two never appear together.
        TitleRow(stringResource(R.string.profile_details_skills), skills.isNotEmpty(), R.drawable.vd_add, stringResource(R.string.add_skills), onAdd)
        Spacer(Modifier.height(16.dp))

        if (skills.isEmpty()) {
            EmptyProfileDisplay(
                imageRes = R.drawable.vd_empty_state_skills,
                body = stringResource(R.string.profile_details_empty_state_skills_description),
                buttonText = stringResource(R.string.profile_details_add_skills),
                onAddClick = onAdd
            )
        } else {
            // FlowRow wraps chips onto new lines when they run past the card's width, keeping the
            // list's order.
            FlowRow {
                skills.forEach { skill ->
                    SkillsChip(skill = skill,
                        textColor = TangramTheme.colors.TGtextPrimary,
                        backgroundColor = TangramTheme.colors.TGChoiceDisabled,
                        iconColor = TangramTheme.colors.TGIconTint,
                        onRemoveSkill = onRemove)
                }
            }
            // This extra bottom gap follows only the chips; the empty state gets none.
            Spacer(Modifier.height(16.dp))
        }
    }
}
