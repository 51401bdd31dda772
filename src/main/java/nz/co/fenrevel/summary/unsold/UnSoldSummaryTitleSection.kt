/*
 * Renders the unsold summary title: a fixed header string over a subheader built from the state's
 * date. The date is formatted in the device's default time zone and inserted into the
 * closed_format string resource, and with no date the subheader is null.
 */
package nz.co.fenrevel.summary.unsold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.summary.SectionHeader
import nz.torvinex.R

@Composable
fun UnSoldSummaryTitleSection(
    modifier: Modifier = Modifier,
    state: UnSoldSummaryTitleSectionUiData
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(
            modifier,
            header = stringResource(R.string.title_unsold_summary),
            subheader = getSubTitleText(state.date)
        )
    }
}

@Composable
fun getSubTitleText(date: Instant?): String? {
    val closedFormat = DateTimeFormatter.ofPattern("EEE d MMMM, h:mma")
    // A null date returns null here before any formatting, so SectionHeader gets no subheader.
    val builder = closedFormat.format(date?.atZone(ZoneId.systemDefault()) ?: return null)
    return stringResource(R.string.closed_format, builder)
}
