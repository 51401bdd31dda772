/*
 * Draws the Compose rows for a property's viewing times. ViewingRow renders a rounded card with a
 * coloured stripe on the left, a day-over-month block, a heading line with an optional second
 * line, and an optional trailing slot. RequestViewingRow renders a tappable line of text with an
 * arrow and reports taps through its callback. Neither function keeps state: callers pass day,
 * month and weekday strings that are already formatted. Colours come from the property theme, and
 * dark theme changes the border colour and turns off the shadow.
 */
package nz.co.fenrevel.property.viewingtimes.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.tempcolors.iconTintOnBackground

@Composable
fun ViewingRow(
    day: String,
    month: String,
    weekday: String,
    @StringRes label: Int?,
    additionalLabel: String?,
    modifier: Modifier = Modifier,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val propertyColors = FenreVelTheme.propertyColors
    val cornerShape = RoundedCornerShape(8.dp)
    // In dark theme the border takes the same colour as the inner column's background, so the edge
    // blends into the card.
    val borderColor = if (isSystemInDarkTheme()) {
        propertyColors.ctaBackgroundColor
    } else {
        bluffoyster20
    }

    // Order matters here: the shadow is applied before the clip, so it is drawn outside the
    // clipped corners. The caller's modifier is chained last, after the outer padding and white
    // background. IntrinsicSize.Min sizes the row to its content's minimum height, which gives the
    // stripe's fillMaxHeight a finite height to fill.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = (if (isSystemInDarkTheme()) 0 else 5).dp,
                shape = cornerShape,
                ambientColor = propertyColors.openHomeShadow,
                spotColor = propertyColors.openHomeShadow,
            )
            .clip(cornerShape)
            .border(0.dp, borderColor, cornerShape)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(Color.White, cornerShape)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This is the 8dp coloured stripe along the left edge; it spans the card's height because
        // of the intrinsic height set above.
        TGDivider(
            Modifier
                .fillMaxHeight()
                .width(8.dp),
            color = colorResource(R.color.viewing_time_accent),
        )
        Column(
            modifier = Modifier
                .background(propertyColors.ctaBackgroundColor)
                .padding(vertical = 8.dp, horizontal = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A spacer gives the 16dp leading inset rather than row padding, which already
                // covers only the end.
                Spacer(modifier = Modifier.width(16.dp))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    TGHeader2(day, color = propertyColors.ctaTextHeadingColor)
                    TGCaptionBold(month, color = propertyColors.ctaTextSecondaryColor)
                }
                Spacer(modifier = Modifier.width(24.dp))
                Column(
                    modifier = Modifier.padding(end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A non-null label resource replaces the weekday. For example, label = null
                    // with weekday "Saturday" shows "Saturday"; any label id shows that string
                    // instead.
                    TGBodyBold(
                        text = label?.let { stringResource(it) } ?: weekday,
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = propertyColors.ctaTextHeadingColor,
                    )
                    // A null additionalLabel leaves out the second line entirely. The lambda
                    // parameter shadows the outer label only inside this block.
                    additionalLabel?.let { label ->
                        TGBodyCompact(text = label, color = propertyColors.ctaTextSecondaryColor)
                    }
                }
                // This weighted spacer takes the leftover width, pushing any trailing content to
                // the end edge.
                Spacer(modifier = Modifier.weight(1f))
                trailingContent?.invoke()
            }
        }
    }
}

@Composable
fun RequestViewingRow(
    onRequestClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier comes before the caller's modifier, so any padding the caller adds
    // falls inside the tap area.
    Row(
        modifier = Modifier
            .clickable { onRequestClick() }
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TGBodyCompactBold(
                text = stringResource(id = R.string.open_homes_request_a_viewing),
                color = TangramTheme.colors.TGPrimary,
            )
            // The icon reuses the request text as its content description, so accessibility
            // services announce the same words as the visible label.
            TGIcon(
                Modifier.size(16.dp),
                painterResource(R.drawable.basic_arrow_right_16),
                stringResource(R.string.open_homes_request_a_viewing),
                iconTintOnBackground(),
            )
        }
    }
}
