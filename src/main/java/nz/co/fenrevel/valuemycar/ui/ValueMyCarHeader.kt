/*
 * Lays out a header row with a bold two-size title and a short caption stacked on the left, and an
 * icon on the right aligned to the row's bottom edge. The text column takes whatever width the
 * icon leaves, so long text wraps or is cut short instead of pushing the icon off the row.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGCaption

@Composable
fun ValueMyCarHeader(
    modifier: Modifier = Modifier,
    overline: String,
    heading: String,
    description: String,
    @DrawableRes icon: Int,
    iconTint: Color = Color.Unspecified,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // weight(1f) gives the column the width left after the icon and the 16.dp gap are
        // measured.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TGAnnotatedString(
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.barlow_condensed)),
                    fontWeight = FontWeight.Bold,
                    lineHeight = 26.sp
                ),
                text = buildAnnotatedString {
                    // The overline and heading share one text block and its 26.sp line height,
                    // while each span sets its own font size.
                    withStyle(style = SpanStyle(fontSize = 21.sp)) {
                        append(overline)
                        // The newline puts the heading on its own line below the overline.
                        append('\n')
                    }
                    withStyle(style = SpanStyle(fontSize = 32.sp)) {
                        append(heading)
                    }
                },
            )
            // Capping the description at two lines, with an ellipsis after that, keeps the
            // header's height bounded.
            TGCaption(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // A null contentDescription means screen readers skip the icon.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            colorFilter = if (iconTint != Color.Unspecified) ColorFilter.tint(iconTint) else null,
        )
    }
}
