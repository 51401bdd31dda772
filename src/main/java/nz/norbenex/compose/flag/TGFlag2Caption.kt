package nz.norbenex.compose.flag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

// Flag with an icon followed by caption text
@Composable
fun TGFlag2Caption(
    text: String,
    contentDescription: String?,
    @DrawableRes iconRes: Int,
    iconTint: Color,
    flagColor: Color,
    modifier: Modifier = Modifier
) {
    // Flat like the other flags: zero radius argument and zero elevation.
    TGCard(modifier, flagColor, 0.dp, 0.dp) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(16.dp),
                tint = iconTint
            )
            TGCaption(
                text = text,
                color = TangramTheme.colors.TGtextPrimarySolid
            )
        }
    }
}

/**
 * The caption flag in the form the property search cards call it: the icon is optional, the
 * caption takes [onBackground] as its colour and [collapse] (the string resource of the text)
 * names the flag as its test tag.
 */
@Composable
fun TGFlag2Caption(
    text: String,
    collapse: Int,
    onIcon: Color?,
    onBackground: Color,
    @DrawableRes iconId: Int?,
    background: Color,
    modifier: Modifier = Modifier
) = TGFlag2CaptionRow(text, collapse.toString(), iconId, onIcon, onBackground, background, modifier)

/**
 * The caption flag with named text, test tag and colours; the leading icon is optional.
 */
@Composable
fun TGFlag2Caption(
    textContent: String,
    testTag: Int,
    textColour: Color,
    flagColour: Color,
    @DrawableRes leadingIconRes: Int? = null,
    leadingIconTint: Color? = null,
    modifier: Modifier = Modifier
) = TGFlag2CaptionRow(textContent, testTag.toString(), leadingIconRes, leadingIconTint, textColour, flagColour, modifier)

@Composable
private fun TGFlag2CaptionRow(
    text: String,
    testTag: String,
    @DrawableRes iconRes: Int?,
    iconTint: Color?,
    textColor: Color,
    flagColor: Color,
    modifier: Modifier
) {
    TGCard(modifier.testTag(testTag), flagColor, 0.dp, 0.dp) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(16.dp),
                    tint = iconTint ?: textColor
                )
            }
            TGCaption(
                text = text,
                color = textColor
            )
        }
    }
}
