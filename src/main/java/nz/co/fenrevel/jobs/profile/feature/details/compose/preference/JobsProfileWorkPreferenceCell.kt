/*
 * Renders a work-preference summary card: a title row with an edit icon, then rows for work type,
 * minimum pay and notice period. Each row shows its value or, when the value is absent, a
 * placeholder label in the disabled colour. The outer column paints the profile background, and
 * the inner column draws the surface card on top of it.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.preference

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.preference.data.NoticePeriod
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobsProfileWorkPreferenceCell(
    modifier: Modifier = Modifier,
    minimumPay: String?,
    workType: String?,
    period: NoticePeriod?,
    editWorkPreference: () -> Unit
) {
    // The caller's modifier is applied here, outside the surface card, so any padding passed in
    // shows the profile background around the card.
    Column(
        modifier = modifier.background(colorResource(id = R.color.profile_background)),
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
            // The edit callback goes only to the title row's icon; the rest of the card does not
            // respond to clicks.
            TitleRow(editWorkPreference)

            // Together with the title row's 8dp bottom padding, this spacer puts 16dp between the
            // title and the first row; each later row adds the same 8 + 8.
            Spacer(modifier = Modifier.height(8.dp))

            // Only null counts as missing: an empty string is drawn as empty text in the primary
            // colour, not as the placeholder.
            InfoRow(
                icon = R.drawable.vd_briefcase,
                title = if (workType == null) stringResource(id = R.string.work_type) else workType,
                hint = workType == null,
            )

            Spacer(modifier = Modifier.height(8.dp))

            InfoRow(
                icon = R.drawable.vd_dollar,
                title = if (minimumPay == null) stringResource(id = R.string.minimum_pay) else minimumPay,
                hint = minimumPay == null,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The placeholder is used when the period is null or its resourceId is null; the `!!`
            // runs only after that check has found the id non-null.
            InfoRow(
                icon = R.drawable.vd_calendar,
                title = if (period?.resourceId == null) stringResource(id = R.string.notice_period) else stringResource(
                    id = period.resourceId!!
                ),
                hint = period?.resourceId == null,
            )
        }
    }
}

@Composable
private fun TitleRow(editWorkPreference: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBodyBold(
            text = stringResource(R.string.work_preference),
            modifier = Modifier.padding(end = 8.dp)
        )
        // The weighted spacer takes the free width, pushing the edit icon toward the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The click target is the icon alone, not the whole title row.
        TGIcon(
            drawableId = R.drawable.vd_edit,
            contentDescription = stringResource(R.string.add_next_role_preference),
            modifier = Modifier.clickable(onClick = editWorkPreference)
        )
    }
}

// When hint is true the title is placeholder text and is drawn in the disabled colour.
@Composable
private fun InfoRow(icon: Int, title: String, hint: Boolean) {
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            drawableId = icon,
            contentDescription = stringResource(id = R.string.add_work_experience),
            modifier = Modifier,
            tint = TangramTheme.colors.TGIconTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The text colour follows the hint flag, so the placeholder and real values look
        // different.
        TGBody(
            text = title,
            modifier = Modifier,
            color = if (hint) {
                TangramTheme.colors.TGtextDisabled
            } else {
                TangramTheme.colors.TGtextPrimary
            }
        )
    }
}
