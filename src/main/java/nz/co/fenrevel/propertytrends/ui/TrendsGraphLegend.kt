/*
 * Shows a one-line legend for the trends graph: a short coloured line with its caption for the
 * home, then another for the suburb median, pushed to the far end of the row. Both swatch colours
 * come from LocalTrendsGraphColors, the same source the marker in TrendsMarker reads, so the
 * legend matches the plotted series under whatever colours that local provides.
 */
package nz.co.fenrevel.propertytrends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertytrends.R
import nz.co.fenrevel.propertytrends.ui.theme.LocalTrendsGraphColors
import nz.norbenex.compose.TGCaption

@Composable
fun TrendsGraphLegend(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each swatch is a 3dp by 32dp bar, centred against the caption text, with 16dp of padding
        // before its label.
        Box(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = 16.dp)
            .height(3.dp)
            .width(32.dp)
            .background(color = LocalTrendsGraphColors.current.propertyColor))
        TGCaption(stringResource(R.string.this_home))
        // The weighted spacer takes all leftover width, which pushes the suburb entry to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = 16.dp)
            .height(3.dp)
            .width(32.dp)
            .background(color = LocalTrendsGraphColors.current.suburbColor))
        TGCaption(stringResource(R.string.suburb_median))
    }
}
