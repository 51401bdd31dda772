/*
 * Defines two composable icon lambdas for the motors app bar. Each one draws a TGIcon tinted with
 * the theme's main tint and labelled by a string resource for accessibility.
 */
package nz.co.fenrevel.motorshome.ui.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.icons.TGIcon

/**
 * The auto-mirrored arrow flips direction in right-to-left layouts.
 */
internal val backIconLambda: @Composable () -> Unit = {
    TGIcon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
        contentDescription = stringResource(id = R.string.back),
        tint = FenreVelTheme.motorsColors.mainTint,
    )
}

/**
 * Loads the icon from a vector drawable resource, not from the Material icon set.
 */
internal val sellMyVehicleIconLambda: @Composable () -> Unit = {
    TGIcon(
        imageVector = ImageVector.vectorResource(R.drawable.start_listing),
        contentDescription = stringResource(R.string.sell_my_vehicle),
        tint = FenreVelTheme.motorsColors.mainTint,
    )
}
