/*
 * Renders a finance estimate as a vertical Compose column: an intro caption, one label-and-amount
 * row for the rate and each fee, a bold total between dividers, optional interest-range text, a
 * tappable link and closing terms. The fee and total figures arrive from the estimate state as
 * ready-made strings, and only the interest rate is formatted here. PaymentRow lays out each fee
 * line. The link does nothing itself beyond invoking the callback the caller passes in.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.driva

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation.FinanceEstimateState
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AboutEstimate(
    financeEstimate: FinanceEstimateState,
    onClickDrivaFeeLink: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGCaption(
            text = stringResource(R.string.consumer_finance_about_estimate)
        )
        // Kotlin's String.format uses the default locale, so 9.5 becomes "9.50" (or "9,50" where a
        // comma is the decimal separator), and the row then shows "9.50%".
        val interestRateText = "%.2f".format(financeEstimate.interestRate)
        PaymentRow(
            text = stringResource(R.string.fixed_annual_interest),
            cost = "$interestRateText%"
        )
        PaymentRow(
            text = stringResource(R.string.motors_finance_establishment_fee_title),
            cost = financeEstimate.establishmentFee
        )
        PaymentRow(
            text = stringResource(R.string.motors_finance_brokerage_fee_title),
            cost = financeEstimate.brokerage
        )
        PaymentRow(
            text = stringResource(R.string.motors_finance_monthly_fee_title),
            cost = financeEstimate.monthlyFee
        )
        PaymentRow(
            text = stringResource(R.string.motors_consumer_finance_ppsr_fee_title),
            cost = financeEstimate.ppsrFee
        )
        TGDivider()
        // The total row repeats the PaymentRow layout but with a bold label and 4dp rather than
        // 2dp vertical padding.
        Row(
            modifier = Modifier
                .padding(
                    vertical = 4.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TGCaptionBold(
                text = stringResource(R.string.motors_consumer_finance_total_amount_title),
                modifier = Modifier.weight(weight = 1f),
                maxLines = 2
            )
            // When totalPayment is null, only the label is drawn and the right side of the row
            // stays empty.
            financeEstimate.totalPayment?.let { TGCaptionBold(text = it) }
        }
        TGDivider(
            modifier = Modifier.padding(
                bottom = 8.dp
            )
        )
        // The min and max rates are passed as format arguments to the string resource, so that
        // resource needs two matching placeholders.
        if (financeEstimate.showInterestRange) {
            TGCaption(
                text = stringResource(
                    R.string.motors_consumer_finance_about_estimate_fees,
                    financeEstimate.minInterestRate,
                    financeEstimate.maxInterestRate
                ),
                modifier = Modifier.padding(
                    vertical = 4.dp
                )
            )
        }
        TGCaption(
            text = stringResource(R.string.finance_about_estimate_more_info),
            modifier = Modifier.padding(top = 4.dp)
        )
        // Only this caption is clickable, and tapping it just calls onClickDrivaFeeLink.
        TGCaption(
            text = stringResource(R.string.finance_about_estimate_link),
            modifier = Modifier
                .padding(vertical = 2.dp)
                .clickable { onClickDrivaFeeLink() },
            color = TangramTheme.colors.TGPrimary
        )
        TGBodyBold(
            text = stringResource(R.string.motors_consumer_finance_TM_and_3rd_party),
            modifier = Modifier.padding(
                vertical = 12.dp
            )
        )
        TGCaption(
            text = stringResource(R.string.motors_consumer_finance_terms),
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * Puts a label on the left and a bold amount on the right of a full-width row. The amount is
 * measured first and the weighted label takes the remaining width, so a long label wraps to at
 * most two lines instead of pushing the amount out of view.
 */
@Composable
private fun PaymentRow(
    text: String,
    cost: String
) {
    Row(
        modifier = Modifier
            .padding(
                vertical = 2.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        TGCaption(
            text = text,
            modifier = Modifier.weight(weight = 1f),
            maxLines = 2
        )
        TGCaptionBold(text = cost)
    }
}
