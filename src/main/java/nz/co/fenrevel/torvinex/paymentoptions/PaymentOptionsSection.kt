/*
 * Renders a titled column of payment methods, one entry per list item in list order, spaced 8dp
 * apart. Each known variant shows a localized string resource, while Other shows its own label
 * unchanged. Only Afterpay gets a row with a trailing flat text button, whose clicks go straight
 * to onAfterPayClick; every other entry is plain body text.
 */
package nz.co.fenrevel.torvinex.paymentoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

import unnamed.TGButtonFlatText

@Composable
public fun PaymentOptionsSection(
    modifier: Modifier = Modifier,
    paymentOptions: List<PaymentOptions>,
    onAfterPayClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TGBody(
            text = stringResource(R.string.payment_options_section_title),
            color = TangramTheme.colors.TGtextSecondary
        )

        // An empty list leaves only the title, and duplicate entries are drawn as repeated rows.
        // Every subclass of the sealed class has its own branch below.
        paymentOptions.forEach { paymentOption ->
            when (paymentOption) {
                // Data objects match by equality; Other needs an is check because each instance
                // carries its own label.
                PaymentOptions.Ping -> {
                    PaymentOption(
                        label = stringResource(R.string.payment_options_section_ping)
                    )
                }

                PaymentOptions.Cash -> {
                    PaymentOption(
                        label = stringResource(R.string.payment_options_section_cash)
                    )
                }

                PaymentOptions.BankTransfer -> {
                    PaymentOption(
                        label = stringResource(R.string.payment_options_section_bank)
                    )
                }

                PaymentOptions.Afterpay -> {
                    // fillMaxWidth gives the row's SpaceBetween arrangement room to push the
                    // button to the trailing edge.
                    PaymentOptionWithButton(
                        label = stringResource(R.string.payment_options_section_afterpay),
                        buttonTitle = stringResource(R.string.payment_options_section_afterpay_learn_more),
                        onButtonClick = onAfterPayClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                is PaymentOptions.Other -> {
                    PaymentOption(
                        label = paymentOption.label
                    )
                }
            }
        }
    }
}

/**
 * Single text line for variants with no action; the modifier is passed through to the text.
 */
@Composable
private fun PaymentOption(
    modifier: Modifier = Modifier,
    label: String
) {
    TGBody(
        modifier = modifier,
        text = label
    )
}

@Composable
private fun PaymentOptionWithButton(
    modifier: Modifier = Modifier,
    label: String,
    buttonTitle: String,
    onButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both children align by first baseline, so label and button text sit on one line even
        // though the button's height differs.
        TGBody(
            modifier = Modifier.alignByBaseline(),
            text = label
        )

        // wrapContentSize centres by default, so a button measuring, say, 40dp tall spills 12dp
        // above and below its 16dp slot.
        TGButtonFlatText(
            modifier = Modifier
                .height(16.dp) // Fixed button height.
                .alignByBaseline()
                .wrapContentSize(
                    unbounded = true // Allows the button to exceed the height constraints without affecting layout.
                ),
            label = buttonTitle,
            onClick = onButtonClick
        )
    }
}
