/*
 * Compose pieces for the contact actions of a motors listing, in three layouts. One layout is a
 * borderless cell that stacks caller-supplied content above a full-width make-an-offer button.
 * Another is a row of text buttons: optional call, then email enquiry and make offer. The last is
 * a row of icon-only call and email buttons. The button rows send their taps to a
 * ContactFabActionListener, while the cell takes a plain make-offer callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership.ContactFabActionListener
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellPaddingValues
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The offer button always sits last in the Column, so any composables emitted by content appear
 * stacked above it.
 */
@Composable
fun ContactFabs(modifier: Modifier = Modifier, onMakeOfferClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier) {
        // Gives the cell content 8dp of horizontal inset, on top of the 8dp padding applied around
        // the whole cell.
        val paddingValues = TGCellPaddingValues(contentPadding = PaddingValues(start = 8.dp, end = 8.dp))
        TGCell(
            modifier = Modifier.decorateCta().padding(8.dp),
            values = paddingValues,
            showDivider = false,
            mainComposable = {
                Column {
                    // content is invoked with the outer Box as its receiver, not the Column,
                    // although its output is still laid out by the Column.
                    content(this@Box)
                    TGButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.make_an_offer),
                        onClick = { onMakeOfferClick() }
                    )
                }
            }
        )
    }
}

/**
 * buttonModifier is applied to every button in the row, so sizing given here affects all of them
 * alike.
 */
@Composable
fun LargeTabletContactFabButtons(
    modifier: Modifier = Modifier,
    buttonModifier: Modifier = Modifier,
    showCall: Boolean = false,
    actionListener: ContactFabActionListener
) {
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        // With showCall false, both the call button and its trailing spacer are skipped, so email
        // leads with no gap before it.
        if (showCall) {
            TGButtonDefault(modifier = buttonModifier, text = stringResource(R.string.call_now), onClick = {
                actionListener.onCallClick()
            })
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Both button rows pass true to onEmailClick.
        TGButtonDefault(modifier = buttonModifier, text = stringResource(R.string.email_enquiry), onClick = {
            actionListener.onEmailClick(true)
        })
        Spacer(modifier = Modifier.width(8.dp))
        TGButtonPrimary(modifier = buttonModifier, text = stringResource(R.string.make_an_offer), onClick = {
            actionListener.onMakeOfferClick()
        })
    }
}

@Composable
fun LeadingFabButtons(modifier: Modifier = Modifier, showCall: Boolean = false, actionListener: ContactFabActionListener) {
    Row(modifier, Arrangement.Start, Alignment.CenterVertically) {
        if (showCall) {
            // The spoken label comes from these semantics on the modifier, because the icon's own
            // contentDescription is empty.
            val callModifier = Modifier
                .semantics { contentDescription = "phone" }
                .clickable { actionListener.onCallClick() }

            TGIcon(
                R.drawable.phone,
                contentDescription = "",
                modifier = callModifier.decorateButtonIcon(TangramTheme.colors.TGDefaultButtonBg),
                tint = TangramTheme.colors.TGPrimary
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // Unlike call, the email icon is shown unconditionally.
        val emailModifier = Modifier
            .semantics { contentDescription = "email" }
            .clickable { actionListener.onEmailClick(true) }
        TGIcon(
            R.drawable.vd_email,
            contentDescription = "",
            modifier = emailModifier.decorateButtonIcon(TangramTheme.colors.TGDefaultButtonBg),
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
