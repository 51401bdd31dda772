/*
 * Holds fixed composable lambdas for the profile picture as vals of an object, so each one is
 * built once and then reused. One draws nothing, and two draw icons from drawable resources. The
 * rest nest: the avatar icon becomes the content of ProfilePicture, which in turn becomes the
 * content of TGSurface.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.feature.account.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

internal object `ComposableSingletons$ProfilePictureKt` {
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * The white camera-plus icon fills 75% of the width and height it is given, for example 36 of
     * 48 units.
     */
    internal val lambda_2: @Composable () -> Unit = {
        TGIcon(
            drawableResId = R.drawable.camera_plus,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(fraction = 0.75f),
            tint = Color.White
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        TGIcon(drawableResId = R.drawable.avatar, contentDescription = null)
    }

    internal val lambda_4: @Composable () -> Unit = {
        ProfilePicture(content = lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        TGSurface(content = lambda_4)
    }
}
