/*
 * Renders a tappable finance summary as a column: a title, a price row, a "more details" link and
 * a divider. The whole column forwards taps to onClick. When weeklyPayment is null, the row shows
 * the price as a large header followed by a weekly-payment label. Otherwise it shows only the
 * supplied weeklyPayment text, and the price argument is not displayed at all.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.finance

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
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun DealerFinanceView(modifier: Modifier = Modifier,
                      price: Int,
                      weeklyPayment: String? = null,
                      onClick: () -> Unit) {
    // clickable comes before fillMaxWidth in the chain, so the tap target spans the full width the
    // column takes, title and divider included.
    Column(modifier = modifier
        .clickable {
            onClick()
        }
        .fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TGHeader3(stringResource(R.string.motors_finance_page_title),
            modifier = Modifier.padding(start = 16.dp), color = TangramTheme.colors.TGPrimary,
        )
        // Bottom alignment, together with the label's 4dp bottom padding, sets the small label
        // near the foot of the larger price text instead of its top.
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom) {
            if (weeklyPayment == null) {
                // The first $ is literal and the second interpolates the raw Int, so 15000 shows
                // as "$15000" with no thousands separator.
                TGHeader1("$$price")
                TGBodyCompact(stringResource(R.string.motors_finance_weekly_payment_title),
                    modifier = Modifier.padding(start = 8.dp, bottom = 4.dp))
            } else {
                TGBodyCompact(weeklyPayment)
            }
        }
        // align(End) overrides the column's Start alignment for this child only.
        TGBodyBold(stringResource(R.string.motors_finance_more_details),
            modifier = Modifier
                .align(Alignment.End)
                .padding(end = 16.dp, bottom = 16.dp), color = TangramTheme.colors.TGPrimary)
        TGDivider()
    }
}
