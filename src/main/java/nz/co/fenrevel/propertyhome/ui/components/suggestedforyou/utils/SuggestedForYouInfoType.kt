package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils

import androidx.annotation.DrawableRes
import nz.co.fenrevel.propertyhome.R

/**
 * One of the attributes shown under a suggested listing's title, with its icon.
 */
sealed class SuggestedForYouInfoType(val value: String, @DrawableRes val icon: Int) {
    class Bedrooms(value: String) : SuggestedForYouInfoType(value, R.drawable.ic_bedroom)
    class Bathrooms(value: String) : SuggestedForYouInfoType(value, R.drawable.ic_bathroom)
    class Parking(value: String) : SuggestedForYouInfoType(value, R.drawable.ic_parking)
}
