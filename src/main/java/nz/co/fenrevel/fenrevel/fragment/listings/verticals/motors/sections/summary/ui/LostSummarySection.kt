/*
 * Renders the summary block for a lost listing from a LostState: a header, a secondary-coloured
 * subtitle and a description, then optional notice cells and a row of action buttons. Each flag on
 * LostState separately decides whether its cell or button appears. Each button passes its click to
 * one matching method on SummarySectionListener, with no arguments. No state is kept here, so what
 * is shown changes only when a new LostState is passed in.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummarySectionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.LostState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier is not applied to the outer Column, which always gets its own 16 dp
 * vertical padding. Instead it is passed to each of the three texts.
 */
@Composable
fun LostSummarySection(
    modifier: Modifier = Modifier,
    lostState: LostState,
    summaryListener: SummarySectionListener,
) {
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader2(
            text = lostState.header,
            modifier = modifier,
        )
        // Bottom padding is appended to the caller's modifier, so any padding the caller set is
        // kept and 8 dp is added after it.
        TGBody(
            text = lostState.subTitle,
            modifier = modifier.padding(bottom = 8.dp),
            color = TangramTheme.colors.TGtextSecondary,
        )
        TGBody(
            text = lostState.description,
            modifier = modifier.padding(bottom = 16.dp),
        )
        // The two notices are independent. If both a relist and an FPO request have been made,
        // both cells are shown, relist first. Each cell allows two lines of text and has no
        // divider.
        if (lostState.isRelistRequested) {
            TGCell(
                primaryText = stringResource(id = R.string.summary_request_relist_already_made),
                secondaryText = null,
                primaryMaxLines = 2,
                leading = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                },
                showDivider = false,
            )
        }
        if (lostState.fpoRequestMade) {
            TGCell(
                primaryText = stringResource(id = R.string.summary_request_fpo_already_made),
                secondaryText = null,
                primaryMaxLines = 2,
                leading = {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                },
                showDivider = false,
            )
        }

        // Buttons appear in a fixed order and wrap onto new lines when they don't fit the width.
        // If every flag is false, the row is empty.
        FlowRow {
            if (lostState.canRequestRelist) {
                TGButtonText(text = stringResource(id = R.string.summary_request_relist)) {
                    summaryListener.requestRelist()
                }
            }
            if (lostState.canRequestFpo) {
                TGButtonText(text = stringResource(id = R.string.summary_request_fpo)) {
                    summaryListener.requestFPO()
                }
            }
            if(lostState.canAcceptFpo) {
                TGButtonText(text = stringResource(id = R.string.summary_request_accept_fpo)) {
                    summaryListener.acceptFPO()
                }
            }
            if(lostState.canDeclineFpo) {
                TGButtonText(text = stringResource(id = R.string.summary_request_decline_fpo)) {
                    summaryListener.declineFPO()
                }
            }
            if(lostState.isNewListingAvailable) {
                TGButtonText(text = stringResource(id = R.string.view_relisted)) {
                    summaryListener.viewRelistedListing()
                }
            }
        }
    }
}
