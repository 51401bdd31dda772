/*
 * Renders an agent's update message as a speech balloon, together with the agent's circular photo
 * and an optional caption, in one of two layouts chosen by the size argument. Colors are picked on
 * each composition from the theme's dark flag and from whether the caption matches a string
 * resource. Both layouts wrap the text in BalloonShapeWrapper, with the arrow side set toward the
 * photo. In the full layout, the text reports its line count back through remembered state, and
 * the photo column's top spacer reads that state, so the layout settles one recomposition after
 * the text is first measured.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster200
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.feijoa600

@Composable
fun AgentBalloonView(
    modifier: Modifier = Modifier,
    text: String,
    imageUrl: String? = null,
    caption: String? = null,
    cornerRadius: Dp = 8.dp,
    size: WatchlistConnectUISize = WatchlistConnectUISize.COMPACT
) {
    // Dark theme uses fixed literal colors for the balloon and its text, while the light theme
    // uses bluffoyster palette shades.
    val backgroundColor = if (TangramTheme.colors.isDark) Color(0xFF1C1C1E) else bluffoyster10
    val textColor = if (TangramTheme.colors.isDark) Color(0xFFFFFFFF) else bluffoyster900
    // Because this compares against stringResource, the match depends on the locale: the caption
    // must exactly equal the localized agent_updates_today text to get feijoa600. A null caption
    // or any other string falls back to bluffoyster200.
    val captionColor = if (caption == stringResource(id = R.string.agent_updates_today)) feijoa600 else bluffoyster200

    // Holds the balloon text's line count from its last layout. It starts at 0 and is written only
    // in the FULL branch, so in COMPACT it stays 0 and is never read.
    var lineCount by remember { mutableIntStateOf(0) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (size) {
            // In the compact layout the photo and caption sit in a row beneath the text inside the
            // balloon, so the arrow is placed bottom-left.
            WatchlistConnectUISize.COMPACT -> BalloonShapeWrapper(
                backgroundColor = backgroundColor,
                radius = cornerRadius,
                arrowSide = ArrowSide.BOTTOM_LEFT,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp)
                ) {
                    TGBodyCompact(
                        text = text,
                        color = textColor
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The clip keeps the loaded image and the error fill inside the 30dp
                        // circle, and the thin border is drawn with the same CircleShape. When the
                        // load fails, the error slot shows a plain bluffoyster200 fill.
                        SubcomposeAsyncImage(
                            model = imageUrl,
                            contentDescription = stringResource(id = R.string.property_files_agent_photo),
                            contentScale = ContentScale.Fit,
                            error = {
                                Box(Modifier.fillMaxSize().background(bluffoyster200))
                            },
                            modifier = Modifier
                                .size(30.dp)
                                .clip(CircleShape)
                                .border(BorderStroke(.5.dp, Color(0xFFD7D5D2)), CircleShape)
                        )
                        // A blank caption skips its spacer too, so no 12dp gap is left trailing
                        // the photo.
                        if (!caption.isNullOrBlank()) {
                            Spacer(modifier = Modifier.width(12.dp))
                            TGCaption(text = caption, color = captionColor)
                        }
                    }
                }
            }
            // In the full layout the photo column sits on the left and the balloon on the right,
            // with the arrow at top-left pointing toward the photo.
            WatchlistConnectUISize.FULL -> Row(verticalAlignment = Alignment.Top) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Top offset of the photo follows the line count of the balloon text
                    Spacer(
                        Modifier.height(
                            when (lineCount) {
                                // On first composition lineCount is 0, so the offset is 16dp. If
                                // the text then lays out on two lines, onTextLayout stores 2 and
                                // recomposition shrinks the offset to 8dp. Three or more lines
                                // keep 16dp.
                                1 -> 4.dp
                                2 -> 8.dp
                                else -> 16.dp
                            }
                        )
                    )
                    // The photo is 40dp here, larger than the 30dp used in the compact layout.
                    SubcomposeAsyncImage(
                        model = imageUrl,
                        contentDescription = stringResource(id = R.string.property_files_agent_photo),
                        contentScale = ContentScale.Fit,
                        error = {
                            Box(Modifier.fillMaxSize().background(bluffoyster200))
                        },
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .border(BorderStroke(.5.dp, Color(0xFFD7D5D2)), CircleShape)
                    )
                    // A blank caption leaves the column holding only the spacer and the photo,
                    // with no 8dp gap below it.
                    if (!caption.isNullOrBlank()) {
                        Spacer(Modifier.height(8.dp))
                        TGCaption(
                            text = caption,
                            color = captionColor
                        )
                    }
                }
                Spacer(Modifier.width(14.dp))
                BalloonShapeWrapper(
                    backgroundColor = backgroundColor,
                    radius = cornerRadius,
                    arrowSide = ArrowSide.TOP_LEFT
                ) {
                    // onTextLayout runs after each layout of the text. Writing lineCount here
                    // triggers the recomposition that resizes the spacer above. Writing the same
                    // count again does not invalidate, so the loop stops after one extra pass.
                    TGBodyCompact(
                        text = text,
                        modifier = Modifier.padding(16.dp),
                        color = textColor,
                        onTextLayout = {
                            lineCount = it.lineCount
                        }
                    )
                }
            }
        }
    }
}
