/*
 * Parses an "a-b" range string and tests whether a member id's last three digits fall inside it.
 */
package co.nz.fenrevel.remoteconfig.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MemberIdRange(private val range: String) {

    fun isMemberInRange(memberId: Long): Boolean {
        // For example, member 12345 gives 345, which "300-399" includes.
        return memberId % 1000 in splitConfigGroup(range)
    }

    private fun splitConfigGroup(range: String): IntRange {
        val rangeList = range.split("-").filter { it.isDigitsOnly() }.map { it.toInt() }
        return if (rangeList.size == 2) {
            IntRange(rangeList[0], rangeList[1])
        } else {
            // Input without exactly two numeric parts, such as "10-x" or "1-2-3", becomes -1..-1.
            IntRange(-1, -1)
        }
    }

    private fun String.isDigitsOnly(): Boolean {
        return matches(Regex("\\d+"))
    }
}
