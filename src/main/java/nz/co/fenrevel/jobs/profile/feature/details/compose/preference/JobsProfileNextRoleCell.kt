/*
 * Renders a card that summarises a person's next-role preferences. It shows a bold heading with an
 * edit icon, then five icon-and-text rows: role, openness, location, industry and right to work.
 * The public composable turns its inputs into display strings, using a placeholder resource for
 * any missing value. It also tells each row whether to grey its text, which happens when that
 * placeholder is shown. The only click handler set here is on the heading's edit icon, which calls
 * editNextRole.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.preference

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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.data.RightToWork
import nz.co.fenrevel.wrapper.model.WorkNextRole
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
    editNextRole: () -> Unit,
) {
    // With several roles, show the first titled one plus a count of the others
    val nextRole = if (nextRoleTitles.isEmpty()) {
        // An empty list shows the generic heading, and the role row is greyed because no role has
        // a title.
        stringResource(nz.co.fenrevel.jobs.profile.R.string.next_role_title)
    } else if (nextRoleTitles.size == 1) {
        // A single role with a null title falls back to the generic heading, drawn greyed.
        nextRoleTitles.firstOrNull()?.title ?: stringResource(nz.co.fenrevel.jobs.profile.R.string.next_role_title)
    } else {
        // Example with three roles, where the first has a null title and the second is "Designer":
        // the plural gets quantity 2 and the arguments "Designer" and 2. The count covers every
        // other role, titled or not. If no role has a title, the generic heading is used.
        nextRoleTitles
            .firstOrNull { (it.title != null) }
            ?.title?.let { pluralStringResource(
                R.plurals.next_role_titles_display,
                nextRoleTitles.size - 1,
                it,
                nextRoleTitles.size - 1
            ) }
            ?: stringResource(nz.co.fenrevel.jobs.profile.R.string.next_role_title)
    }

    // Both null and false select the "not open" text, and this row is never greyed.
    val openToDisplay = if (openToAnything == true) {
        stringResource(R.string.open_to_anything)
    } else {
        stringResource(R.string.not_open_to_anything)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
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
            // Greyed exactly when no role has a title, which matches every case where the generic
            // heading is shown, including the empty list.
            InfoRow(
                R.drawable.profile_agent_24,
                nextRole,
                nextRoleTitles.none { it.title != null }
            )
            Spacer(modifier = Modifier.height(8.dp))
            InfoRow(nz.norbenex.R.drawable.speech_bubble_1, openToDisplay, false)
            Spacer(modifier = Modifier.height(8.dp))
            InfoRow(
                R.drawable.vd_location,
                location ?: stringResource(R.string.location),
                location == null,
            )
            Spacer(modifier = Modifier.height(8.dp))
            InfoRow(
                nz.co.fenrevel.common.R.drawable.edit_bullet_list,
                industry ?: stringResource(R.string.title_industry),
                industry == null,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The text comes from the resource held by the rightToWork value itself. Only
            // RightToWorkUnknown is greyed.
            InfoRow(
                nz.co.fenrevel.common.R.drawable.flag_1,
                stringResource(id = rightToWork.resourceId),
                rightToWork == RightToWork.RightToWorkUnknown,
            )
        }
    }
}

/**
 * Draws one tinted icon, an 8dp gap and body text. The text colour switches to the disabled colour
 * when the caller says a placeholder is shown.
 */
@Composable
private fun InfoRow(@DrawableRes icon: Int, text: String, textIsDisabled: Boolean) {
    // This bottom padding adds to the 8dp spacers between rows, so consecutive rows sit 16dp
    // apart.
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            icon,
            stringResource(R.string.add_work_experience),
            Modifier,
            color = TangramTheme.colors.TGIconTint
        )
        Spacer(modifier = Modifier.width(8.dp))
        TGBody(
            text,
            Modifier,
            color = if (textIsDisabled) TangramTheme.colors.TGtextDisabled else TangramTheme.colors.TGtextPrimary
        )
    }
}

@Composable
private fun TitleRow(editNextRole: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGBodyBold(stringResource(R.string.my_next_role), modifier = Modifier.padding(end = 8.dp))
        // The weighted spacer takes all the leftover width, pushing the edit icon to the row's
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        // The edit icon is the only tappable element in the card, and each tap invokes
        // editNextRole.
        TGIcon(
            R.drawable.vd_edit,
            stringResource(R.string.add_next_role_preference),
            modifier = Modifier.clickable { editNextRole() },
        )
    }
}
