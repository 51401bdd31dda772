/*
 * Shows a fixed screen asking the user to verify their email address: a heading, an explanatory
 * paragraph and an info box about the junk folder, stacked top to bottom and aligned to the start
 * edge. It takes no parameters and holds no state, so it only displays text from resources.
 */
package nz.co.fenrevel.common.registration.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nz.co.fenrevel.common.registration.R
import nz.norbenex.compose.R.dimen
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@Composable
internal fun VerifyNewProfileScreen() {

    // Height follows the children's maximum intrinsic height, and imePadding adds space at the
    // bottom while the on-screen keyboard is showing.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = dimen.tg_spacing_compact))
            .height(IntrinsicSize.Max)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader1(
            text = stringResource(id = R.string.verify_email_address),
            modifier = Modifier.padding(
                top = dimensionResource(id = dimen.tg_spacing_large),
                bottom = dimensionResource(id = dimen.tg_spacing_base)
            ),
            textAlign = TextAlign.Start
        )
        // The gap above this text is the header's bottom padding plus this top padding:
        // tg_spacing_base plus tg_spacing_unit.
        TGBody(
            text = stringResource(id = R.string.verify_details),
            modifier = Modifier.padding(top = dimensionResource(id = dimen.tg_spacing_unit)),
            textAlign = TextAlign.Start
        )
        TGInfoBox(
            type = InfoBoxTypes.TYPE_NORMAL,
            text = stringResource(id = R.string.check_junk),
            modifier = Modifier.padding(top = dimensionResource(id = dimen.tg_spacing_base)),
        )
    }
}
