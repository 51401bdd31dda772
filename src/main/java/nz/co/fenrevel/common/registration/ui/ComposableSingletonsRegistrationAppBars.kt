/*
 * Defines the pieces that the registration app bars place in their slots: a back arrow and a close
 * cross, both tinted with the theme's primary color and labelled from string resources, and an
 * empty spacer. A private preview renders StepsAppBar for the address upgrade step. Each val is a
 * single shared lambda, so bars that reuse it pass the same instance across recompositions.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeSteps
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Suppress("ktlint")
object ComposableSingletonsRegistrationAppBars {
    internal val backIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.button_back),
            tint = TangramTheme.colors.TGPrimary
        )
    }

    /**
     * A Spacer with a bare Modifier has no size, so it fills a slot without taking any space.
     */
    internal val emptySpacer: @Composable () -> Unit = @Composable {
        Spacer(modifier = Modifier)
    }

    /**
     * The close label is read from the common module's resources, not from this module's R, so the
     * string must exist there.
     */
    internal val closeIcon: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = nz.co.fenrevel.common.R.string.close),
            tint = TangramTheme.colors.TGPrimary
        )
    }

    @Suppress("UnusedPrivateMember")
    private val stepsAppBarPreview: @Composable () -> Unit = @Composable {
        // Preview only: shows StepsAppBar on the address step twice, first with default close
        // visibility and then with showBack = true, so both states can be compared.
        TGSurface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                StepsAppBar(
                    step = UpgradeSteps.ADDRESS.step,
                    onBackPress = {},
                    onDismiss = {}
                )
                StepsAppBar(
                    step = UpgradeSteps.ADDRESS.step,
                    showBack = true,
                    onBackPress = {},
                    onDismiss = {}
                )
            }
        }
    }
}
