/*
 * Holds a sponsor banner's text, image, link and colour with value equality. The colour stays
 * private and is only exposed as a resolved banner colour through ColourUtil.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data

import nz.co.fenrevel.fenrevel.util.ColourUtil
import nz.co.fenrevel.wrapper.model.ColourType
import nz.co.fenrevel.wrapper.model.ImageDefinitionType

class SponsorAd(
    val title : String,
    val subtitle : String,
    val imageDefinition : ImageDefinitionType?,
    val webPageUrl : String?,
    private val color: ColourType?
) {
    /**
     * The stored ColourType, which may be null, is passed straight to ColourUtil.getColor, so any
     * null handling is left to that method.
     */
    fun getBannerColor() = ColourUtil.getColor(color)

    /**
     * Two ads are equal only if all five fields match, including the private colour. The nullable
     * fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SponsorAd) return false

        if (title != other.title)
            return false
        if (subtitle != other.subtitle)
            return false
        if (imageDefinition != other.imageDefinition)
            return false
        if (webPageUrl != other.webPageUrl) return false
        return color == other.color
    }

    /**
     * Each null field contributes 0, and the fields are combined in the same order that equals
     * compares them.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (imageDefinition?.hashCode() ?: 0)
        result = 31 * result + (webPageUrl?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SponsorAd(title=$title, subtitle=$subtitle, imageDefinition=$imageDefinition, webPageUrl=$webPageUrl, color=$color)"
    }
}
