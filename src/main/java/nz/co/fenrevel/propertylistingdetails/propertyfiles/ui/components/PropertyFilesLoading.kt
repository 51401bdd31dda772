/*
 * Draws a shimmering placeholder for the property files area while it loads: a 68dp circle, a
 * 160dp title bar, a full-width subtitle bar inset 64dp on each side, then count file rows, each
 * at least 60dp tall. Each block paints its own shimmer() brush and carries a test tag, so UI
 * tests can find and count the placeholders. The column has progress semantics, so accessibility
 * services read it as an indeterminate progress indicator rather than as empty boxes.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertytrackhome.ui.components.shimmer

@Composable
fun PropertyFilesLoading(
    modifier: Modifier = Modifier,
    count: Int = 1,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .progressSemantics(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The circle has an explicit size, so it stays 68dp whatever the column width.
        Box(
            modifier = Modifier
                .size(68.dp)
                .background(
                    brush = shimmer(),
                    shape = CircleShape,
                )
                .testTag("shimmer_circle"),
        )

        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .height(20.dp)
                .width(160.dp)
                .background(
                    brush = shimmer(),
                )
                .testTag("shimmer_title"),
        )

        Spacer(
            modifier = Modifier.height(12.dp),
        )

        // Padding is applied before the background, so the shimmer is inset 64dp from each side
        // while the box itself still spans the full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .fillMaxWidth()
                .padding(horizontal = 64.dp)
                .background(
                    brush = shimmer(),
                )
                .testTag("shimmer_subtitle"),
        )

        // The larger 26dp gap separates the header placeholders from the list of file rows.
        Spacer(
            modifier = Modifier.height(26.dp),
        )

        // A count of zero or less draws no file rows. With count = 3, three rows are drawn and the
        // gap below follows indices 0 and 1 only, which gives two 8dp gaps.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .background(
                        brush = shimmer(),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .clipToBounds()
                    .testTag("shimmer_file"),
            )

            // If there are more than one repetitions, add spacer to every but last item
            if (index < count - 1) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
            }
        }
    }
}
