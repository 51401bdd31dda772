/*
 * Value object for one sell call-to-action, holding a title, an optional subtitle and a type.
 * Equality and hashing cover all three fields, so two CTAs with the same values compare equal.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy.model

class PropertySellCTAData(
    val title: String,
    val subtitle: String?,
    val type: PropertySellCTAType
) {

    enum class PropertySellCTAType {
        APPRAISAL,
        LISTPROPERTY;

        companion object {
            /**
             * Matches enum names ignoring case, so "appraisal" returns APPRAISAL and
             * "ListProperty" returns LISTPROPERTY. "list_property" returns null because of the
             * underscore.
             */
            fun from(input: String): PropertySellCTAType? {
                for (v in values()) if (v.name.equals(input, ignoreCase = true)) return v
                return null
            }
        }
    }

    override fun toString(): String {
        return "PropertySellCTAData(title=$title, subtitle=$subtitle, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PropertySellCTAData

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null subtitle adds 0, which agrees with equals treating two null subtitles as equal.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
