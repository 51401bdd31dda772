/*
 * Draws a rounded info card with three parts in a row: a colored strip on the left, an optional
 * caller-supplied content slot, then a text column holding a heading, a body, a clickable action
 * row and a checkbox. Colors come from TGInfoBoxProperties, looked up by infoBoxType, and the
 * compact flag switches each text between the TGBodyCompact and TGCaption styles. Each text
 * element appears only when its string is non-empty. Taps and checkbox changes go out through the
 * two listener callbacks, and the checked state is supplied by the caller instead of being held
 * here.
 */
package nz.norbenex.compose.infoBox

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.choices.TGCheckBox
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@SuppressLint("SuspiciousIndentation")
@Composable
internal fun TGInfoBoxImpl(
    modifier: Modifier,
    heading: String = "",
    body: String = "",
    actionText: String = "",
    @DrawableRes icon: Int? = null,
    checkboxText: String = "",
    checked: Boolean = false,
    infoBoxType: InfoBoxTypes,
    primaryActionListener: () -> Unit,
    primaryCheckActionListener: (isChecked: Boolean) -> Unit,
    extraContent: @Composable (()-> Unit)? = null,
    compact: Boolean = true
) {
    // cardColor fills the card background and handleColor paints the left strip, both from this
    // single lookup per composition.
    val tgInputColor = TGInfoBoxProperties.getTGInputColor(infoBoxType = infoBoxType)

    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(tgInputColor.cardColor)
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TGDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(width = 8.dp),
            color = tgInputColor.handleColor
        )
        // The slot column and both 16dp spacers are laid out even when extraContent is null, so
        // the text then starts 8 + 16 + 16 = 40dp from the card's left edge.
        Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.padding(top = 14.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                extraContent?.invoke()
            }
        Spacer(Modifier.width(16.dp))
        Column(
            modifier = Modifier.padding(top = 16.dp, end = 4.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (heading.isNotEmpty()) {
                // Compact uses TGBodyCompactBold, while non-compact uses TGCaptionBold with an
                // extra 4dp of bottom padding under the heading.
                if(compact)
                    TGBodyCompactBold(
                        modifier = Modifier.testTag("heading"),
                        text = heading
                    )
                else
                    TGCaptionBold(
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .testTag("heading"),
                        text = heading
                    )
            }
            // This if has no braces, so it guards only the 4dp spacer. The body, action and
            // checkbox blocks below run whatever the heading is. For example, heading "" with body
            // "x" draws the body with no spacer above it.
            if (heading.isNotEmpty() && (body.isNotEmpty()  || actionText.isNotEmpty()))
                Spacer(modifier = Modifier.height(4.dp))

                if (body.isNotEmpty()) {
                    if(compact)
                        TGBodyCompact(
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .testTag("body"),
                            text = body
                        )
                    else
                        TGCaption(
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .testTag("body"),
                            text = body
                        )
                }
                // The whole row, text and icon together, is the click target, and
                // primaryActionListener is called with no arguments.
                if (actionText.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .testTag("action text")
                            .clickable(onClick = { primaryActionListener() }),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Non-compact action text adds 8dp of bottom padding, while compact action
                        // text adds only the 2dp top padding.
                        if(compact)
                            TGBodyCompact(
                                modifier = Modifier.padding(top = 2.dp),
                                text = actionText,
                                color = TangramTheme.colors.TGPrimary
                            )
                        else
                            TGCaption(
                                modifier = Modifier.padding(top = 2.dp, bottom = 8.dp),
                                text = actionText,
                                color = TangramTheme.colors.TGPrimary
                            )

                        // The icon is drawn only inside the action row, so it never shows when
                        // actionText is empty. Its null contentDescription leaves it without a
                        // spoken label.
                        if (icon != null) {
                            TGIcon(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(16.dp),
                                id = icon,
                                contentDescription = null,
                                tint = TangramTheme.colors.TGPrimary,
                            )
                        }
                    }
                }

                // The box is not toggled here. The callback receives the new value, and the caller
                // must pass it back as checked for the change to show.
                if (checkboxText.isNotEmpty()) {
                    TGCheckBox(
                        modifier = Modifier.testTag("info checkbox"),
                        checked = checked,
                        onCheckedChange = { primaryCheckActionListener(it) },
                        text = TGTitleSubText(checkboxText),
                        compact = compact
                    )
                }
            }
    }
}
