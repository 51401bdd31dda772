/*
 * Renders a profile card that summarises a jobseeker's next-role preferences: desired role titles,
 * openness to any role, location, industry and right to work. JobsProfileNextRoleCell turns each
 * value into display text, using a placeholder string when data is missing. It passes that text to
 * InfoRow along with a flag that dims it. TitleRow heads the card and sends taps on its edit icon
 * to the editNextRole callback; the cell keeps no state of its own.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.preference

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.R.drawable.edit_bullet_list
import nz.co.fenrevel.common.R.drawable.flag_1
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.data.RightToWork
import nz.co.fenrevel.wrapper.model.WorkNextRole
import nz.norbenex.R.drawable.speech_bubble_1
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileNextRoleCell(
    modifier: Modifier = Modifier,
    nextRoleTitles: List<WorkNextRole>,
    openToAnything: Boolean?,
    rightToWork: RightToWork,
    location: String?,
    industry: String?,
    editNextRole: () -> Unit
) {
    // An empty list or a single untitled role shows the placeholder. With several roles, the first
    // role that has a title is shown with the count of all other roles, titled or not. For
    // example, three roles whose first title is "Chef" pass count 2 and the arguments "Chef", 2 to
    // the plural resource.
    val nextRole =
        if (nextRoleTitles.isEmpty()) stringResource(id = R.string.next_role_title)
        else if(nextRoleTitles.size == 1) nextRoleTitles.firstOrNull()?.title ?: stringResource(id = R.string.next_role_title)
        else {
            // First titled role, followed by the count of the remaining roles
            nextRoleTitles.firstOrNull { it.title != null }?.title?.let { title ->
                pluralStringResource(
                    id = R.plurals.next_role_titles_display,
                    count = nextRoleTitles.size - 1,
                    title,
                    nextRoleTitles.size - 1
                )
            } ?: stringResource(id = R.string.next_role_title)
        }

    // A null preference is treated the same as false.
    val openToAnythingText =
        if (openToAnything == true)
            stringResource(id = R.string.open_to_anything)
        else stringResource(id = R.string.not_open_to_anything)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The surface background is applied before the padding, so the 16dp inset is coloured as
        // well.
        Column(
            modifier = Modifier
                .background(TangramTheme.colors.TGSurface)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleRow(editNextRole)
            Spacer(modifier = Modifier.height(8.dp))
            // The row is dimmed only when no role has a title, which matches every case where the
            // placeholder text is shown.
            InfoRow(
                resId = R.drawable.profile_agent_24,
                text = nextRole,
                grayed = nextRoleTitles.none { it.title != null }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This row is always undimmed because both outcomes are real answers rather than
            // missing data.
            InfoRow(
                resId = speech_bubble_1,
                text = openToAnythingText,
                grayed = false
            )
            Spacer(modifier = Modifier.height(8.dp))
            InfoRow(
                resId = R.drawable.vd_location,
                text = location ?: stringResource(id = R.string.location),
                grayed = location == null
            )
            Spacer(modifier = Modifier.height(8.dp))
            InfoRow(
                resId = edit_bullet_list,
                text = industry ?: stringResource(id = R.string.title_industry),
                grayed = industry == null
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The text always comes from the enum's resource, so an unknown value still shows a
            // label, only dimmed.
            InfoRow(
                resId = flag_1,
                text = stringResource(id = rightToWork.resourceId),
                grayed = rightToWork == RightToWork.RightToWorkUnknown
            )
        }
    }
}

@Composable
private fun InfoRow(@DrawableRes resId: Int, text: String, grayed: Boolean) {
    // Each row adds its own 8dp bottom padding on top of the spacers placed between rows.
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val contentDescription = stringResource(id = R.string.add_work_experience)
        TGIcon(
            id = resId,
            contentDescription = contentDescription,
            modifier = Modifier,
            tint = TangramTheme.colors.TGIconTint
        )
        Spacer(modifier = Modifier.width(8.dp))
        // When grayed is set, the text uses the disabled colour so placeholders look different
        // from entered values.
        TGBody(
            text = text,
            modifier = Modifier,
            color = if (grayed) TangramTheme.colors.TGtextDisabled else TangramTheme.colors.TGtextPrimary
        )
    }
}

@Composable
private fun TitleRow(editNextRole: () -> Unit) {
    Row(
        modifier = Modifier.padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        TGBodyBold(
            text = stringResource(id = R.string.my_next_role),
            modifier = Modifier.padding(end = 8.dp)
        )
        // The weighted spacer takes up the leftover width, which pushes the edit icon to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Only the icon is clickable; tapping the heading text does nothing.
        TGIcon(
            modifier = Modifier.clickable { editNextRole() },
            id = R.drawable.vd_edit,
            contentDescription = stringResource(id = R.string.add_next_role_preference)
        )
    }
}
