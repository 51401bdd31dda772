/*
 * Draws one featured property as a rounded card 136dp tall, wrapped in TangramTheme. The remote
 * image fills the card, and a column on top of it darkens toward the bottom so that the white text
 * stays readable. The title and subtitle are each drawn only when non-null, and they stack up from
 * the bottom-left corner.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import java.util.Locale
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.discover.propertieswelove.PropertyWeLove
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LatestPropertyWeLoveCard(
    propertiesWeLove: PropertyWeLove,
    modifier: Modifier = Modifier
) {
    TangramTheme {
        // The padding comes before clip, so the 4dp top gap lies outside the rounded corners.
        // BottomStart alignment has little effect here, because both children fill the box.
        Box(
            modifier = modifier
                .padding(top = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(136.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            // FillWidth scales the image to the card's width and keeps its aspect ratio. If the
            // scaled image is taller than 136dp, the clip cuts it off. If it is shorter, bands are
            // left uncovered. The title also serves as the content description, so a null title
            // leaves the image undescribed.
            SubcomposeAsyncImage(
                model = propertiesWeLove.imageUrl,
                contentDescription = propertiesWeLove.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )

            // The gradient goes from transparent at the top, to 26% black at 55% of the height, to
            // about 75% black at the bottom. The padding comes after background, so the gradient
            // covers the whole card while the text is inset 16dp from the start and 14dp from the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0f to Color.Transparent,
                                0.55f to Color.Black.copy(alpha = 0.26f),
                                1f to Color.Black.copy(alpha = 0.749f)
                            )
                        )
                    )
                    .padding(start = 16.dp, bottom = 14.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                propertiesWeLove.title?.let {
                    // Locale.ROOT makes the upper-casing independent of the device locale. The
                    // 28.8sp line height is 1.2 times the 24sp font size.
                    Text(
                        text = it.uppercase(Locale.ROOT),
                        modifier = Modifier,
                        color = Color.White,
                        fontSize = 24.sp,
                        fontFamily = FontFamily(Font(R.font.barlow_condensed_bold)),
                        lineHeight = 28.8.sp
                    )
                }

                // The 2dp top padding applies even when there is no title above the caption.
                propertiesWeLove.subTitle?.let {
                    TGCaption(
                        it,
                        Modifier.padding(top = 2.dp),
                        color = Color.White
                    )
                }
            }
        }
    }
}
