/*
 * Renders a three-word heading in a full-width box with a transparent background, with the last
 * word in the theme's accent color. DiscoverHeader passes each word to HeaderText, which sets a
 * condensed font and a 40sp size run through nonScaledSp. The preview places the header on a red
 * surface.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.extensions.nonScaledSp
import nz.norbenex.compose.theme.TangramTheme

@Suppress("FunctionName")
@Composable
fun DiscoverHeader(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp)
            .background(color = Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // FlowRow moves words onto the next line when the width cannot fit all three; the 4dp end
        // padding on the first two words makes the gaps, so the last word has none.
        FlowRow(
            modifier = Modifier.padding(16.dp),
        ) {
            HeaderText(text = stringResource(id = R.string.find), modifier = Modifier.padding(end = 4.dp))
            HeaderText(text = stringResource(id = R.string.your), modifier = Modifier.padding(end = 4.dp))
            HeaderText(text = stringResource(id = R.string.new_), color = TangramTheme.colors.TGAccentFontColor)
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun HeaderText(modifier: Modifier = Modifier, color: Color = Color.White, text: String) {
    // This FontFamily is not remembered, so it is rebuilt for each word on every recomposition.
    val fontFamily = FontFamily(
        Font(
            resId = R.font.barlow_condensed,
            weight = FontWeight.Normal
        )
    )
    val fontSize = 40.sp.nonScaledSp
    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
private fun DiscoverHeaderPreview() {
    // The red background lets the default white text show in the preview.
    TGSurface(color = Color.Red) {
        DiscoverHeader()
    }
}
