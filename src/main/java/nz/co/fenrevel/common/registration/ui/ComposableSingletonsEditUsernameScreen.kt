/*
 * Provides an empty content lambda for the edit-username screen, plus a private preview that
 * renders that screen inside a top-start column on a themed surface.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import nz.norbenex.compose.TGSurface

@Suppress("ktlint")
object ComposableSingletonsEditUsernameScreen {

    /**
     * Renders nothing, so it can fill a content slot with one shared instance instead of a fresh
     * lambda at each use.
     */
    internal val emptyContent: @Composable () -> Unit = @Composable {}

    @Suppress("UnusedPrivateMember")
    private val editUsernameScreenPreview: @Composable () -> Unit = @Composable {
        TGSurface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EditUsernameScreen(
                    false,
                    "Sam",
                    "Sam1",
                    {},
                    {},
                    {},
                    "This is existing"
                )
            }
        }
    }
}
