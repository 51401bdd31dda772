/*
 * Holds shared composable lambdas for the address selection section: a search icon and a close
 * icon, both tinted with the theme's primary text color and spaced with the compact spacing
 * resource. It also holds a private preview of the section. Each lambda is an object-level val, so
 * every caller gets the same instance. Its string, dimension and color lookups run each time it is
 * composed, not when the object loads.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.R as TangramR

@Suppress("ktlint")
object ComposableSingletonsAddressSelectionSection {
    /**
     * The compact spacing dimension sets both the horizontal padding and the icon's size, so
     * changing that resource changes the icon and its gaps together.
     */
    internal val searchIcon: @Composable () -> Unit = @Composable {
        TGIcon(
            id = TangramR.drawable.ic_search,
            contentDescription = stringResource(
                R.string.start_typing_adddress
            ),
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = TangramR.dimen.tg_spacing_compact))
                .size(dimensionResource(id = TangramR.dimen.tg_spacing_compact)),
            tint = TangramTheme.colors.TGtextPrimary
        )
    }

    internal val closeIcon: @Composable () -> Unit = @Composable {
        TGIcon(
            id = TangramR.drawable.icon_close,
            contentDescription = "",
            modifier = Modifier.padding(end = dimensionResource(id = TangramR.dimen.tg_spacing_compact)),
            tint = TangramTheme.colors.TGtextPrimary
        )
    }

    @Suppress("UnusedPrivateMember")
    private val addressSelectionSectionPreview: @Composable () -> Unit = @Composable {
        TGSurface {
            // Arguments are positional: one suggestion, an empty suggestion list and three no-op
            // callbacks.
            AddressSelectionSection(
                AddressSuggestion(
                    "123",
                    "12 Sample"
                ),
                emptyList(),
                {},
                {},
                {}
            )
        }
    }
}
