/*
 * Renders a single-choice payment picker: a header above a vertical group of bordered cards, one
 * per option, each showing a radio button, a title, an optional subtitle and, for some option
 * types, a logo. MakeOfferPaymentView holds the chosen index in saved state and tells each card
 * whether it is selected. A tap on a card runs a callback that stores that card's index and then
 * passes the option's id to the caller, so the caller learns of choices only by id.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.choices.TGRadioButtonProperties
import nz.norbenex.compose.choices.TGRadioButtonWithLabel
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MakeOfferPaymentView(
    modifier: Modifier = Modifier,
    options: List<PaymentViewData>,
    selectedIndex: Int = -1,
    onPaymentChanged: (id: String) -> Unit,
) {
    // The saved index survives recomposition and configuration changes, and selectedIndex seeds it
    // only on first composition, so a later change to that argument does not move the selection.
    // The default of -1 matches no index, so no card starts selected.
    var state = rememberSaveable { mutableIntStateOf(selectedIndex) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(text = stringResource(R.string.buy_now_screen_payment))
        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Selection is matched by position, not id: if options is reordered after a choice,
            // say from [A, B] to [B, A] with index 1 saved, the highlight moves from B to A.
            options.forEachIndexed { index, option ->
                val isSelected = index == state.intValue
                OffsitePaymentOption(
                    modifier = Modifier.fillMaxWidth(),
                    data = option,
                    selected = isSelected
                ) {
                    // The index is stored before the callback runs, so the highlight changes even
                    // if the caller ignores the id.
                    state.intValue = index
                    onPaymentChanged(option.id)
                }
            }
        }
    }
}


@Composable
private fun OffsitePaymentOption(
    modifier: Modifier = Modifier,
    data: PaymentViewData,
    selected: Boolean,
    onClick: () -> Unit,
) {
    TGCard(
        modifier = modifier,
        radius = 8.dp,
        elevation = 0.dp,
        border = BorderStroke(
            1.dp,
            if (selected) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGoutline
        ),
    ) {
        // Both the whole card area and the radio button run the same onClick, so a tap on either
        // selects the option.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text is left blank because the title, subtitle and logo are drawn in the
            // trailing content instead.
            TGRadioButtonWithLabel(
                text = TGTitleSubText(""),
                selected = selected,
                onClick = onClick
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the text column take all width the logo does not use, keeping
                    // the logo at the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(TGRadioButtonProperties.VerticalArrangement),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TGBody(data.title)
                        data.subtitle?.let {
                            TGCaption(it)
                        }
                    }

                    // The logo depends only on the option type: PING uses a drawable from the
                    // shared branding resources, AFTER_PAY uses this module's drawable, and every
                    // other type shows no image.
                    val logo = when (data.type) {
                        PaymentViewType.PING -> nz.co.fenrevel.shared.branding.resources.R.drawable.ping_logo_small
                        PaymentViewType.AFTER_PAY -> R.drawable.afterpay_logo
                        else -> null
                    }
                    logo?.let {
                        // Logos on unselected cards are tinted with the outline colour, while the
                        // selected card shows the logo in its own colours.
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = "",
                            modifier = Modifier.padding(8.dp),
                            contentScale = ContentScale.Fit,
                            colorFilter = if (!selected) ColorFilter.tint(TangramTheme.colors.TGoutline) else null,
                        )
                    }
                }
            }
        }
    }
}
