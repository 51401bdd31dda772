/*
 * Picks the variant for a member id. When ranges overlap, the first entry in the map's iteration
 * order wins, and no match returns null.
 */
package nz.co.fenrevel.fenrevel.config

data class MultiVariantMemberIdRange(private val ranges: Map<String, List<MemberIdRange>>) {

    fun getVariantForMember(memberId: Long): String? {
        return ranges.entries.find { (_, rangeList) ->
            rangeList.any { it.isMemberInRange(memberId) }
        }?.key
    }
}
