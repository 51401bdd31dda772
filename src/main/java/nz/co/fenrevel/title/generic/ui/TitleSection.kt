/*
 * Draws a listing's heading inside a selectable text container: the title, an optional badge and
 * subtitle, closing-time captions when an end date exists, and a watcher count. The closing
 * captions come from the Countdown helpers, which are fed countdownSeconds and an end date
 * formatted here.
 */
package nz.co.fenrevel.title.generic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.title.generic.data.TitleSectionUiData
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGTextSelectionContainer
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun TitleSection(
    modifier: Modifier = Modifier,
    data: TitleSectionUiData,
) {
    TGTextSelectionContainer {
        Column(
            modifier = modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGHeader1(
                data.title,
                modifier = Modifier.padding(end = 40.dp).testTag("ListingTitle"),
            )

            if (data.isKoru) {
                TGHeader3(
                    stringResource(R.string.koru_listing),
                    modifier =
                        Modifier
                            .padding(vertical = 8.dp)
                            .background(TangramTheme.colors.TGPrimary)
                            .padding(8.dp),
                )
            }

            // A blank subtitle is skipped as though it were null.
            data.subtitle?.takeIf { it.isNotBlank() }?.let {
                TGBody(it)
            }

            Spacer(modifier = Modifier.height(8.dp))

            data.endDate?.let {
                // A closing listing shows a fixed summary in the danger colour instead of a
                // countdown.
                if (data.isClosing) {
                    TGCaption(
                        stringResource(R.string.closing_summary),
                        color = TangramTheme.colors.TGDanger,
                    )
                } else {
                    TGCaption(
                        countdownString(
                            data.countdownSeconds,
                            formatEndDate(it),
                        ),
                        color =
                            if (data.countdownSeconds < 60 * 60 * 3) {
                                // Under three hours (10800 seconds), the countdown turns to the
                                // danger colour.
                                TangramTheme.colors.TGDanger
                            } else {
                                TangramTheme.colors.TGtextSecondary
                            },
                    )
                }
                // This second caption shows even while closing. A status message wins. Otherwise,
                // under one day the first caption holds a countdown, so this one shows the date;
                // from one day on they swap. For example, 100000 seconds puts the date first and
                // the long countdown here.
                if (data.listingEndStatusMessage != null) {
                    TGCaption(data.listingEndStatusMessage)
                } else if (data.countdownSeconds < 60 * 60 * 24) {
                    TGCaption(formatEndDate(it))
                } else {
                    TGCaption(longCountdownString(data.countdownSeconds))
                }
            }

            data.watchersCount?.let {
                TGCaption(stringResource(R.string.listing_x_people_watchlist, it))
            }
        }
    }
}

/**
 * Formats in the device's default time zone and the formatter's default locale.
 */
@Composable
private fun formatEndDate(instant: Instant) =
    instant.atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("EEE d MMMM, h:mma"))
