/*
 * Shows a modal bottom sheet of phone numbers for one contact, with text and call rows, and an
 * optional list of dealers that each expand to show their own numbers. CallBottomSheet holds the
 * sheet state, a coroutine scope and the scroll state. It passes the scroll state and the sheet's
 * column scope into CallSheetContent, which builds the rows, and PhoneNumberRow draws each
 * tappable row. Every tap is reported through the ContactBottomSheetListener. onDismiss is called
 * from two paths: the sheet's value-change check and the header's close action. The sheet-level
 * expansion flags live in rememberSaveable state, while each dealer's expanded flag is stored on
 * its DealerUiModel.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.bottomsheets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import nz.co.fenrevel.phone.util.isMobilePhoneNumber
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactBottomSheetListener
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.CallBottomSheetState
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.DealerUiModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Entry point for the sheet. bottomSheetState supplies the title, the numbers and the dealers, and
 * actionListener receives every tap and the dismissal.
 */
@Composable
fun CallBottomSheet(
    bottomSheetState: CallBottomSheetState,
    actionListener: ContactBottomSheetListener,
) {
    // The sheet opens half expanded. confirmValueChange reports any move to Hidden, such as a
    // swipe down, to onDismiss, and always returns true, so no state change is ever refused.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.HalfExpanded,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) actionListener.onDismiss()
            true
        }
    )
    val coroutineScope = rememberCoroutineScope()
    // Scroll state is created here and handed down to the sheet content
    val scrollState = rememberScrollState()

    TGBottomSheet(
        state = modalSheetState,
        header = {
            ContactBottomSheetHeader(title = bottomSheetState.name) {
                // The header's close action hides the sheet inside a coroutine. When that job
                // completes or is cancelled, onDismiss is called only if the sheet is no longer
                // visible, so a hide that ends with the sheet still showing does not report a
                // dismissal.
                coroutineScope.launch { modalSheetState.hide() }.invokeOnCompletion {
                    if (!modalSheetState.isVisible) {
                        actionListener.onDismiss()
                    }
                }
            }
        },
        footer = {},
        sheetContent = {
            Column(modifier = Modifier.padding(bottom = 32.dp)) {
                // The enclosing Column's scope is passed as this so that CallSheetContent can use
                // weight, which is only available inside a ColumnScope.
                CallSheetContent(
                    this,
                    scrollState = scrollState,
                    bottomSheetState = bottomSheetState,
                    actionListener = actionListener
                )
            }
        },
        content = {}
    )
}

/**
 * Builds the scrolling list for the sheet: the top-level numbers, the toggle row for more
 * contacts, and the animated dealer list. It uses the passed ColumnScope only to weight its own
 * column.
 */
