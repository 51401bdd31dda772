/*
 * Draws the caller's profile picture in a 120 dp badge with a silverfern20 background, a shadow
 * and a 1 dp white border. When isEditable is true, it also overlays a 24 dp badge with a 14 dp
 * edit icon. Both badges call the same onClick, so tapping the picture or the edit badge has the
 * same effect.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.badges.TGBadge
import nz.norbenex.compose.theme.silverfern20

@Composable
internal fun ProfilePicture(
    modifier: Modifier = Modifier,
    profilePicture: @Composable () -> Unit = {},
    isEditable: Boolean = false,
    onClick: () -> Unit = {}
) {

    // Each badge overrides the Box's TopStart alignment with BottomCenter, so the two share the
    // same bottom edge. The edit badge is drawn second, so it sits on top of the picture.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        TGBadge(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            content = profilePicture,
            background = silverfern20,
            hasShadow = true,
            size = 120.dp,
            onClick = onClick,
            border = BorderStroke(1.dp, Color.White)
        )

        if (isEditable) {
            // The edit badge's centre is 30 dp right of the bottom centre, so it spans 18–42 dp.
            // That keeps it inside the picture badge's right half, which ends at 60 dp.
            TGBadge(
                modifier = Modifier
                    .offset(x = 30.dp)
                    .align(Alignment.BottomCenter),
                content = { Icon(Icons.Rounded.Edit, null, modifier = Modifier.size(14.dp)) },
                hasShadow = true,
                size = 24.dp,
                onClick = onClick,
                border = BorderStroke(1.dp, Color.White)
            )
        }
    }
}
