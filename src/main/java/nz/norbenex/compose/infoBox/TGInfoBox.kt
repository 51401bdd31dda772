package nz.norbenex.compose.infoBox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * An info box of the given type: an optional title, text and action text, with the action text
 * calling onClick. The icon, when given, is drawn before the text.
 */
@Composable
fun TGInfoBox(
    modifier: Modifier = Modifier,
    type: InfoBoxTypes = InfoBoxTypes.TYPE_NORMAL,
    title: String = "",
    text: String = "",
    actionText: String = "",
    onClick: () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
) {
    TGInfoBoxImpl(
        modifier = modifier,
        heading = title,
        body = text,
        actionText = actionText,
        infoBoxType = type,
        primaryActionListener = onClick,
        primaryCheckActionListener = {},
        extraContent = icon
    )
}

/**
 * A small flag: an optional icon and a bold caption, both in [color], on [backgroundColor].
 */
@Composable
fun TGFlagBox(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int? = null,
    color: Color,
    backgroundColor: Color = TangramTheme.colors.TGFill,
    shape: Shape = RoundedCornerShape(4.dp),
) {
    Row(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp),
                tint = color
            )
        }
        TGCaptionBold(text = text, color = color)
    }
}
