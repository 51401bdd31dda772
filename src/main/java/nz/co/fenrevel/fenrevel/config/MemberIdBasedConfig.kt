package nz.co.fenrevel.fenrevel.config

import nz.co.fenrevel.session.api.SessionManager

object MemberIdBasedConfig {

    /**
     * Determines if the user is in the provided range.
     *
     * @param sessionManager User session manager class.
     * @param configValue Config value of int range for a feature flag. eg."0-100"
     *
     * @return boolean value if user is within the range of a feature flag config.
     */
    fun isInGroup(sessionManager: SessionManager, configValue: String): Boolean {
        // A missing session summary or member id means the member is never in the group.
        val memberId = sessionManager.summary?.memberId
        return if (memberId != null) {
            // Only the last three digits pick the bucket, so ids fall into 0-999. Member 123456
            // gives 456, which is in "400-500".
            val modifiedId = memberId % 1000
            val range = splitConfigGroup(configValue)

            // Both range ends are inclusive, so "0-100" covers 101 buckets and "0-999" covers
            // everyone.
            modifiedId in range
        } else {
            false
        }
    }

    /**
     * Splits provided config case with the utility of regex to ensure config case has
     * only digits. Any invalid values will be parsed down and ignored from the list only keeping digits.
     *
     * @param configValue Config value of int range for a feature flag. eg. "100-200"
     *
     * @return IntRange of what the value should be set as.
     */
    private fun splitConfigGroup(configValue: String): IntRange {
        // A minus sign splits like a separator, so "-5-10" gives "", "5", "10" and keeps 5..10.
        // Any non-digit part is dropped and does not count.
        val list = configValue.split("-")
                .filter { isDigitsOnly(it) }
                .map { it.toInt() }

        // Anything but exactly two numeric parts, such as "50" or "1-2-3", matches nobody. A
        // reversed range like "200-100" is empty too.
        return if (list.size == 2) {
            IntRange(list[0], list[1])
        } else {
            IntRange(-1, -1) // return invalid IntRange
        }
    }

    /**
     * Checks for config value to ensure it only has digits 0-9.
     *
     * @param configValue Config value of int range for a feature flag. eg. "123"
     *
     * @return boolean checking if config value only has digits.
     */
    private fun isDigitsOnly(configValue: String): Boolean {
        // An empty string fails this check, so "-100" leaves only one number.
        return "\\d+".toRegex().matches(configValue)
    }
}
