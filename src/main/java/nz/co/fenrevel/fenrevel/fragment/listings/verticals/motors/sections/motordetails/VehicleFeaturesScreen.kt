/*
 * Shows a full-screen list of vehicle attributes as label-and-value cells under a top app bar that
 * has a close action. The caller passes the data through vehicleDetailsState and a navigation
 * callback, and the close icon calls onNavigateUp directly. Each entry of allAttributes becomes
 * one lazy list item, so only rows near the viewport are composed.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.motordetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.cells.TGCellDefaultProperties
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import nz.norbenex.compose.theme.TangramTheme

/**
 * The scroll state is a parameter with a remembered default, so a caller can hoist it to control
 * or keep the scroll position; otherwise one is remembered here.
 */
@Composable
fun VehicleFeaturesScreen(
    vehicleDetailsState: VehicleDetailsState,
    state: LazyListState = rememberLazyListState(),
    onNavigateUp: () -> Unit
) {
    Column(
        modifier = Modifier.background(TangramTheme.colors.TGSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGTopAppBar(
            title=stringResource(R.string.vehicle_information),
            actions = {
                IconButton(
                    onClick = onNavigateUp
                ) {
                    // With contentDescription null, the icon supplies no spoken label for this
                    // button.
                    TGIcon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            },
            backgroundColor = TangramTheme.colors.TGToolBarBackground,
            elevation = 4.dp
        )
        // Items are emitted in the order of allAttributes and without keys, so each row is
        // identified by its position in the list.
        LazyColumn(state=state) {
            vehicleDetailsState.allAttributes
                .forEach {
                    // Each attribute shows its first value as the caption above its second as the
                    // body; a label-and-value pair renders as two stacked lines.
                    item {
                        Row(
                            modifier = Modifier
                                .heightIn(min = TGCellDefaultProperties.MinHeight)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Start and top padding sit on this column, so the divider at its
                            // bottom is inset 16dp from the start edge, while the text also gets
                            // 16dp end padding.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start=16.dp)
                                    .padding(top=16.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start) {
                                // The label is capped at two lines with no ellipsis, unlike the
                                // value below, which ends in an ellipsis when cut.
                                TGCaption(
                                    it.first,
                                    modifier=Modifier
                                        .fillMaxWidth()
                                        .padding(end=16.dp),
                                    overflow = TextOverflow.Visible,
                                    maxLines = 2
                                )
                                TGBody(
                                    it.second,
                                    modifier=Modifier
                                        .fillMaxWidth()
                                        .padding(bottom=8.dp)
                                        .padding(end=16.dp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                                // The divider closes every cell, including the last one.
                                TGDivider()
                            }
                        }
                    }
                }
        }
    }
}
