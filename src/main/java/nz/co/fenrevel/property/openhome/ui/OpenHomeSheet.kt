/*
 * Renders a vertically scrolling list of open-home entries followed by a row for requesting a
 * viewing. OpenHomeSheet is the entry point: it can show a top bar with a back button, then builds
 * one OpenHomeBottomSheetCard per item and ends with RequestAViewingSheetCard. No state is kept
 * here. Each tap goes to a callback that the caller supplies, so the caller handles adding to the
 * calendar, requesting a viewing and going back.
 */
package nz.co.fenrevel.property.openhome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.flag.TGFlag2Bold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.iconTintOnBackground

/**
 * The order of openHomes is the order in which the cards are drawn. An empty list still shows the
 * request-a-viewing row.
 */
@Composable
internal fun OpenHomeSheet(
    openHomes: List<OpenHomeUIData>,
    onRequestAViewTapped: () -> Unit,
    onBackTapped: () -> Unit,
    showTimes: Boolean,
    addOpenHomeToCalendar: (OpenHomeUIData) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The top app bar, and with it the only way to trigger onBackTapped, exists only when
        // showTimes is true.
        if (showTimes) {
            TGTopAppBar(
                title = stringResource(id = R.string.open_home_times),
                navigationIcon = {
                    IconButton(onClick = onBackTapped) {
                        ComposableSingletonsOpenHomeSheet.backIcon()
                    }
                }
            )
        }

        // The inner column fills the space that remains and scrolls by itself, so a long list
        // cannot push the top bar off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The arguments are positional. The card-header field goes into the time slot, which
            // is the secondary line. The built date string goes into the header slot, which is the
            // heading line. For example, "Sat", "12" and "Oct" give the heading "Sat 12 Oct".
            openHomes.forEach { openHomeData ->
            OpenHomeBottomSheetCard(
                    openHomeData,
                    openHomeData.openHomeLDPCardHeader,
                    openHomeData.timeReference,
                    "${openHomeData.weekDay} ${openHomeData.day} ${openHomeData.month}",
                    addOpenHomeToCalendar
                )
                // Dividers between cards are indented 56dp from the start. The divider after the
                // request row spans the full width.
                TGDivider(startIndent = 56.dp)
            }

            RequestAViewingSheetCard(onRequestAViewTapped = onRequestAViewTapped)
            TGDivider()
        }
    }
}

/**
 * Each parameter that is null hides its own element. The whole row adds this item to the calendar
 * when tapped.
 */
@Composable
internal fun OpenHomeBottomSheetCard(
    openHomeUIData: OpenHomeUIData,
    time: String?,
    timeReference: Int?,
    header: String?,
    addOpenHomeToCalendar: (openHomeUIData: OpenHomeUIData) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before background and padding, so the tap area and the coloured background
    // both cover the 16dp padding.
    Row(
        modifier = modifier
            .clickable {
                addOpenHomeToCalendar(openHomeUIData)
            }
            .background(FenreVelTheme.propertyColors.openHomeSheetCardBackgroundColor)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = R.drawable.calendar_plus_24,
            contentDescription = stringResource(id = R.string.property_add_to_calendar)
        )
        Spacer(Modifier.width(16.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            header?.let {
                TGBody(
                    text = it,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = FenreVelTheme.propertyColors.ctaTextHeadingColor
                )
            }

            time?.let {
                TGBodyCompact(
                    text = it,
                    color = FenreVelTheme.propertyColors.ctaTextSecondaryColor,
                )
            }
        }
        // The weighted spacer takes up the free width, which pushes the flag to the trailing edge.
        Spacer(Modifier.weight(1f))
        // timeReference is used as a string resource id for the flag text, not as a number to
        // display.
        timeReference?.let {
            TGFlag2Bold(
                textRes = it,
                textColor = Color.White,
                cardColor = FenreVelTheme.propertyColors.openHomeSheetBackgroundColor
            )
        }
    }
}

@Composable
internal fun RequestAViewingSheetCard(
    onRequestAViewTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween places the label at the start and the arrow at the end. The whole padded row,
    // not just the text, responds to a tap.
    Row(
        modifier = modifier
            .clickable { onRequestAViewTapped() }
            .background(FenreVelTheme.propertyColors.openHomeSheetCardBackgroundColor)
            .padding(
                horizontal = 16.dp,
                vertical = 18.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same string resource supplies both the visible label and the arrow's content
        // description.
        R.string.open_homes_request_a_viewing.let {
            TGBodyBold(
                text = stringResource(id = it),
                color = TangramTheme.colors.TGPrimary,
            )
            TGIcon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.basic_arrow_right_16),
                contentDescription = stringResource(id = it),
                tint = iconTintOnBackground()
            )
        }
    }
}
