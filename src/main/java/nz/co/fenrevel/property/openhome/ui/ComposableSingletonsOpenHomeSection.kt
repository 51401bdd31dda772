/*
 * Holds composable lambdas as properties of a singleton object, so each lambda is created once
 * when the object initializes and the same instance is returned on every access.
 */
package nz.co.fenrevel.property.openhome.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.torvinex.R
import nz.norbenex.compose.icons.TGIcon

object ComposableSingletonsOpenHomeSection {
    /**
     * Fixed at 24 dp; the calendar drawable and its description are looked up from resources each
     * time it composes.
     */
    internal val launchIcon: @Composable (() -> Unit) = {
        TGIcon(modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.calendar_plus_24),
            contentDescription = stringResource(id = R.string.property_add_to_calendar))
    }

    // Preview content: an empty section with no-op callbacks
    private val openHomeSectionPreview: @Composable (() -> Unit) = {
        OpenHomeSection(emptyList(), {}, {}, {})
    }
}
