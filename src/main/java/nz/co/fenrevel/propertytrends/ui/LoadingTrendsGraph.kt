/*
 * Draws a static placeholder shaped like the trends graph while its data loads: a values
 * indicator, a caption-height bar, a 160dp chart block and a closing caption-height bar, each
 * filled with the shimmer brush. The column carries progress semantics, so accessibility services
 * treat the whole skeleton as one progress indicator instead of as empty text.
 */
package nz.co.fenrevel.propertytrends.ui

import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertytrackhome.ui.components.shimmer
import nz.norbenex.compose.TGCaption

@Composable
fun LoadingTrendsGraph() {
    Column(
        modifier = Modifier.progressSemantics(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingTrendsValuesIndicator()
        // A single space gives the caption one line of text height to shimmer over. The earlier
        // width(200.dp) fixes the constraints, so the later fillMaxWidth cannot stretch it past
        // 200dp.
        TGCaption(
            text = " ",
            modifier = Modifier
                .padding(top = 16.dp)
                .width(200.dp)
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .background(shimmer())
        )

        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(shimmer(), shape = RoundedCornerShape(8.dp))
                .height(160.dp)
        )

        TGCaption(
            text = " ",
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .background(shimmer())
        )
    }
}
