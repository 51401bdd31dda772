/*
 * Draws a fixed drawable for an IconType by choosing a resource and handing its painter to TGIcon,
 * along with the caller's modifier.
 */
package nz.co.fenrevel.koru.sdui.components.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.compose.R
import nz.norbenex.compose.icons.TGIcon

@Composable
@Deprecated("")
fun KoruIcon(modifier: Modifier = Modifier, iconType: IconType) {
    // Mixes two resource packages: trophy and location come from nz.norbenex.R, the rest from the
    // compose R.
    val icon = when (iconType) {
        // Any IconType without its own branch below falls through to the profile drawable.
        IconType.TRUCK_DELIVERY -> R.drawable.truck_24
        IconType.CLOCK -> R.drawable.clock_24
        IconType.SHOP_WALLET -> R.drawable.credit_card_24
        IconType.TROPHY_TICK -> nz.norbenex.R.drawable.trophy_tick
        IconType.LOCATION -> nz.norbenex.R.drawable.location_1
        else -> R.drawable.profile_16
    }
    // With a null contentDescription, accessibility services get no label for this icon.
    TGIcon(
        modifier = modifier,
        painter = painterResource(icon),
        contentDescription = null,
    )
}
