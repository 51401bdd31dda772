/*
 * Draws a seller block as three stacked cells: a member cell filled from SellerViewState, a
 * feedback cell and a fixed cell for browsing store listings. It keeps no state of its own, reads
 * only the view state passed in and hands each tap to the matching callback, so any navigation
 * stays with the caller.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation.SellerViewState
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.cells.TGCellHeadingCaption

/**
 * The three callbacks take no arguments, so whatever seller or route they act on must already be
 * captured by the caller.
 */
@Composable
fun ProductDetailsSellerDetails(
    sellerViewState: SellerViewState,
    onMemberCellClicked: () -> Unit,
    onFeedbackCellClicked: () -> Unit,
    onOtherListingsCellClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // officialRetailerText is always null here, so the member section never shows a title.
        TGCellCustom(
            content = {
                SellerDetailsSection(
                    sellerViewState.photoUrl,
                    sellerViewState.sellerCode,
                    sellerViewState.nickName,
                    officialRetailerText = null,
                    sellerViewState.feedbackViewState,
                    sellerViewState.location,
                    onSellerClicked = { onMemberCellClicked() },
                )
            },
            leading = {},
            trailing = {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            },
        )

        // Unlike the member cell, whose tap goes through SellerDetailsSection's onSellerClicked,
        // this cell is made clickable by its modifier, and its caption is rebuilt from
        // getFeedbackText on each recomposition.
        TGCellHeadingCaption(
            modifier = Modifier.clickable { onFeedbackCellClicked() },
            primaryText = stringResource(id = R.string.title_feedback),
            secondaryText = sellerViewState.feedbackViewState.getFeedbackText(),
            trailing = {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            },
        )

        // Reads nothing from sellerViewState, so it looks the same for every seller; like the
        // other arrows, its icon has a null contentDescription and counts as decorative.
        TGCell(
            modifier = Modifier.clickable { onOtherListingsCellClicked() },
            primaryText = stringResource(id = R.string.browse_store_listings),
            trailing = {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            },
        )
    }
}
