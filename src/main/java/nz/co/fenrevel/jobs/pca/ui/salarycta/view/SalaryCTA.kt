/*
 * Renders a tappable salary-guide promotion card in Compose and holds no state of its own.
 * SalaryCTA wraps the card in a TGCard and sends any tap on it to the caller's launchCTA callback.
 * SalaryCTACard draws the content as layers in a Box: a stretched background image sits beneath a
 * column holding a header and a row. That row splits into a text column on the left and a
 * fixed-size illustration on the right, and all text and images come from app resources.
 */
package nz.co.fenrevel.jobs.pca.ui.salarycta.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.pca.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.tasman600

@Composable
fun SalaryCTA(
    modifier: Modifier = Modifier,
    launchCTA: () -> Unit,
) {
    // The caller's modifier goes first, so its settings apply outside the height and click
    // handling. IntrinsicSize.Min sizes the card from its children's minimum intrinsic height,
    // which gives the fillMaxHeight children a bounded height to fill.
    TGCard(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable { launchCTA() }
    ) {
        SalaryCTACard()
    }
}

@Composable
fun SalaryCTACard() {
    Box {
        // FillBounds stretches the background to the Box's width and height without keeping its
        // aspect ratio, so the image may look distorted when the card's proportions differ from
        // the drawable's.
        Image(
            painter = painterResource(R.drawable.salaryctabackground),
            contentDescription = "Salary Card background",
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding is zero because the body text below adds its own 8dp top gap.
            TGHeader1(
                stringResource(R.string.salary_guide),
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 22.dp,
                        end = 24.dp,
                        bottom = 0.dp
                    )
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives this column the width left over after the illustration row is
                // measured. Its 24dp start padding lines the text up with the header.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(start = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGBody(
                        stringResource(R.string.snapshot_salaries_text),
                        modifier = Modifier.padding(top = 8.dp)
                    )

                    // CenterVertically lines up the "view now" label with its 16dp arrow icon, and
                    // both use the tasman600 color.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TGBody(
                            stringResource(R.string.view_now),
                            modifier = Modifier,
                            color = tasman600,
                        )
                        TGIcon(
                            id = R.drawable.basic_arrow_right_16,
                            contentDescription = "view now arrow",
                            modifier = Modifier,
                            tint = tasman600,
                        )
                    }
                }

                // With fillMaxHeight and Alignment.Bottom, the 161x128dp illustration sits at the
                // bottom of the row. Together with the 8dp top padding, it makes this row at least
                // 136dp tall.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 8.dp, top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Image(
                        painter = painterResource(R.drawable.telescopekev),
                        contentDescription = "Salary Card Icon",
                        modifier = Modifier
                            .height(128.dp)
                            .width(161.dp),
                    )
                }
            }
        }
    }
}
