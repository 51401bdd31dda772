/*
 * Draws one entry of a sales-event timeline in Compose. TimeLineItem places a header row (icon,
 * optional date, divider line) above a rounded card, and fills the card with PrimaryInfo: a
 * coloured type chip, an optional title and an optional subtitle. The subtitle goes through
 * ReadMoreText, which clamps it to a few lines and, once layout reports that text was cut off,
 * shows a tappable label that hands the full text to the caller's callback. The event type
 * supplies the header icon, the chip colour and the chip label.
 */
package nz.co.fenrevel.fenrevel.feature.property.salesevent.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.text.ClickableStyledText
import nz.norbenex.compose.theme.Tasman600
import nz.norbenex.compose.theme.TangramTheme

/**
 * The text is never expanded in place, because maxLines stays fixed. The "show more" label only
 * appears after the first layout pass reports an overflow, and animateContentSize smooths the
 * height change when that row is added.
 */
@Composable
fun ReadMoreText(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 3,
    expandTextColour: Color = TangramTheme.colors.TGPrimary,
    showMoreText: String,
    readMoreInteraction: (String) -> Unit,
) {
    // Set only from layout feedback. It is remembered, so it survives recomposition but starts
    // false again if this composable leaves the composition.
    var shouldShowMore by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .animateContentSize(),
        Arrangement.Top,
        Alignment.Start,
    ) {
        TGBodyCompact(
            text = text,
            color = TangramTheme.colors.TGtextSecondary,
            overFlow = overflow,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                if (!shouldShowMore) {
                    // Acts as a latch: once an overflow is seen the flag is never cleared, so the
                    // label stays visible even if a later layout, for example at a wider width,
                    // fits the text.
                    shouldShowMore = textLayoutResult.didOverflowHeight
                }
            },
        )
        if (shouldShowMore) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(top = 8.dp),
            ) {
                // Tapping passes the complete original text, not the clipped portion, so the
                // caller decides how to present it.
                ClickableStyledText(
                    text = AnnotatedString(showMoreText),
                    modifier = Modifier.padding(top = 2.dp),
                    textStyle = TangramTheme.typography.body,
                    color = expandTextColour,
                ) { readMoreInteraction(text) }
            }
        }
    }
}

@Composable
fun TimeLineItem(
    date: String?,
    salesHistoryType: SalesEventType,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    readMoreInteraction: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TimeLineTitle(date, iconRes = salesHistoryType.iconRes)
        Spacer(modifier = Modifier.size(16.dp))
        // In the dark theme the card uses the card fill with a transparent border. In the light
        // theme it uses the surface colour with an outline.
        val cardColor = if (TangramTheme.colors.isDark) TangramTheme.colors.TGCardFill else TangramTheme.colors.TGSurface
        val borderColor = if (TangramTheme.colors.isDark) Color.Transparent else TangramTheme.colors.TGoutline

        // Background, clip and border all use the same 8.dp corner shape, so the fill, the clipped
        // content and the outline line up at the corners.
        Box(
            modifier = Modifier
                .background(cardColor, RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart,

        ) {
            // The minimum height keeps cards a consistent size even when both title and subtitle
            // are null and only the chip is shown.
            PrimaryInfo(
                salesHistoryType = salesHistoryType,
                modifier = Modifier
                    .heightIn(min = 122.dp)
                    .padding(16.dp),
                title = title,
                subtitle = subtitle,
                readMoreInteraction = readMoreInteraction,
            )
        }
    }
}

@Composable
fun PrimaryInfo(
    salesHistoryType: SalesEventType,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    readMoreInteraction: (String) -> Unit,
) {
    Column(
        modifier = modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        TypeChip(salesHistoryType = salesHistoryType)
        Spacer(modifier = Modifier.size(8.dp))
        // A null title or subtitle is skipped entirely, and the spacer after the chip stays either
        // way.
        title?.let {
            TGHeader1(text = it, color = TangramTheme.colors.TGtextPrimarySolid)
        }
        subtitle?.let {
            // The "Read more" label and the three-line limit are fixed here, so callers of
            // TimeLineItem can't change them.
            ReadMoreText(
                text = it,
                maxLines = 3,
                showMoreText = "Read more",
                expandTextColour = Tasman600,
                readMoreInteraction = readMoreInteraction,
            )
        }
    }
}

@Composable
fun TimeLineTitle(date: String?, modifier: Modifier = Modifier, iconRes: Int) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is decorative. A null content description leaves it out of accessibility
        // services.
        Icon(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.size(8.dp))
        // Without a date, the divider follows the icon's spacer directly.
        date?.let {
            TGBodyCompact(text = it)
            Spacer(modifier = Modifier.size(8.dp))
        }
        // Placed last in the Row, the divider takes whatever width is left after the icon and
        // date, drawing a line to the end of the row.
        Divider(
            color = TangramTheme.colors.TGtextSecondary,
            thickness = 2.dp,
        )
    }
}

@Composable
fun TypeChip(modifier: Modifier = Modifier, salesHistoryType: SalesEventType) {
    // Background comes before padding, so the colour also covers the padded area around the label.
    val chipModifier = modifier
        .background(salesHistoryType.color, RoundedCornerShape(4.dp))
        .padding(horizontal = 8.dp, vertical = 4.dp)

    TGCaption(text = salesHistoryType.value, modifier = chipModifier, color = Color.White)
}
