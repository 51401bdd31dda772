/*
 * Carries the content of a notice: an optional title, subtitle, message, link text and link URL,
 * plus an icon type. Equality, hashing and toString are written by hand over all six fields, so
 * two instances holding the same values compare equal and hash alike even though the class is not
 * a data class.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.IconType

@Instrumented
class MonetisationExperimentNoticeState(
    val title: String?,
    val subTitle: String?,
    val message: String?,
    val linkText: String?,
    val linkUrl: String?,
    private val iconType: IconType
    ) : NoticeUiData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonetisationExperimentNoticeState) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (message != other.message) return false
        if (linkText != other.linkText) return false
        if (linkUrl != other.linkUrl) return false
        return iconType == other.iconType
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, and each later field is folded in after multiplying the
        // running result by 31, so field order changes the hash.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (linkText?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + iconType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonetisationExperimentNoticeState(title=$title, subTitle=$subTitle, message=$message, linkText=$linkText, linkUrl=$linkUrl, iconType=$iconType)"
    }
}
