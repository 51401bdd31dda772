/*
 * Draws the branding strip of a motors vehicle card from a Branding state with three cases: text,
 * narrow text or image. The public composable sets each case's height and text style, then hands
 * off to one of two private composables. The text path draws one centred line on the theme's strip
 * background. The image path loads a remote image over a background colour.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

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
import nz.torvinex.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * The modifier passed in sets the height, and fillMaxHeight fills it with image.color, an ARGB int
 * wrapped in Color.
 */
@Composable
private fun BrandingWithImage(
    modifier: Modifier = Modifier,
    image: MotorsVehicleCardUiState.Branding.WithImage,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(Color(image.color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Coil loads imageUri and shows the error drawable if loading fails; Fit scaling keeps the
        // whole image inside the 8dp padding.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.imageUri)
                .build(),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            error = painterResource(R.drawable.error_loading_image),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(8.dp)
        )
        // A white strip needs a separating divider in the light theme
        if (image.color == Color.White.toArgb() && !TangramTheme.colors.isDark) {
            TGDivider()
        }
    }
}

/**
 * The caller sets the strip height through the modifier; wrapContentHeight lets the text keep its
 * own height, centred vertically inside that strip.
 */
@Composable
private fun BrandingWithText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    text: String,
) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .background(FenreVelTheme.motorsColors.brandingStripBackground)
            .padding(horizontal = 8.dp)
            .wrapContentHeight(),
        text = text,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        color = TangramTheme.colors.TGtextSecondary,
        style = style
    )
}

@Composable
fun MotorsVehicleCardBranding(
    modifier: Modifier = Modifier,
    data: MotorsVehicleCardUiState.Branding
) {
    // WithText and WithImage both get 46dp so their strips line up, while WithTextNarrow uses 30dp
    // and the smaller caption style to fit it.
    when (data) {
        is MotorsVehicleCardUiState.Branding.WithText -> BrandingWithText(
            modifier = modifier.height(46.dp),
            style = TangramTheme.typography.bodyCompact,
            text = data.text
        )


        is MotorsVehicleCardUiState.Branding.WithTextNarrow -> BrandingWithText(
            modifier = modifier.height(30.dp),
            style = TangramTheme.typography.caption,
            text = data.text
        )

        is MotorsVehicleCardUiState.Branding.WithImage -> BrandingWithImage(
            modifier = modifier.height(46.dp),
            image = data
        )
    }
}
