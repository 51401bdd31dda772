/*
 * Renders a property's open-home block in Compose, with a header, up to two open-home rows and a
 * request-a-viewing row. The header shows a title and, when there are more than two open homes, a
 * clickable count of the hidden ones. Below it comes either a no-times message or the first two
 * open homes as tappable rows. The request-a-viewing row is shown in every case. The header and
 * the list read the same list, so the hidden count always matches what the rows leave out.
 */
package nz.co.fenrevel.property.openhome.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.viewingtimes.ui.ViewingRow
import nz.co.fenrevel.property.viewingtimes.ui.RequestViewingRow
import nz.torvinex.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun OpenHomeSection(
    openHomes: List<OpenHomeUIData>,
    onSeeMoreOpenHomes: () -> Unit,
    addOpenHomeToCalendar: (OpenHomeUIData) -> Unit,
    onRequestAViewingClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OpenHomeHeader(
            openHomes = openHomes,
            onSeeMoreOpenHomes = onSeeMoreOpenHomes,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // An empty list shows the no-times message and a smaller 4dp gap instead of any rows.
        if (openHomes.isEmpty()) {
            NoOpenHomeTimeScheduledCTA(modifier = Modifier.padding(horizontal = 16.dp))
            Spacer(modifier = Modifier.height(4.dp))
        } else {
            Spacer(modifier = Modifier.height(10.dp))
            // Only the first two entries become rows; the rest are reached through the header's
            // see-more link.
            openHomes.take(2).forEachIndexed { index, openHome ->
                ViewingRow(
                    day = openHome.day,
                    month = openHome.month,
                    weekday = openHome.weekDay,
                    label = openHome.timeReference,
                    additionalLabel = openHome.openHomeLDPCardHeader,
                    modifier = Modifier
                        .clickable {
                            // Tapping a row hands that row's whole item to the calendar callback.
                            addOpenHomeToCalendar(openHome)
                        }
                ) {
                }
                // The last shown row gets 12dp and earlier ones 16dp. For example, with five open
                // homes take(2).lastIndex is 1, so index 0 gets 16dp and index 1 gets 12dp.
                Spacer(
                    modifier = Modifier
                        .height(
                            if (index == openHomes.take(2).lastIndex) 12.dp else 16.dp
                        )
                )
            }
        }

        RequestViewingRow(
            onRequestClick = onRequestAViewingClicked,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@Composable
private fun OpenHomeHeader(
    openHomes: List<OpenHomeUIData>,
    onSeeMoreOpenHomes: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TGHeader3(
            text = stringResource(
                id = R.string.open_homes
            )
        )
        // The weighted spacer takes the free width, pushing the see-more link to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // This gives the number of open homes beyond the two shown rows. With five open homes it
        // shows a count of 3; with two or fewer the link is omitted.
        if (openHomes.size - 2 > 0) {
            TGBodyBold(
                text = stringResource(id = R.string.see_x_more, (openHomes.size - 2)),
                modifier = Modifier
                    .clickable {
                        onSeeMoreOpenHomes()
                    },
                color = TangramTheme.colors.TGPrimary
            )
        }
    }
}

@Composable
private fun NoOpenHomeTimeScheduledCTA(modifier: Modifier = Modifier) {
    TGBodyCompact(
        text = stringResource(R.string.no_times_have_been_scheduled),
        modifier = modifier,
        color = TangramTheme.colors.TGtextSecondary
    )
}
