/*
 * Draws the address search instruction as a single centred body text from the module's strings,
 * spaced with the design system's unit dimension above and its base dimension below.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.R as TangramR

/**
 * The centred line under the address header telling the member how to search for their address.
 */
@Composable
fun SearchInstructions() {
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