@Composable
private fun CallSheetContent(
    scope: ColumnScope,
    scrollState: ScrollState,
    bottomSheetState: CallBottomSheetState,
    actionListener: ContactBottomSheetListener,
) {
    // Expansion state of the sheet, kept locally across recompositions and configuration changes
    var dealersShown by rememberSaveable { mutableStateOf(false) }
    // moreContactsExpanded is flipped by the toggle row. moreContactsTapped is set by the first
    // tap and never cleared, which switches off the all-expanded default in the visibility check
    // below.
    var moreContactsExpanded by rememberSaveable { mutableStateOf(false) }
    var moreContactsTapped by rememberSaveable { mutableStateOf(false) }
    // While dealersShown is true, the scrolling column also takes the remaining height of the
    // parent column through weight 1 with fill. Otherwise it only scrolls and is sized by its
    // content.
    val modifier = if (dealersShown)
        with(scope) {
            Modifier
                .weight(1.0f, true)
                .verticalScroll(scrollState)
        }
    else Modifier
        .verticalScroll(scrollState)

    Column(
        modifier = modifier
    ) {
        // Each top-level number gets a text row only if isMobilePhoneNumber accepts it, and always
        // gets a call row and a divider. For example, two numbers where only the first is mobile
        // give: text, call, divider, call, divider.
        bottomSheetState.phoneNumbers.forEach {
            if (it.isMobilePhoneNumber()) {
                PhoneNumberRow(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    icon = R.drawable.ic_vd_textsms,
                    text = stringResource(R.string.text_hyphen, it)
                ) {
                    actionListener.onClickText(
                        contactName = bottomSheetState.name,
                        phoneNumber = it
                    )
                }
            }
            PhoneNumberRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                icon = R.drawable.phone,
                text = stringResource(R.string.call_hyphen, it)
            ) {
                actionListener.onClickCall(
                    contactName = bottomSheetState.name,
                    phoneNumber = it
                )
            }
            TGDivider()
        }
        // The toggle row appears only outside all-expanded mode and only when a dealer list
        // exists, even if that list is empty.
        if (!bottomSheetState.isAllExpandedMode && bottomSheetState.dealers != null) {
            Row(
                modifier = Modifier
                    .height(SheetRowDefaultHeight)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        // onViewMoreContacts fires only on the tap that opens the list, not on the
                        // tap that closes it.
                        if (!moreContactsExpanded) actionListener.onViewMoreContacts()
                        moreContactsExpanded = !moreContactsExpanded
                        moreContactsTapped = true
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBody(
                    text = stringResource(id = R.string.view_more_contacts),
                    modifier = Modifier.padding(end = 8.dp),
                    color = TangramTheme.colors.TGPrimary
                )
                TGIcon(
                    imageVector = if (moreContactsExpanded) Icons.Filled.KeyboardArrowUp else
                        Icons.Filled.KeyboardArrowDown,
                    contentDescription = stringResource(id = R.string.view_more_contacts),
                    tint = TangramTheme.colors.TGPrimary
                )
            }
        }
        // && binds tighter than ||, so the list is visible whenever moreContactsExpanded is true,
        // or in all-expanded mode until the toggle has been tapped. For example, all-expanded with
        // no tap gives visible; not all-expanded and not expanded gives hidden.
        AnimatedVisibility(visible = bottomSheetState.isAllExpandedMode && !moreContactsTapped || moreContactsExpanded) {
            Column {
                bottomSheetState.dealers?.forEach { dealer: DealerUiModel ->
                    TGDivider()
                    Row(
                        modifier = Modifier
                            .testTag("dealer ${dealer.name}")
                            .height(SheetRowDefaultHeight)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .clickable {
                                // The dealer's own expanded flag is flipped on the model.
                                // dealersShown is then recomputed from the whole sheet state
                                // through isDealersShown, which switches the column modifier
                                // chosen above.
                                dealer.expanded = !dealer.expanded
                                dealersShown = bottomSheetState.isDealersShown()
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The dealer name is the label, and the arrow points up while that dealer
                        // is expanded.
                        TGBody(text = dealer.name, modifier = Modifier.padding(end = 8.dp))
                        TGIcon(
                            imageVector = if (dealer.expanded) Icons.Filled.KeyboardArrowUp else
                                Icons.Filled.KeyboardArrowDown,
                            contentDescription = dealer.name,
                            tint = TangramTheme.colors.TGPrimary
                        )
                    }
                    AnimatedVisibility(visible = dealer.expanded) {
                        Column {
                            // Each dealer number is shown only when it is non-null and non-empty.
                            // A mobile number gets a text row if isMobilePhoneNumber accepts it,
                            // and always gets a call row.
                            dealer.mobilePhoneNumber?.takeIf { it.isNotEmpty() }?.let {
                                if (it.isMobilePhoneNumber()) {
                                    PhoneNumberRow(
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp)
                                            .testTag("text message $it"),
                                        icon = R.drawable.ic_vd_textsms,
                                        text = stringResource(R.string.text_hyphen, it)
                                    ) {
                                        // Dealer rows report bottomSheetState.name as the contact
                                        // name, together with the dealer's number.
                                        actionListener.onClickText(
                                            contactName = bottomSheetState.name,
                                            phoneNumber = it
                                        )
                                    }
                                }
                                PhoneNumberRow(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .testTag("call mobile $it"),
                                    icon = R.drawable.phone,
                                    text = stringResource(R.string.call_hyphen, it)
                                ) {
                                    actionListener.onClickCall(
                                        contactName = bottomSheetState.name,
                                        phoneNumber = it
                                    )
                                }
                            }
                            // Office and home numbers only ever get call rows, never text rows.
                            // Their test tags carry the number, so each row can be found by its
                            // kind and number.
                            dealer.officePhoneNumber?.takeIf { it.isNotEmpty() }?.let {
                                PhoneNumberRow(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .testTag("call office $it"),
                                    icon = R.drawable.phone,
                                    text = stringResource(R.string.call_hyphen, it)
                                ) {
                                    actionListener.onClickCall(
                                        contactName = bottomSheetState.name,
                                        phoneNumber = it
                                    )
                                }
                            }
                            dealer.homePhoneNumber?.takeIf { it.isNotEmpty() }?.let {
                                PhoneNumberRow(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .testTag("call home $it"),
                                    icon = R.drawable.phone,
                                    text = stringResource(R.string.call_hyphen, it)
                                ) {
                                    actionListener.onClickCall(
                                        contactName = bottomSheetState.name,
                                        phoneNumber = it
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one full-width clickable row at SheetRowDefaultHeight: a tinted icon from the given
 * drawable id, followed by the label. The label also serves as the icon's content description, and
 * the caller's modifier is applied before the height, width and click handling.
 */
@Composable
private fun PhoneNumberRow(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .height(SheetRowDefaultHeight)
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TGIcon(
            id = icon,
            contentDescription = text,
            tint = TangramTheme.colors.TGPrimary
        )
        TGBody(
            text,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = TangramTheme.colors.TGtextPrimary
        )
    }
}
