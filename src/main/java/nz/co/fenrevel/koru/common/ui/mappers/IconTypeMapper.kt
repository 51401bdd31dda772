/*
 * Maps each IconType to a drawable resource id, drawing from several resource classes, so
 * composables such as KoruIcon can load the icon with painterResource.
 */
package nz.co.fenrevel.koru.common.ui.mappers

import nz.co.fenrevel.koru.type.IconType
import nz.norbenex.R

object IconTypeMapper {

    /**
     * Returns an Int resource id, chosen by matching the enum value; any IconType not listed in
     * the branches falls through to the profile_16 drawable instead of failing.
     */
    fun mapToDrawable(iconType: IconType) =
        when (iconType) {
            IconType.TRUCK_DELIVERY -> nz.norbenex.compose.R.drawable.truck_24

            IconType.CLOCK -> nz.norbenex.compose.R.drawable.clock_24

            IconType.SHOP_WALLET -> nz.norbenex.compose.R.drawable.credit_card_24

            IconType.TROPHY_TICK -> R.drawable.trophy_tick

            IconType.LOCATION -> R.drawable.location_1

            IconType.BASIC_INFO_FRAMED -> nz.norbenex.compose.R.drawable.info_framed_24

            IconType.COIN -> nz.norbenex.compose.R.drawable.coin_24

            IconType.SHIELD -> nz.co.fenrevel.shared.koru.common.ui.R.drawable.shield_16

            IconType.BUYER_PROTECTION -> nz.co.fenrevel.fenrevel.ui.R.drawable.buyer_protection_logo

            else -> nz.norbenex.compose.R.drawable.profile_16
        }
}
