/*
 * Keeps one shared back-arrow icon lambda as a singleton object property, created once on first
 * access.
 */
package nz.co.fenrevel.property.openhome.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.torvinex.R

object ComposableSingletonsOpenHomeSheet {
    /**
     * The auto-mirrored arrow flips its direction in right-to-left layouts.
     */
    internal val backIcon: @Composable (() -> Unit) = {
        Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(id = R.string.content_description_back_button))
    }
}
