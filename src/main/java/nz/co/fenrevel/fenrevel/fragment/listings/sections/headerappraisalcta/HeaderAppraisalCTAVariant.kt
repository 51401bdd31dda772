/*
 * Picks which appraisal call-to-action text a listing header shows. A member id and a JSON
 * experiment-range string resolve to a variant name, and that name maps to one of three
 * subclasses, each carrying its name and a string resource.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.headerappraisalcta

import nz.co.fenrevel.fenrevel.R
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

sealed class HeaderAppraisalCTAVariant {
    abstract val variantName: String
    /**
     * body is a string resource id, not the text itself.
     */
    abstract val body: Int

    data class VariantA(
        override val variantName: String = "variantA",
        override val body: Int = R.string.appraisal_cta_variant_a,
    ) : HeaderAppraisalCTAVariant()

    data class VariantB(
        override val variantName: String = "variantB",
        override val body: Int = R.string.appraisal_cta_variant_b,
    ) : HeaderAppraisalCTAVariant()

    data class VariantC(
        override val variantName: String = "variantC",
        override val body: Int = R.string.appraisal_cta_variant_c,
    ) : HeaderAppraisalCTAVariant()

    companion object {
        fun getHeaderAppraisalCTAVariantId(
            memberId: String?,
            experimentRanges: String
        ): HeaderAppraisalCTAVariant {
            val memberVariant = memberId?.toLong()?.let { id ->
                val memberIdRange = experimentRanges.jsonToMultiVariantMemberIdRange()
                memberIdRange?.getVariantForMember(id)
            }
            // Only "variantB" and "variantC" are matched. A null member id, a range string that
            // parses to null, no variant for the id, or any other name all give VariantA; for
            // example, a member mapped to "variantC" gets VariantC().
            return when (memberVariant) {
                "variantB" -> VariantB()
                "variantC" -> VariantC()
                else -> VariantA()
            }
        }
    }
}
