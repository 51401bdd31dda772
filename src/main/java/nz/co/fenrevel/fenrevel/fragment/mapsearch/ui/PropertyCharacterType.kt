/*
 * Gives each kind of property characteristic the drawable used as its icon, by overriding iconRes
 * from ICharacterEventType per constant.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import nz.co.fenrevel.fenrevel.R

enum class PropertyCharacterType : ICharacterEventType {
    /**
     * STUDIO reuses the BEDROOM drawable, so the icon alone does not tell these two apart.
     */
    STUDIO {
        override val iconRes: Int
            get() = R.drawable.bedroom_16
    },
    BEDROOM {
        override val iconRes: Int
            get() = R.drawable.bedroom_16
    },
    BATHROOM {
        override val iconRes: Int
            get() = R.drawable.bathroom_16
    },
    /**
     * LAND_AREA_HA and LAND_AREA_M share one drawable; only the constant itself separates them.
     */
    LAND_AREA_HA {
        override val iconRes: Int
            get() = R.drawable.house_land_area_16
    },
    LAND_AREA_M {
        override val iconRes: Int
            get() = R.drawable.house_land_area_16
    },
    HOUSE_AREA {
        override val iconRes: Int
            get() = R.drawable.house_blueprint_16
    },
    PARKING {
        override val iconRes: Int
            get() = R.drawable.car_front_16
    },
    LOUNGE {
        override val iconRes: Int
            get() = R.drawable.armchair_16
    },
}
