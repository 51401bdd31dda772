/*
 * Draws a shimmer placeholder for one collection row while real data loads: a rounded square
 * thumbnail, a text bar and a circle, laid out left to right and centered vertically. All three
 * shapes paint with the same brush, so the shimmer reads as one sweep across the row.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.shimmer.createBrush
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.silverfern900

@Composable
fun CollectionRowLoadingState(modifier: Modifier = Modifier) {
    // One brush is shared by the three boxes below, and the offset goes straight to createBrush.
    val brush = createBrush(Offset(200f, 200f))
    val imageShape =
        RoundedCornerShape(4.dp)
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the 56dp thumbnail takes 72dp with its 8dp margin. Clip
        // comes before background, so the shimmer is rounded. Border sits ahead of background in
        // the chain, so its outline is drawn on top of the shimmer.
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(56.dp)
                .clip(imageShape)
                .border(
                    0.5.dp,
                    if (isSystemInDarkTheme()) silverfern900 else bluffoyster20,
                    imageShape
                )
                .background(brush = brush)
        )
        // Weight gives this 20dp-high bar whatever width the thumbnail and circle leave.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(20.dp)
                .weight(1f)
                .background(brush = brush)
        )
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(30.dp)
                .clip(CircleShape)
                .background(brush = brush)
        )
    }
}
