/*
 * Holds one reusable composable lambda that draws the rounded back-arrow icon, with its
 * accessibility description taken from the property_details string resource.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.propertylistingdetails.R

object ComposableSingletonsPropertyDetailsScreenKt {
    internal val backNavigationIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Rounded.ArrowBack,
            stringResource(R.string.property_details)
        )
    }
}
