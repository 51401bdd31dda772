/*
 * Supplies reusable content for the edit-address screen: an address illustration and a centered
 * explanatory text, plus a private preview of the whole screen. Both pieces of content are
 * extensions on AnimatedVisibilityScope, so they can be passed straight into an
 * animated-visibility content slot. They read their drawable, strings and spacing from resources
 * on each composition, so nothing here holds state.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.R as TangramR

@Suppress("ktlint")
object ComposableSingletonsEditAddressScreen {
    /**
     * ContentScale.Fit keeps the whole illustration visible at its own aspect ratio. Only top
     * padding is added, so the gap below it comes from whatever follows.
     */
    internal val addressImage: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        Image(
            painter = painterResource(id = R.drawable.address_box),
            contentDescription = stringResource(id = R.string.what_address),
            modifier = Modifier
                .padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_large)),
            contentScale = ContentScale.Fit
        )
    }

    /**
     * Top padding uses the unit spacing and bottom padding the base spacing, so the gaps above and
     * below the text can differ.
     */
    internal val addressContentText: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        TGBody(
            text = stringResource(R.string.what_address_content),
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = TangramR.dimen.tg_spacing_unit),
                    bottom = dimensionResource(id = TangramR.dimen.tg_spacing_base)
                ),
            textAlign = TextAlign.Center
        )
    }

    @Suppress("UnusedPrivateMember")
    private val editAddressScreenPreview: @Composable () -> Unit = @Composable {
        TGSurface {
            // Arguments are positional. The remembered state starts as true and survives
            // recompositions of the preview, and the final null fills the last parameter.
            EditAddressScreen(
                false,
                remember { mutableStateOf(true) },
                AddressSuggestion(
                    "123",
                    "12 Sample Street"
                ),
                listOf(),
                false,
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                null
            )
        }
    }
}
