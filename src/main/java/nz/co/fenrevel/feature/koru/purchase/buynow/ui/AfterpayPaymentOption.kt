/*
 * Renders the Afterpay choice as a selectable payment card, titled with a fixed string and the
 * option's subtitle beneath it. The caller owns the selection state, and card clicks are passed
 * straight through. The card body lists whichever payment texts are present, then the terms.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOptionCard
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.model.TGTitleSubText
import unnamed.TGButtonFlatText

@Composable
fun AfterpayPaymentOption(
    modifier: Modifier = Modifier,
    data: PaymentOption.Afterpay,
    selected: Boolean,
    onClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) = PaymentOptionCard(
    title = TGTitleSubText(
        mainText = stringResource(R.string.buy_now_screen_afterpay_title),
        subText = data.subtitle
    ),
    isSelected = selected,
    onClick = onClick,
    modifier = modifier,
) {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each payment line is shown only when non-blank, so missing amounts leave no empty gap in
        // the spaced column.
        if (data.firstPayment.isNotBlank())
            TGBody(text = data.firstPayment)
        if (data.followupPayments.isNotBlank())
            TGBodyCompact(text = data.followupPayments)
        // The button appears only when learnMoreText is neither null nor blank, and a tap calls
        // onLearnMoreClick without an argument.
        if (!data.learnMoreText.isNullOrBlank())
            TGButtonFlatText(label = data.learnMoreText, onClick = onLearnMoreClick)
        // The terms text is always shown, so the body is never empty even when every data field is
        // blank.
        TGBodyCompact(text = stringResource(R.string.buy_now_screen_afterpay_terms))
    }
}
