/*
 * Renders a block of text held to a line limit, with a "show more"/"show less" link and arrow that
 * switch it to full height and back. Three saveable flags drive it. The expanded flag picks the
 * line limit and the link wording. The link-visibility flag is updated from each text layout
 * result. The first-render flag keeps size animation off until a launched effect clears it after
 * the first composition. A compact variant only swaps the theme styles, and the link text and
 * arrow are separate composables that both flip the same expanded flag.
 */
package nz.norbenex.compose.text

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.R
import nz.norbenex.compose.ProvideTangramTextStyle
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGExpandableText(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TangramTheme.typography.body,
    linkStyle: TextStyle = TangramTheme.typography.body,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 5,
    color: Color = TangramTheme.colors.TGPrimary,
    showMoreText: String,
    showLessText: String,
    showMoreOnFit: Boolean = false
) {
    // Saveable, so the expanded or collapsed choice survives activity recreation; false means the
    // text is held to maxLines.
    val isExpanded = rememberSaveable {
        // start with truncated text
        mutableStateOf(false)
    }

    // show more if text is too long to be fully displayed
    val showMoreVisible = rememberSaveable {
        // Starts true, and the layout callback only clears it when showMoreOnFit is true, so with
        // showMoreOnFit false the link is always shown, even for short text.
        mutableStateOf(true)
    }

    // animate only after first rendering
    val isFirstRender = rememberSaveable {
        // Because it is saveable, a restored composition gets back false and animates from the
        // start.
        mutableStateOf(true)
    }

    // don't animate composable in the first render
    val tempModifier = if (isFirstRender.value)
        modifier
    else
        modifier.animateContentSize()

    // The line limit follows isExpanded: maxLines while collapsed, Int.MAX_VALUE while expanded.
    // The layout callback decides whether the link is shown. With maxLines 5 and showMoreOnFit
    // true, a 3-line text reports no height overflow while collapsed and hides the link, while an
    // 8-line text overflows and the link stays. Once the link is hidden, each later layout shows
    // it again only if the text overflows.
    Column(modifier = tempModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // displays the text
        ProvideTangramTextStyle(
            style,
            text,
            Modifier,
            null,
            null,
            overflow = overflow,
            softWrap = true,
            maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
            minLines = 1,
            onTextLayout = { textLayoutResult ->
                if (!textLayoutResult.didOverflowHeight && !isExpanded.value && showMoreOnFit) {
                    // hide if text is shorter than max lines when not expanded
                    showMoreVisible.value = false
                } else if (!showMoreVisible.value) {
                    // while hidden, follow textLayoutResult.didOverflowHeight
                    showMoreVisible.value = textLayoutResult.didOverflowHeight
                }
            }
        )

        // show more/less link and link icon
        if (showMoreVisible.value) {
            // The whole row is left out while the link is hidden, so the padding goes with it.
            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label swaps between showLessText and showMoreText with the expanded flag;
                // the click offset is ignored.
                ClickableStyledText(
                    text = AnnotatedString(if (isExpanded.value) showLessText else showMoreText),
                    modifier = Modifier,
                    style = linkStyle,
                    color = color,
                    onClick = {
                        isExpanded.value = !isExpanded.value
                    }
                )

                // Show more image
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable {
                            // Same toggle as the link text, so the arrow is a second tap target
                            // for the one flag.
                            isExpanded.value = !isExpanded.value
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The arrow's content description follows the label currently shown.
                    if (isExpanded.value) ShowMoreImage(
                        expanded = true,
                        showMoreText = showLessText,
                        color = color
                    )
                    else ShowMoreImage(
                        expanded = false,
                        showMoreText = showMoreText,
                        color = color
                    )
                }
            }
        }
    }
    // Keyed on Unit, this runs once after the first composition. Clearing the flag recomposes with
    // animateContentSize, so later expand and collapse changes animate while the initial size
    // appears without animation.
    LaunchedEffect(Unit) {
        isFirstRender.value = false
    }
}

@Composable
fun TGExpandableBodyCompact(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    text: String,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 5,
    color: Color = TangramTheme.colors.TGPrimary,
    showMoreText: String,
    showLessText: String,
    showMoreOnFit: Boolean = false
) {
    // Only the text and link styles are fixed to the compact body styles; every other argument is
    // forwarded unchanged.
    TGExpandableText(
        modifier = modifier,
        text = text,
        style = TangramTheme.typography.bodyCompact,
        linkStyle = TangramTheme.typography.bodyCompactBold,
        overflow = overflow,
        maxLines = maxLines,
        color = color,
        showMoreText = showMoreText,
        showLessText = showLessText,
        showMoreOnFit = showMoreOnFit
    )
}

/**
 * Display a down/up arrow
 */
@Composable
fun ShowMoreImage(
    expanded: Boolean,
    showMoreText: String,
    color: Color = TangramTheme.colors.TGPrimary,
) {
    // One down-arrow drawable serves both states: expanded rotates it 180 degrees to point up, and
    // the tint recolors it to match the link.
    Image(
        painter = painterResource(id = R.drawable.arrow_down_16),
        contentDescription = showMoreText,
        modifier = if (expanded) Modifier
            .size(16.dp)
            .rotate(180f) else Modifier.size(16.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color)
    )
}

/**
 * Clickable styled text, use the color parameter to override the [style][TextStyle].
 */
@Composable
fun ClickableStyledText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (offset: Int) -> Unit
) {
    ProvideTextStyle(TangramTheme.typography.body) {
        // Color is merged over style, so a specified color overrides the style's color, while
        // Color.Unspecified leaves the style's own color in place.
        ClickableText(
            text = text,
            modifier = modifier,
            style = style.merge(TextStyle(color = color)),
            overflow = overflow,
            onClick = onClick
        )
    }
}
