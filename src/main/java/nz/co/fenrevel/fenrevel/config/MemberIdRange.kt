package nz.co.fenrevel.fenrevel.config

import kotlin.ranges.IntRange

data class MemberIdRange(private val range: String) {


    /**
     * Only the last three digits count, so member 123456 maps to 456; a range above 999 can never
     * match.
     */
    fun isMemberInRange(memberId: Long) = memberId % 1000 in splitConfigGroup(range)

    /**
     * Convert a string of format "123-456" into an IntRange like `123..456`.
     */
    private fun splitConfigGroup(range: String): IntRange {
        // A non-numeric or negative piece is dropped, so "5-x" keeps one number and falls to the
        // fallback.
        val parts = range.split("-").filter { isDigitsOnly(it) }.map { it.toInt() }

        return when (parts.size) {
            // A reversed range such as "456-123" is empty and matches no member.
            2 -> parts[0]..parts[1] // inclusive range
            else -> (-1..-1) // fallback for malformed ranges
        }
    }

    /**
     * @return Returns true if the given string consists only of digits.
     */
    private fun isDigitsOnly(text: String): Boolean =
        """\d+""".toRegex().matches(text) // check if all digits

}
