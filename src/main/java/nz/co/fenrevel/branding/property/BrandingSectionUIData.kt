package nz.co.fenrevel.branding.property

import androidx.annotation.ColorInt

/**
 * What the agency branding band of a property listing shows: the agency logo on its brand colour.
 * A null colour leaves the theme's agency background.
 */
data class BrandingSectionUIData(
    val logo: String?,
    @ColorInt val backgroundColor: Int?,
)
