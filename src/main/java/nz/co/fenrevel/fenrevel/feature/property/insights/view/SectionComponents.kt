/*
 * Provides small Compose building blocks for insight sections: titled values, a coloured tag and a
 * price range label. Missing values are shown as placeholder text in the secondary text colour, so
 * callers can pass null instead of hiding the field. The string-based PrimaryInfo and RangeInfo
 * both hand their content to the slot-based PrimaryInfo, which stacks the title above it.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PrimaryInfo(
    modifier: Modifier = Modifier,
    title: String,
    text: String?,
) {
    // A null text shows the placeholder in the secondary colour, while any non-null string, even
    // an empty one, is drawn as given in the primary colour.
    PrimaryInfo(modifier = modifier, title = title) {
        val color =
            if (text == null) TangramTheme.colors.TGtextSecondary else TangramTheme.colors.TGtextPrimary
        TGHeader1(
            text = text ?: "Not yet available",
            color = color,
        )
    }
}

@Composable
fun PrimaryInfo(
    modifier: Modifier = Modifier,
    title: String,
    text: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the default text colour and sits above the slot content, and both are
        // aligned to the top start.
        TGBodyCompact(text = title)
        text()
    }
}

@Composable
fun SecondaryInfo(
    modifier: Modifier = Modifier,
    title: String,
    text: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike PrimaryInfo, the title here is in the secondary colour, the value uses the
        // smaller header2 style and the placeholder is shorter.
        TGBodyCompact(text = title, color = TangramTheme.colors.TGtextSecondary)
        val color =
            if (text == null) TangramTheme.colors.TGtextSecondary else TangramTheme.colors.TGtextPrimary
        TGHeader2(
            text = text ?: "N/A",
            color = color,
        )
    }
}

@Composable
fun BoxTag(
    modifier: Modifier = Modifier,
    text: String,
    tagColour: Color,
) {
    // A luminance under 0.5 selects white text, and any higher value selects the theme's primary
    // text colour.
    val isLuminanceDark = ColorUtils.calculateLuminance(tagColour.hashCode()) < 0.5
    // Clipping comes before the background so the fill follows the 4dp rounded corners, and
    // wrapContentSize keeps the tag only as large as its text.
    val boxModifier =
        modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(size = 4.dp))
            .background(tagColour)

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center,
    ) {
        val textColour = when {
            isLuminanceDark -> Color.White
            else -> TangramTheme.colors.TGtextPrimary
        }

        // This padding is inside the coloured box, so it shows as an 8dp horizontal and 4dp
        // vertical margin of tag colour around the text.
        TGBodyCompact(
            text = text,
            modifier =
                Modifier.padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = 4.dp,
                ),
            color = textColour,
        )
    }
}

@Composable
fun RangeInfo(
    modifier: Modifier = Modifier,
    priceRangeText: String?,
    title: String,
    rangeSuffix: String?,
) {
    // Null, empty and whitespace-only ranges all take the placeholder path, so "  " renders as
    // "Not yet available".
    if (priceRangeText.isNullOrBlank()) {
        PrimaryInfo(
            modifier = modifier,
            title = title,
            text = null,
        )
    } else {
        PrimaryInfo(modifier = modifier, title = title) {
            // The range and suffix are built as one annotated string, so they flow together in a
            // single text element with separate span styles.
            TGBody(
                buildAnnotatedString {
                    withStyle(style = TangramTheme.typography.header1.toSpanStyle()) {
                        append(priceRangeText)
                    }

                    if (rangeSuffix != null) {
                        // The suffix gets header2 sizing at normal weight so it reads as smaller
                        // than the range, and a null suffix appends nothing.
                        val ts2 = TangramTheme.typography.header2.toSpanStyle().copy(
                            fontWeight = FontWeight.Normal,
                        )

                        withStyle(style = ts2) {
                            append(rangeSuffix)
                        }
                    }
                },
            )
        }
    }
}
