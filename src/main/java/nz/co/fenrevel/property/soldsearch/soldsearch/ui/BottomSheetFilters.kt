/*
 * Renders a bottom sheet that switches the sold-search map between two property sale types and
 * shows how many map dots match the current choice. A header laid out with ConstraintLayout holds
 * a drag handle, a close icon, a title and a result-count caption. Below it, two radio cells write
 * the chosen type into the view model. The sheet keeps no state of its own: the selection arrives
 * as propertyState, and every change goes through viewModel.searchPropertyType.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapItems
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.PropertySaleType
import nz.norbenex.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * propertyState decides both which radio button is selected and how the caption counts dots.
 * mapItems feeds only the caption. hideBottomSheet is called by the close icon and by a tap on
 * either option cell.
 */
@Composable
fun BottomSheetFilters(
    viewModel: SoldSearchViewModel,
    mapItems: Async<MapItems>,
    propertyState: PropertySaleType,
    hideBottomSheet: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .fillMaxWidth()
            .padding(top = 4.dp),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .fillMaxWidth()
                .padding(top = 4.dp),
        ) {
            // Each of the five references is bound to exactly one child through constrainAs, and
            // the later children chain their top edges to the one above.
            val (
                box,
                spacer,
                header,
                caption,
                close,
            ) = createRefs()
            // Close icon is anchored to the parent's top-end corner and dismisses the sheet
            // without changing the selected sale type.
            TGIcon(
                image = R.drawable.tg_close,
                contentDescription = "exit bottom sheet",
                modifier = Modifier
                    .constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(top = 8.dp, end = 16.dp)
                    .clickable {
                        hideBottomSheet()
                    },
                tint = TangramTheme.colors.TGPrimary,
            )
            // Drag handle: linking both start and end to the parent centres the 36dp bar
            // horizontally at the top of the sheet.
            Box(
                Modifier
                    .background(bluffoyster20)
                    .height(6.dp)
                    .width(36.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            )
            Spacer(
                Modifier
                    .height(8.dp)
                    .constrainAs(spacer) {
                        top.linkTo(box.bottom)
                    },
            )
            // Title sits below the 8dp spacer, so it always starts 8dp under the handle.
            TGHeader3(
                text = "Refine",
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(spacer.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            )
            TGCaption(
                text = if (mapItems is Async.Success<MapItems>) {
                    mapItems.invoke()?.let { items ->
                        val filteredItems = items.mapDots.filter {
                            // RECENT_SALE counts only recent-sale dots, while OFF_MARKET counts
                            // both off-market and recent-sale dots. Any other value counts nothing
                            // and shows "0 results". For example, dots with states [OFF_MARKET,
                            // RECENT_SALE, RECENT_SALE] give "2 results" under RECENT_SALE and "3
                            // results" under OFF_MARKET.
                            when (propertyState) {
                                PropertySaleType.RECENT_SALE -> it.state == PropertySaleType.RECENT_SALE
                                PropertySaleType.OFF_MARKET -> it.state == PropertySaleType.OFF_MARKET || it.state == PropertySaleType.RECENT_SALE
                                else -> false
                            }
                        }
                        "${filteredItems.size} results"
                    } ?: ""
                } else {
                    ""
                },
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(caption) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            )
        }

        // Fixed 16dp gap between the header block and the option list.
        Spacer(Modifier.height(16.dp))

        Column {
            // The "Currently for sale" option maps to OFF_MARKET. Its radio button is selected
            // when the incoming propertyState equals OFF_MARKET.
            TGCell(
                content = { Text("Currently for sale") },
                leadingVisual = {
                    TGRadioButton(
                        selected = propertyState == PropertySaleType.OFF_MARKET,
                        onClick = {
                            viewModel.deselectMarker()
                            viewModel.searchPropertyType = PropertySaleType.OFF_MARKET
                        },
                    )
                },
                showDivider = false,
                modifier = Modifier.clickable {
                    // Tapping the whole cell clears the selected marker, sets the new type and
                    // closes the sheet. Tapping only the radio button runs the first two steps and
                    // leaves the sheet open.
                    viewModel.deselectMarker()
                    viewModel.searchPropertyType = PropertySaleType.OFF_MARKET
                    hideBottomSheet()
                },
            )
            // The "Recently sold" option follows the same pattern for RECENT_SALE, with the same
            // split between cell tap (closes the sheet) and radio tap (keeps it open).
            TGCell(
                content = { Text("Recently sold") },
                leadingVisual = {
                    TGRadioButton(
                        selected = propertyState == PropertySaleType.RECENT_SALE,
                        onClick = {
                            viewModel.deselectMarker()
                            viewModel.searchPropertyType = PropertySaleType.RECENT_SALE
                        },
                    )
                },
                showDivider = false,
                modifier = Modifier.clickable {
                    viewModel.deselectMarker()
                    viewModel.searchPropertyType = PropertySaleType.RECENT_SALE
                    hideBottomSheet()
                },
            )
            // Bottom padding so the last option does not touch the sheet's lower edge.
            Spacer(Modifier.height(16.dp))
        }
    }
}
