package nz.co.fenrevel.common.registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

/**
 * An informational banner holding one line of text, drawn as Tangram's normal info box.
 */
@Composable
fun TGBannerInfo(
    modifier: Modifier = Modifier,
    text: String
) {
    TGInfoBox(
        modifier = modifier,
        type = InfoBoxTypes.TYPE_NORMAL,
        text = text
    )
}
