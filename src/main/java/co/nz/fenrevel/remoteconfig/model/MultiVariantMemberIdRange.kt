/*
 * Picks the first variant whose ranges contain a member, in the map's iteration order, or null
 * when none match.
 */
package co.nz.fenrevel.remoteconfig.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MultiVariantMemberIdRange(
    private val ranges: Map<String, List<MemberIdRange>>
) {

    fun getVariantForMember(memberId: Long): String? {
        return ranges.entries.firstOrNull { (_, memberIdList) ->
            memberIdList.firstOrNull { it.isMemberInRange(memberId) } != null
        }?.key
    }
}
