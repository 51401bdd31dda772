/*
 * Shows a modal bottom sheet of email enquiry choices for a dealership. The general enquiry and
 * viewing rows always appear, while the finance, trade-in and special offer rows appear only when
 * the matching flags on EnquiryBottomSheetState are true. Each row reports its choice to
 * ContactBottomSheetListener and then sets a saved flag, and a LaunchedEffect keyed on that flag
 * waits half a second before calling onDismiss. The header's close action, and any move of the
 * sheet to Hidden, call onDismiss at once instead.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactBottomSheetListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.EnquiryBottomSheetState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.bottomsheet.TGBottomSheet

/**
 * The sheet starts Expanded and this code never assigns it another value, so how it closes depends
 * on what the listener's onDismiss does.
 */
@Composable
fun EmailEnquiryBottomSheet(
    bottomSheetState: EnquiryBottomSheetState,
    actionListener: ContactBottomSheetListener,
) {
    // confirmValueChange returns true for every target, so no transition is vetoed; it is used
    // only to observe a move to Hidden.
    val state = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = {
            when (it) {
                // This runs before the value actually changes, so onDismiss is reported ahead of
                // the hide completing.
                ModalBottomSheetValue.Hidden -> actionListener.onDismiss()
                else -> {}
            }
            true
        }
    )
    // rememberSaveable keeps a pending close across configuration changes, so a close requested
    // just before recreation still runs afterwards.
    val shouldClose = rememberSaveable { mutableStateOf(false) }
    // For example, a tap at 0 ms sets the flag to true and restarts this effect, which calls
    // onDismiss at about 500 ms and then sets the flag back to false. That reset restarts the
    // effect once more, but the if skips the work.
    LaunchedEffect(shouldClose.value) {
        // Dismiss shortly after an option was chosen
        if (shouldClose.value) {
            // If this composable leaves composition during the wait, the effect is cancelled and
            // this onDismiss call never happens.
            delay(500L)
            actionListener.onDismiss()
            // Without this reset the flag would stay true, and a later tap assigning true again
            // would not change the key or restart the effect.
            shouldClose.value = false
        }
    }
    // The header close calls onDismiss immediately, without the delay used for the option rows;
    // footer and content are left empty.
    TGBottomSheet(
        state = state,
        header = {
            ContactBottomSheetHeader(
                stringResource(id = R.string.choose_enquiry),
                { actionListener.onDismiss() },
            )
        },
        sheetContent = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The listener is told about the choice before the flag is set, so the choice
                // always precedes the delayed dismissal. Because clickable comes before padding in
                // the chain, the padded edges of the full-width row are tappable too.
                Row(
                    modifier = Modifier
                        .clickable {
                            actionListener.onClickGeneralEnquiry()
                            shouldClose.value = true
                        }
                        .padding(horizontal = 16.dp)
                        .height(SheetRowDefaultHeight)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGBody(text = stringResource(id = R.string.email_dealer_general))
                }

                Row(
                    modifier = Modifier
                        .clickable {
                            actionListener.onClickArrangeAViewing()
                            shouldClose.value = true
                        }
                        .padding(horizontal = 16.dp)
                        .height(SheetRowDefaultHeight)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGBody(text = stringResource(id = R.string.email_dealer_book_test_drive))
                }
                // The optional rows repeat the same row layout and click pattern, each guarded by
                // its own flag.
                if (bottomSheetState.hasFinanceOptions) {
                    Row(
                        modifier = Modifier
                            .clickable {
                                actionListener.onClickFinanceOptions()
                                shouldClose.value = true
                            }
                            .padding(horizontal = 16.dp)
                            .height(SheetRowDefaultHeight)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TGBody(text = stringResource(id = R.string.email_dealer_finance))
                    }
                }
                if (bottomSheetState.hasTradeIn) {
                    Row(
                        modifier = Modifier
                            .clickable {
                                actionListener.onClickTradeIn()
                                shouldClose.value = true
                            }
                            .padding(horizontal = 16.dp)
                            .height(SheetRowDefaultHeight)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TGBody(text = stringResource(id = R.string.email_dealer_tradein))
                    }
                }
                if (bottomSheetState.hasSpecialOffer) {
                    Row(
                        modifier = Modifier
                            .clickable {
                                actionListener.onClickSpecialOffers()
                                shouldClose.value = true
                            }
                            .padding(horizontal = 16.dp)
                            .height(SheetRowDefaultHeight)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TGBody(text = stringResource(id = R.string.email_dealer_special_offer))
                    }
                }
            }
        },
        footer = {},
        content = {},
    )
}
