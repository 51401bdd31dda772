/*
 * Draws a clickable certified-pre-owned cell with a car image on the left and a question-mark icon
 * on the right. Every colour and drawable is picked with isSystemInDarkTheme, so a change of
 * system theme swaps the background, the leading image and the trailing tint together.
 */
@file:JvmName("CertifiedPreOwnedComposeViewKt")

package nz.co.fenrevel.fenrevel.fragment.motors.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.Hokeypokey10
import nz.norbenex.compose.theme.Tasman600

@Composable
fun CertifiedPreOwnedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Used only as the trailing icon tint in dark theme; light theme uses Tasman600 instead.
    val mitchellsMountain = Color(0xFF279BE9)
    // Light theme uses Hokeypokey10 and dark theme uses a fixed ARGB colour.
    val backgroundColor =
        if (!isSystemInDarkTheme()) Hokeypokey10 else Color(0xFF3A3A3C)

    // The caller's modifier is applied first and clip comes next, so both the click ripple and the
    // background stay inside the 8dp rounded corners. Reordering clip after background would leave
    // square corners.
    TGCell(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick.invoke() }
            .background(backgroundColor),
        primaryText = stringResource(id = R.string.certified_pre_owned),
        leading = {
            Image(
                painter = painterResource(
                    id = if (isSystemInDarkTheme()) R.drawable.cpo_icon_dark else R.drawable.cpo_icon
                ),
                contentDescription = stringResource(id = R.string.certified_pre_owned_car_icon_description),
                modifier = Modifier
                    .size(31.dp)
            )
        },
        trailing = {
            Icon(
                painter = painterResource(id = R.drawable.circle_question),
                contentDescription = stringResource(id = R.string.certified_pre_owned_car_icon_description),
                modifier = Modifier.size(14.dp),
                tint = if (!isSystemInDarkTheme()) Tasman600 else mitchellsMountain
            )
        },
    )
}
