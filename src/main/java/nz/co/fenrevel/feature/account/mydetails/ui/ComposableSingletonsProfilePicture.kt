/*
 * Holds composable lambdas as single shared values in one object, so each is created once and
 * reused rather than rebuilt per call. The camera icon and empty slot serve the profile picture;
 * the private samples nest an avatar icon inside ProfilePicture, then inside TGSurface.
 */
package nz.co.fenrevel.feature.account.mydetails.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

object ComposableSingletonsProfilePictureKt {
    // Camera icon drawn over the picture, filling three quarters of it
    internal val cameraPlusIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.camera_plus,
            null,
            Modifier.fillMaxSize(0.75f),
            Color.White,
        )
    }

    /**
     * Draws nothing; a reusable no-op for any composable slot that must be filled.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    private val avatarIcon: @Composable () -> Unit = {
        TGIcon(UiR.drawable.avatar, null)
    }

    private val profilePictureSample: @Composable () -> Unit = {
        ProfilePicture(content = avatarIcon)
    }

    /**
     * Nests the sample picture in a surface, so the avatar icon renders two wrappers deep.
     */
    private val surfacedProfilePictureSample: @Composable () -> Unit = {
        TGSurface(content = profilePictureSample)
    }
}
