/*
 * Draws the motors consumer finance section as a single tappable block: a title, a row with the
 * logo and the weekly estimate, and a closing divider. Everything shown comes from
 * ConsumerFinanceSectionModel. A tap anywhere in the block invokes onConsumerFinanceClicked, so
 * the view holds no state of its own.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.section.ConsumerFinanceSectionModel
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * Consumer Finance view which displays its headline data, as well as any potential errors.
 *
 * @param modifier Any modifiers the parent wishes to apply
 * @param model Consumer Finance data it should display
 * @param onConsumerFinanceClicked Function executed when finance is clicked
 *
 */
@Composable
fun ConsumerFinanceView(
    modifier: Modifier = Modifier,
    model: ConsumerFinanceSectionModel,
    onConsumerFinanceClicked: () -> Unit
) {
    // The clickable modifier sits on the outer Column, so the title, logo, estimate and divider
    // all share one tap target.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onConsumerFinanceClicked),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section Title
        TGHeader3(
            text = stringResource(R.string.motors_finance_page_title),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp)
        )

        // SpaceBetween pushes the logo to the start and the estimate column to the end. Bottom
        // alignment lines up their lower edges.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // The logo and its content description both come from resources and do not depend on
            // the model.
            Image(
                painter = painterResource(R.drawable.driva_logo),
                contentDescription = stringResource(R.string.motors_finance_logo_description),
            )

            // End alignment right-aligns the amount row and the "more information" text. The start
            // padding keeps at least 16dp between the estimate and the logo.
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier.padding(start = 16.dp)) {
                // Weekly estimate
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // The amount appears only when weeklyPayment is non-null. toInt drops any
                    // fractional part, so a value of 87.9 reads "$87".
                    model.weeklyPayment?.let { paymentAmount ->
                        TGHeader1(text = "$" + paymentAmount.toInt())
                    }
                    // When errorMessage is present it replaces the estimate title. It can
                    // therefore appear beside an amount or stand alone when weeklyPayment is null.
                    val title = model.errorMessage ?: stringResource(R.string.motors_finance_weekly_estimate_payment_title)
                    TGBodyCompact(
                        text = title,
                        modifier = Modifier.padding(start = 8.dp, bottom = 2.dp)
                    )
                }

                // More information
                TGBodyBold(
                    text = stringResource(R.string.motors_consumer_finance_more_information),
                    color = TangramTheme.colors.TGPrimary
                )
            }
        }
        // The divider sits inside the clickable Column, so it is part of the tap area too.
        TGDivider()
    }
}
