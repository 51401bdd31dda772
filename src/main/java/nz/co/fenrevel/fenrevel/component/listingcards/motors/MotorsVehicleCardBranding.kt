/*
 * Renders the branding strip of a motors vehicle card, picking a layout from the branding variant
 * in the UI state. Both text variants share one centred, single-line, ellipsised strip on a fixed
 * branding background and differ only in height and type style. The image variant loads a logo
 * asynchronously over the colour carried in the state, and shows an error drawable if loading
 * fails.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.motors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MotorsVehicleCardBranding(
    modifier: Modifier = Modifier,
    data: MotorsVehicleCardUiState.Branding,
) {
    // Height is fixed per variant: 46dp for the standard text and image strips, and 30dp with
    // caption style for the narrow text strip; the height is added after the caller's modifier.
    when (data) {
        is MotorsVehicleCardUiState.Branding.WithText -> BrandingWithText(
            modifier = modifier.height(46.dp),
            style = TangramTheme.typography.bodyCompact,
            text = data.text,
        )
        is MotorsVehicleCardUiState.Branding.WithTextNarrow -> BrandingWithText(
            modifier = modifier.height(30.dp),
            style = TangramTheme.typography.caption,
            text = data.text,
        )
        is MotorsVehicleCardUiState.Branding.WithImage -> BrandingWithImage(
            modifier = modifier.height(46.dp),
            image = data,
        )
    }
}

@Composable
private fun BrandingWithText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
) {
    // wrapContentHeight follows the fixed height, so the single line sits vertically centred in
    // the 46dp or 30dp strip rather than at the top, and the padding keeps the ellipsis 8dp from
    // the edges.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(FenreVelTheme.motorsColors.brandingStripBackground)
            .padding(horizontal = 8.dp)
            .wrapContentHeight(),
        color = TangramTheme.colors.TGtextSecondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}

@Composable
private fun BrandingWithImage(
    modifier: Modifier = Modifier,
    image: MotorsVehicleCardUiState.Branding.WithImage,
) {
    // image.color is an ARGB int turned into a Compose Color, and the column fills the strip
    // height so the colour covers all of it.
    Column(
        modifier = modifier.fillMaxHeight().background(Color(image.color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val request =
            ImageRequest.Builder(LocalContext.current).data(image.imageUri).build()

        // The weight gives the logo whatever height the optional divider leaves, and Fit scales it
        // inside the 8dp padding without cropping.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(1.0f).padding(8.dp),
            error = painterResource(R.drawable.error_loading_image),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // this is when logo is white and has same background as border with no shadow, it is too faint without showing
        if (image.color == Color.White.toArgb() && !TangramTheme.colors.isDark) {
            TGDivider()
        }
    }
}
