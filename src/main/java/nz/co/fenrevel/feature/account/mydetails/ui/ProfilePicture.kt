/*
 * Draws a round profile badge, by default a cropped stock image with no content description. When
 * asked, it also draws a small camera badge over the badge's lower edge. Both badges call the same
 * onClick, so tapping either has the same effect.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.account.R
import nz.norbenex.compose.badges.TGBadge
import nz.norbenex.compose.theme.silverfern20

@Composable
fun ProfilePicture(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.account_profile_image),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.clip(CircleShape)
        )
    },
    hasSecondaryBadge: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Both badges align to the Box's bottom centre, so the Box's size, set by its content or by
    // the caller's modifier, decides where they sit.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        TGBadge(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            content = content,
            onClick = onClick,
            size = 120.dp,
            border = BorderStroke(1.dp, Color.White),
            background = silverfern20
        )
        // The camera badge is drawn second, so it lies on top. Its 30 dp shift puts its centre 30
        // dp right of the 120 dp badge's centre, which is inside that badge's 60 dp radius.
        if (hasSecondaryBadge) {
            // Clearing the icon's semantics hides its content description from accessibility
            // services, so that string is never announced.
            TGBadge(
                modifier = Modifier
                    .offset(x = 30.dp)
                    .align(Alignment.BottomCenter),
                content = {
                    Icon(
                        modifier = Modifier.clearAndSetSemantics { },
                        painter = painterResource(id = R.drawable.account_ic_camera),
                        contentDescription = stringResource(id = R.string.account_camera_icon),
                    )
                },
                onClick = onClick,
                size = 24.dp,
                border = BorderStroke(1.dp, Color.White)
            )
        }
    }
}
