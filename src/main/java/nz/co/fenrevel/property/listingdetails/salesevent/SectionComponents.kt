/*
 * Renders one entry of a sales-history timeline in Compose. TimeLineItem draws a header row with
 * an icon, an optional date and a divider, then a rounded card that holds PrimaryInfo. PrimaryInfo
 * stacks a type chip, an optional title and an optional subtitle shown through ReadMoreText.
 * ReadMoreText limits the subtitle to a set number of lines. Once the text layout reports
 * overflow, it adds a "Read more" link that hands the full subtitle to the caller's
 * readMoreInteraction callback. The header icon and the chip take their icon resource, label and
 * colour from the SalesEventType.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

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
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman600

/**
 * readMoreInteraction is passed through PrimaryInfo to ReadMoreText unchanged. It is never called
 * when subtitle is null or when the subtitle fits within its line limit.
 */
@Composable
fun TimeLineItem(
    date: String?,
    salesHistoryType: SalesEventType,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    readMoreInteraction: (String) -> Unit
) {
    Column(
        modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLineTitle(date, iconRes = salesHistoryType.iconRes)
        Spacer(Modifier.size(16.dp))
        // Background, clip and border all use the same 8.dp shape so the fill, clipping and
        // outline line up. In dark theme the border is transparent, so only the card fill sets the
        // card apart; light theme uses the surface colour plus an outline.
        Box(
            modifier = Modifier
                .background(
                    if (TangramTheme.colors.isDark) {
                        TangramTheme.colors.TGCardFill
                    } else {
                        TangramTheme.colors.TGSurface
                    },
                    RoundedCornerShape(8.dp)
                )
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    if (TangramTheme.colors.isDark) {
                        Color.Transparent
                    } else {
                        TangramTheme.colors.TGoutline
                    },
                    RoundedCornerShape(8.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // heightIn comes before padding, so the 122.dp minimum includes the 16.dp padding on
            // each side. That leaves at least 90.dp of content height.
            PrimaryInfo(
                salesHistoryType,
                Modifier
                    .heightIn(min = 122.dp)
                    .padding(16.dp),
                title,
                subtitle,
                readMoreInteraction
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
    readMoreInteraction: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TypeChip(salesHistoryType = salesHistoryType)
        Spacer(Modifier.size(8.dp))
        // A null title emits nothing, not even a spacer, so the subtitle then sits directly under
        // the chip's 8.dp spacer.
        title?.let { TGHeader1(text = title, color = TangramTheme.colors.TGtextPrimarySolid) }
        subtitle?.let {
            // These arguments replace ReadMoreText's default link colour, and the link label is a
            // fixed string.
            ReadMoreText(
                text = subtitle,
                maxLines = 3,
                expandTextColour = tasman600,
                showMoreText = "Read more",
                readMoreInteraction = readMoreInteraction,
            )
        }
    }
}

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
    // Starts false and is only ever set to true. Because remember has no key, the value survives
    // recompositions with new text.
    var shouldShowMore by remember { mutableStateOf(false) }
    // Animates the height change when the link row appears beneath the text.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyCompact(
            text = text,
            color = TangramTheme.colors.TGtextSecondary,
            overflow = overflow,
            maxLines = maxLines,
            // Once the text has overflowed its line limit, keep showing the link
            onTextLayout = { if (!shouldShowMore) shouldShowMore = it.didOverflowHeight },
        )

        // The flag is state written during layout, so the link shows on the recomposition after
        // the first layout. For example, a five-line subtitle with maxLines = 3 is ellipsised,
        // reports didOverflowHeight, and then gains the link row.
        if (shouldShowMore) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The click ignores the character offset and always passes the full, untruncated
                // text. Keying remember on the callback and the text rebuilds the lambda only when
                // either of them changes.
                ClickableStyledText(
                    text = AnnotatedString(showMoreText),
                    modifier = Modifier
                        .padding(
                            top = 2.dp,
                        ),
                    style = TangramTheme.typography.body,
                    color = expandTextColour,
                    onClick = remember(readMoreInteraction, text) {
                        { _: Int -> readMoreInteraction(text) }
                    },
                )
            }
        }
    }
}

@Composable
fun TimeLineTitle(
    date: String?,
    modifier: Modifier = Modifier,
    iconRes: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
        Spacer(Modifier.size(8.dp))
        // When date is null, both the text and its trailing spacer are skipped, so the divider
        // follows the icon's spacer directly.
        date?.let {
            TGBodyCompact(
                text = date
            )
            Spacer(Modifier.size(8.dp))
        }
        // Material's Divider fills the available width, so as the last child it stretches across
        // the rest of the row.
        Divider(
            color = TangramTheme.colors.TGtextSecondary,
            thickness = 2.dp
        )
    }
}

@Composable
fun TypeChip(modifier: Modifier = Modifier, salesHistoryType: SalesEventType) {
    // The background is applied before the padding, so the type colour also covers the padded area
    // around the label. The text is white in both themes.
    TGCaption(
        text = salesHistoryType.value,
        modifier = modifier
            .background(salesHistoryType.color, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White
    )
}
