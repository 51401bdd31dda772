/*
 * Draws a work-preference card on the profile screen: a title row with an edit icon, then one row
 * each for work type, minimum pay and notice period. Each row shows the supplied value when there
 * is one, or a placeholder label when the value is null. Unset rows use the disabled text colour,
 * so a missing value is shown in grey rather than hidden. Tapping the edit icon only calls the
 * editWorkPreference callback; the card keeps no state of its own.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.preference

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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.NoticePeriod
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * A null minimumPay, workType or period means that preference is unset.
 */
@Composable
fun JobsProfileWorkPreferenceCell(
    modifier: Modifier = Modifier,
    minimumPay: String?,
    workType: String?,
    period: NoticePeriod?,
    editWorkPreference: () -> Unit
) {
    Column(
        modifier
            .background(colorResource(id = R.color.profile_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner surface panel sits on the profile background and adds 16dp padding, so the
        // card stands apart from the outer column.
        Column(modifier = Modifier.background(color = TangramTheme.colors.TGSurface).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TitleRow(editWorkPreference)
            Spacer(modifier = Modifier.height(8.dp))
            // For example, when workType is null the row shows the R.string.work_type label and
            // isSet is false, so the text is drawn in the disabled colour.
            InfoRow(
                iconId = R.drawable.vd_briefcase,
                text = workType ?: stringResource(id = R.string.work_type),
                isSet = workType != null
            )
            Spacer(modifier = Modifier.height(8.dp))
            InfoRow(
                iconId = R.drawable.vd_dollar,
                text = minimumPay ?: stringResource(id = R.string.minimum_pay),
                isSet = minimumPay != null
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The notice period is resolved through its resourceId. The text and isSet both test
            // that same resourceId, so the placeholder always appears together with the disabled
            // colour.
            InfoRow(
                iconId = R.drawable.vd_calendar,
                text = period?.resourceId?.let { stringResource(id = it) }
                    ?: stringResource(id = R.string.notice_period),
                isSet = period?.resourceId != null
            )
        }
    }
}

/**
 * Builds the card heading, with the edit icon as the only clickable element.
 */
@Composable
private fun TitleRow(editWorkPreference: () -> Unit) {
    Row(
        Modifier.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBodyBold(
            stringResource(id = R.string.work_preference),
            modifier = Modifier.padding(end = 8.dp)
        )
        // The weighted spacer takes up the rest of the row's width, which pushes the edit icon to
        // the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        TGIcon(
            R.drawable.vd_edit,
            stringResource(id = R.string.add_next_role_preference),
            modifier = Modifier.clickable { editWorkPreference() })
    }
}

/**
 * Draws one row: a tinted icon followed by the text. isSet decides only the text colour.
 */
@Composable
private fun InfoRow(
    iconId: Int,
    text: String,
    isSet: Boolean
) {
    Row(
        Modifier.padding(
            bottom = 8.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            iconId,
            stringResource(id = R.string.add_work_experience),
            modifier = Modifier,
            tint = TangramTheme.colors.TGIconTint
        )
        Spacer(modifier = Modifier.width(8.dp))
        TGBody(
            text = text,
            modifier = Modifier,
            color = if (isSet) {
                TangramTheme.colors.TGtextPrimary
            } else {
                TangramTheme.colors.TGtextDisabled
            }
        )
    }
}
