@file:JvmName("AppraisalCTAVariantKt")

package nz.co.fenrevel.fenrevel.fragment.listings.sections.appraisal

import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

/**
 * Takes the member ID and, based on the given experiment ranges (JSON), returns the
 * experiment variant that member should be opted into.
 * Falls back to "variantA" when there is no member ID or no variant matches.
 */
fun getAppraisalCTAVariantId(memberId:String?, experimentRanges:String):String {
    // A non-null ID that is not a whole number throws NumberFormatException here rather than
    // falling back.
    val memberId = memberId?.toLong()
    // The ranges JSON is parsed only when a member ID exists, so guests skip parsing.
    val experiment = memberId?.let { experimentRanges.jsonToMultiVariantMemberIdRange() }
    val variant = experiment?.getVariantForMember(memberId) ?: "variantA"
    return variant
}
