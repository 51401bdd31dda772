/*
 * Builds the contact sheet for a dealership from Compose UI. CarStatusContactUs lays out four list
 * items in fixed order: a header with a close icon, a divider, the dealership's name, address and
 * phone numbers, then the individual dealers' contact cards. Phone taps from both sections go
 * through one callback that takes a list of numbers. A dealership number is passed alone, while a
 * dealer passes all of its numbers. A long press on a dealer card copies that dealer's best
 * available number to the system clipboard.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.getAllPhoneNumbers
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.getBestAvailableNumber
import nz.co.fenrevel.wrapper.model.Dealer
import nz.co.fenrevel.wrapper.model.Dealership
import nz.co.fenrevel.wrapper.model.fullAddress
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CarStatusContactUs(
    dealership: Dealership,
    onDealerPhoneNumberClicked: (List<String>) -> Unit,
    isBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This divider is a sibling of the LazyColumn rather than one of its items, so it does not
    // scroll with the list.
    TGDivider()
    // The padding and width are chained after the caller's modifier, so they add to whatever the
    // caller passed in.
    LazyColumn(
        modifier = modifier.padding(top = 4.dp, bottom = 24.dp).fillMaxWidth(),
    ) {
        item {
            Header(isBottomSheetHidden)
        }
        item {
            TGDivider(color = TangramTheme.colors.TGdivider)
        }
        item {
            DealershipInformation(dealership, onDealerPhoneNumberClicked)
        }
        item {
            // A null dealers list becomes an empty one, and DealerContacts then draws nothing.
            val dealers = dealership.dealers.orEmpty()
            // Adapts the per-dealer callback to the list form by passing every number the dealer
            // has. That way a dealer tap reaches the same handler as a dealership number tap.
            DealerContacts(dealers) { dealer -> onDealerPhoneNumberClicked(dealer.getAllPhoneNumbers()) }
        }
    }
}

/**
 * The clipboard manager is read from the composition here because the long-click lambda runs
 * outside composition. With an empty list the whole section, heading included, is skipped.
 */
@Composable
fun DealerContacts(dealers: List<Dealer>, onDealerPhoneNumberClicked: (Dealer) -> Unit) {
    val clipboardManager = LocalClipboardManager.current
    if (dealers.isNotEmpty()) {
        Spacer(Modifier.height(16.dp))
        TGBodyBold(
            text = stringResource(R.string.talk_to_the_team),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        stringResource(R.string.phone_number)
        Spacer(Modifier.height(16.dp))
        dealers.forEach {
            // Dealers without any phone number get no card. For example, with three dealers of
            // whom one has no numbers, the heading shows above two cards. If no dealer has a
            // number, the heading still shows with no cards under it.
            if (it.getAllPhoneNumbers().isNotEmpty()) {
                ContactCard(
                    fullName = it.fullName,
                    position = it.position,
                    modifier = Modifier.combinedClickable(
                        // A long press copies the dealer's best available number to the clipboard
                        onLongClick = {
                            it.getBestAvailableNumber()?.let { it ->
                                clipboardManager.setText(
                                    AnnotatedString(
                                        it
                                    )
                                )
                            }
                        },
                        onClick = {
                            onDealerPhoneNumberClicked(it)
                        }
                    )
                )
            }
        }
    }
}

/**
 * Draws a short handle bar above a row that holds the title and a close icon.
 */
@Composable
private fun Header(
    isBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Narrowed to 36dp, thickened to 6dp and rounded, this divider is drawn as a small centred
        // bar rather than a full-width rule.
        TGDivider(
            modifier = Modifier
                .width(36.dp)
                .clip(RoundedCornerShape(4.dp))
                .align(Alignment.CenterHorizontally),
            thickness = 6.dp,
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With SpaceBetween, this 16dp spacer on the left sits opposite the 20dp icon on the
            // right, which keeps the title near the middle of the row.
            Spacer(Modifier.width(16.dp))
            TGHeader3(
                stringResource(R.string.contact_us),
                textAlign = TextAlign.Center,
            )
            // Tapping the cross only calls isBottomSheetHidden. Hiding the sheet is left to the
            // caller.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.did_you_know_cross),
                contentDescription = stringResource(R.string.exit_contact_us),
                modifier = Modifier
                    .size(20.dp)
                    .clickable { isBottomSheetHidden() },
                tint = TangramTheme.colors.TGPrimary,
            )
        }
    }
}

@Composable
fun DealershipInformation(
    dealership: Dealership,
    onDealerPhoneNumberClicked: (List<String>) -> Unit,
) {
    // The label is resolved here because stringResource is composable and cannot be called inside
    // the semantics block below.
    val dealerPhoneNumberText = stringResource(R.string.dealer_phone_number_title)
    TGBody(dealership.name, modifier = Modifier.padding(horizontal = 16.dp))
    TGBody(
        dealership.fullAddress(), modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 6.dp)
    )
    val phoneNumbers = dealership.phoneNumbers
    // A null phoneNumbers list draws no cells. Each number is wrapped in a one-element list to
    // match the callback's List<String> type.
    phoneNumbers?.forEach { phoneNumber ->
        TGCell(
            modifier = Modifier
                .semantics { contentDescription = dealerPhoneNumberText }
                .clickable {
                    // Only the tapped number is reported, even when the dealership has several.
                    onDealerPhoneNumberClicked(listOf(phoneNumber))
                },
            primaryText = phoneNumber,
            trailing = { Icon(Icons.Filled.Phone, contentDescription = null) },
            showDivider = false
        )
    }
}

/**
 * An empty position is turned into null, so the cell shows no secondary line instead of a blank
 * one. Click handling comes entirely from the modifier the caller supplies.
 */
@Composable
fun ContactCard(fullName: String, position: String, modifier: Modifier = Modifier) {
    TGCell(
        modifier = modifier,
        primaryText = fullName,
        secondaryText = position.ifEmpty { null },
        trailing = { Icon(Icons.Filled.Phone, contentDescription = null) },
        showDivider = false
    )
}
