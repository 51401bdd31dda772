/*
 * Renders the summary for a listing that did not sell. All text, counts, prices and flags come
 * from an UnSoldState, and button taps go to a SummarySectionListener. The column shows the header
 * texts first. Unless the listing is withdrawn, it then shows the watcher and view counts and any
 * prices. Last comes either a single view-relisted button or a wrapping row of action buttons. An
 * action whose error string is set stores that string in local state instead of calling the
 * listener, and a non-empty stored string opens a dialog whose OK button clears it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.SummarySectionListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.UnSoldState
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier is applied to each text and row inside the column, not to the Column
 * itself, which always uses its own 16dp vertical padding.
 */
@Composable
internal fun UnSoldSummarySection(
    modifier: Modifier = Modifier,
    unSoldState: UnSoldState,
    summaryListener: SummarySectionListener
) {
    // Remembered across recompositions. A null value means no dialog is shown. Only the action
    // buttons below set it, and only the dialog's OK button resets it to null.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TGHeader2(text = unSoldState.header, modifier = modifier)
        TGBody(
            text = unSoldState.subTitle,
            modifier = modifier.padding(bottom = 16.dp),
            color = TangramTheme.colors.TGtextSecondary
        )
        TGBody(
            text = unSoldState.description,
            modifier = modifier.padding(bottom = 32.dp),
        )

        // Withdrawn listings skip the watcher and view counts and the whole pricing block, but the
        // header texts and action buttons still appear.
        if (unSoldState.isWithdrawn.not()) {
            EquallySpacedRows(
                modifier = modifier,
                title = stringResource(R.string.summary_watchers),
                value = unSoldState.noOfWatchlist.toString()
            )

            EquallySpacedRows(
                modifier = modifier,
                title = stringResource(R.string.summary_views),
                value = unSoldState.noOfViews.toString(),
            )

            // Each price row appears only when its value is non-null, so with both prices null
            // this block shows just the divider and spacer.
            if (unSoldState.showPricingSection) {
                TGDivider()
                Spacer(modifier = Modifier.height(16.dp))

                unSoldState.startPrice?.let {
                    EquallySpacedRows(
                        modifier = modifier,
                        title = stringResource(R.string.summary_start_price),
                        value = it
                    )
                }

                unSoldState.buyNowPrice?.let {
                    EquallySpacedRows(
                        modifier = modifier,
                        title = stringResource(R.string.buy_now),
                        value = it
                    )
                }
            }
        }

        // Once relisted, only the link to the new listing is offered, and none of the relist,
        // sell-similar or fixed-price buttons are shown.
        if (unSoldState.isRelisted) {
            TGButtonText(text = stringResource(id = R.string.view_relisted)) {
                summaryListener.viewRelistedListing()
            }
        } else {
            // FlowRow moves buttons onto further lines when they don't fit the available width.
            FlowRow {
                if (unSoldState.canRelist) {
                    TGButtonText(text = stringResource(id = R.string.summary_relist_item)) {
                        // The let block returns Unit, which is non-null, so the elvis operator
                        // calls relistListing() only when relistError is null. A set error opens
                        // the dialog instead of relisting.
                        unSoldState.relistError?.let {
                            errorMessage = it
                        } ?: summaryListener.relistListing()
                    }
                }

                if (unSoldState.canSellSimilar) {
                    TGButtonText(text = stringResource(id = R.string.sell_similar)) {
                        // This follows the same pattern as relist: sellSimilar() runs only when
                        // sellSimilarError is null.
                        unSoldState.sellSimilarError?.let {
                            errorMessage = it
                        } ?: summaryListener.sellSimilar()
                    }
                }

                // Making and viewing a fixed-price offer exclude each other, so the view button
                // shows only when making one is not allowed. Viewing has no error check.
                if (unSoldState.canMakeFpo) {
                    TGButtonText(text = stringResource(id = R.string.summary_make_fpo)) {
                        unSoldState.makeFpoError?.let {
                            errorMessage = it
                        } ?: summaryListener.makeFPO()
                    }
                } else if (unSoldState.canViewFpo) {
                    TGButtonText(text = stringResource(id = R.string.summary_view_fpo)) {
                        summaryListener.viewFPO()
                    }
                }
            }
        }

        // An empty error string is stored but shows no dialog.
        errorMessage?.let {
            if (it.isNotEmpty()) {
                TGDialogBox(
                    heading = "",
                    footer = {
                        TGDialogAction(
                            positiveText = stringResource(id = R.string.button_ok),
                            onPositiveClick = {
                                errorMessage = null
                            },
                            negativeText = null
                        )
                    },
                    content = {
                        errorMessage?.let { message ->
                            TGBody(text = message)
                        }
                    }
                )
            }
        }

    }
}
