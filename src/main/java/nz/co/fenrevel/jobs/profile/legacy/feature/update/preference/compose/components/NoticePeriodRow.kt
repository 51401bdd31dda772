/*
 * A collapsible notice-period picker: a header row shows the label and the current choice, and
 * tapping it toggles a local open flag that reveals a radio list of periods. NoticePeriodRow owns
 * that flag and passes it down. The selected period and the error flag come from the caller, and
 * every pick goes back out through onValueChange rather than being stored here. While the list is
 * open, the header rotates its arrow and hides the current value, and tapping the already chosen
 * period clears it to null.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.data.NoticePeriod
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

@Composable
fun NoticePeriodRow(
    modifier: Modifier = Modifier,
    onValueChange: (NoticePeriod?) -> Unit,
    period: NoticePeriod?,
    hasError: Boolean
) {
    // Open or closed is remembered only inside this composable, so it survives recomposition but
    // is never reported to the caller; it starts collapsed.
    var showList by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        NoticePeriodHeader(
            isOpen = showList,
            period = period,
            hasError = hasError,
            onClick = { showList = !showList }
        )
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp
        )
        // The list is composed only while open, and picking a value does not close it, so only a
        // header tap collapses it.
        if (showList) {
            NoticePeriodList(
                period = period,
                onValueChange = onValueChange
            )
        }
    }
}

@Composable
private fun NoticePeriodHeader(
    isOpen: Boolean,
    period: NoticePeriod?,
    hasError: Boolean,
    onClick: () -> Unit
) {
    // The arrow animates between 0 and 90 degrees, pointing down while the list is open.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isOpen) 90f else 0f,
        label = ""
    )
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGBody(
            text = stringResource(R.string.notice_period),
            modifier = Modifier.weight(1f),
            color = if (hasError) {
                TangramTheme.colors.TGvalidationFail
            } else {
                TangramTheme.colors.TGtextPrimary
            }
        )
        // While open, the current value and its spacer are dropped, because the radio buttons
        // below already show the selection.
        if (isOpen.not()) {
            TGBody(
                text = stringResource(period?.resourceId ?: R.string.please_select),
                modifier = Modifier.wrapContentWidth(Alignment.End),
                textAlign = TextAlign.End,
                color = if (period == null) {
                    TangramTheme.colors.TGtextSecondary
                } else {
                    null
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Image(
            painter = painterResource(id = R.drawable.basic_arrow_right_24),
            contentDescription = "toggle Notice Period",
            modifier = Modifier
                .size(24.dp)
                .rotate(rotation),
            colorFilter = ColorFilter.tint(
                TangramTheme.colors.TGPrimary
            )
        )
    }
}

@Composable
private fun NoticePeriodList(
    period: NoticePeriod?,
    onValueChange: (NoticePeriod?) -> Unit
) {
    // PleaseSelectNoticePeriod is left out, so the list shows the remaining values in declaration
    // order.
    val notices = NoticePeriod.values().filter { it != NoticePeriod.PleaseSelectNoticePeriod }
    Spacer(Modifier.height(8.dp))
    notices.forEach { notice ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { onValueChange(if (notice == period) null else notice) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            TGRadioButton(selected = notice == period)
            Spacer(modifier = Modifier.width(16.dp))
            // An entry with a null resourceId still gets a radio button but no label.
            notice.resourceId?.run {
                TGBody(
                    text = stringResource(this),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
    // This divider closes the expanded list so it reads as a separate block.
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        color = bluffoyster20,
        thickness = 1.dp
    )
}
