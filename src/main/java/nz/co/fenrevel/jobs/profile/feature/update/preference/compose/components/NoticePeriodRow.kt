/*
 * Renders a collapsible notice-period picker for the preference form. The header shows the label,
 * the current choice or a prompt, and an arrow, and tapping it flips a local expanded flag. While
 * expanded, a radio list of every period except the placeholder appears under the divider. The
 * selection is not stored here: picks go out through onValueChange, and the radios only move when
 * the caller passes the new period back in.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.preference.data.NoticePeriod
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.TangramTheme

/**
 * The only state this row owns is the expanded flag; the chosen period and the error flag both
 * come from the caller.
 */
@Composable
fun NoticePeriodRow(
    modifier: Modifier = Modifier,
    onValueChange: (NoticePeriod?) -> Unit,
    period: NoticePeriod?,
    hasError: Boolean,
) {
    /* Setup state */
    var expanded by remember {
        // The row starts collapsed, and remember keeps the flag only while the row stays in
        // composition.
        mutableStateOf(false)
    }
    /* Setup view */
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The header's onClick is the only place the flag changes, so choosing an option leaves
        // the list open.
        NoticePeriodHeader(
            expanded = expanded,
            period = period,
            hasError = hasError,
            onClick = {
                expanded = !expanded // invert visibility
            }
        )

        // This divider always separates the header from the list, whether or not the list is
        // shown.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = Bluffoyster20,
            thickness = 1.dp,
        )

        // bottom list
        if (expanded) {
            NoticePeriodList(
                period = period,
                onValueChange = onValueChange
            )
        }
    }
}

/**
 * The arrow turns as the list opens, and the value text hides so the open list is not shown twice.
 */
@Composable
private fun NoticePeriodHeader(
    expanded: Boolean,
    period: NoticePeriod?,
    hasError: Boolean,
    onClick: () -> Unit,
) {
    // The arrow eases from 0 to 90 degrees when opening and back to 0 when closing.
    val rotation by animateFloatAsState(if (expanded) 90f else 0f, label = "")
    val error = hasError
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 makes the label take the remaining width, which pushes the value and the arrow
        // to the end.
        TGBody(
            text = stringResource(id = R.string.notice_period),
            modifier = Modifier.weight(weight = 1f),
            color = if (error) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary,
        )

        // The selected value is shown only while collapsed, because the open list already marks
        // it.
        if (!expanded) {
            TGBody(
                text = stringResource(id = period?.resourceId ?: R.string.please_select),
                modifier = Modifier.wrapContentWidth(Alignment.End),
                textAlign = TextAlign.End,
                color = if (period == null) TangramTheme.colors.TGtextSecondary else null,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Image(
            painter = painterResource(R.drawable.basic_arrow_right_24),
            contentDescription = "toggle Notice Period",
            modifier = Modifier
                .size(24.dp)
                .rotate(rotation),
            colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
        )
    }
}

/**
 * Each option toggles: a tap on an unselected option chooses it, and a tap on the chosen one
 * clears it.
 */
@Composable
private fun NoticePeriodList(
    period: NoticePeriod?,
    onValueChange: (NoticePeriod?) -> Unit,
) {
    // values() returns a fresh array, so the copy can be edited. The placeholder entry is removed
    // so it cannot be picked as a real choice.
    val periodList = NoticePeriod.values().toMutableList()
    periodList.remove(NoticePeriod.PleaseSelectNoticePeriod)

    Spacer(modifier = Modifier.height(8.dp))
    periodList.forEach { option ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable {
                    // For example, if period is A, tapping A sends null and tapping B sends B.
                    val newPeriod = if (option == period) null else option
                    onValueChange(newPeriod)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            TGRadioButton(
                selected = option == period
            )
            Spacer(modifier = Modifier.width(16.dp))
            // An option with no resourceId still gets its radio button, but no label.
            if (option.resourceId != null) {
                TGBody(
                    text = stringResource(id = option.resourceId),
                    modifier = Modifier.weight(weight = 1f)
                )
            }
        }
    }
    // This closing divider bounds the open list from below, matching the one above it.
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        color = Bluffoyster20,
        thickness = 1.dp,
    )
}
