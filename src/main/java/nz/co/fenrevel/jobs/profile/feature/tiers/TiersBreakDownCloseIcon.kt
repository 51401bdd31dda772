/*
 * Composable lambda that draws the sharp close icon in the theme's primary colour, with a
 * localized content description from string resources so screen readers can announce the icon.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.theme.TangramTheme

internal val TiersBreakDownCloseIcon = @Composable {
    Icon(
        imageVector = Icons.Sharp.Close,
        contentDescription = stringResource(R.string.quit_job_profile_wizard),
        tint = TangramTheme.colors.TGPrimary
    )
}
