/*
 * Renders a bordered card that shows the salary band for one category and region, read from a
 * SalaryGuideData value. SalaryRegionCard picks a light or dark palette from the system theme. It
 * stacks a heading and a label, then lays out a row of three value and caption pairs for low,
 * average and high. Two weighted separator bars split that row, and the private helpers only draw
 * what the card passes them.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryguide

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.ui.colorpalette.SalaryColors
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SalaryRegionCard(modifier: Modifier = Modifier, trendData: SalaryGuideData) {
    // The palette is chosen again on each recomposition from the system setting, so the card
    // follows a theme switch without holding any state.
    val colourPalette = SalaryColors.getColourPalette(isSystemInDarkTheme())
    // Padding comes before border and background, so the 16/24 dp gap sits outside the border. The
    // border and the top colour share the same 8 dp corner radius.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth()
            .border(
                1.dp,
                colourPalette.salaryRegionCardBorder,
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = colourPalette.salaryRegionCardTop,
                shape = RoundedCornerShape(8.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .background(color = colourPalette.salaryRegionCardBottom)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // R.string.salary_in takes two format arguments in this order: category name, then
            // region name.
            TGHeader1(
                text = stringResource(
                    R.string.salary_in,
                    trendData.categoryName,
                    trendData.regionName
                ),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
            )

            TGBody(
                text = stringResource(R.string.current_salary_band),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth()

            )

            // Both separators carry weight 0.5f, so they split the width left after the three
            // indicators equally. This leaves little or no free space for SpaceAround to spread.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SalaryRangeIndicator(
                    trendData.currentSalaryBand.lowSalaryDisplay,
                    stringResource(R.string.low)
                )

                // The weight modifier only exists in RowScope, so it is built here and passed in,
                // since SalarySeparator has no RowScope receiver.
                SalarySeparator(modifier = Modifier.weight(0.5f))

                SalaryRangeIndicator(
                    trendData.currentSalaryBand.averageSalaryDisplay,
                    stringResource(R.string.average)
                )

                SalarySeparator(modifier = Modifier.weight(0.5f))

                SalaryRangeIndicator(
                    trendData.currentSalaryBand.highSalaryDisplay,
                    stringResource(R.string.high)
                )
            }
        }
    }
}

/**
 * Stacks topText over bottomText with both centred horizontally; the column wraps to the wider of
 * the two.
 */
@Composable
private fun SalaryRangeIndicator(topText: String, bottomText: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TGHeader1(topText)
        TGCaptionBold(bottomText)
    }
}

@Composable
private fun SalarySeparator(modifier: Modifier = Modifier) {
    // Padding of 16 dp is applied before the height and the background. The drawn bar is 2 dp tall
    // inside a 34 dp slot, inset 16 dp from each side. Its colour comes from TangramTheme's
    // primary text colour, not the salary palette.
    Spacer(
        modifier = modifier
            .padding(16.dp)
            .height(2.dp)
            .fillMaxWidth()
            .background(
                color = TangramTheme.colors.TGtextPrimary,
                shape = RoundedCornerShape(4.dp)
            )
    )
}
