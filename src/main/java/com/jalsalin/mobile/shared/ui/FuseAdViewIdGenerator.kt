/*
 * Counts ordinals per code, starting at 1, and joins code and ordinal into an instance id.
 */
package com.jalsalin.mobile.shared.ui

class FuseAdViewIdGenerator {
    private val ordinals = mutableMapOf<String, Int>()

    fun nextOrdinal(code: String): Int {
        // A code not seen before starts at 1. For example, two calls for "top" return 1 and then
        // 2, giving the id "top_2".
        val result = ordinals[code] ?: 1
        ordinals[code] = result + 1
        return result
    }

    fun buildInstanceId(code: String, ordinal: Int): String {
        return "${code}_$ordinal"
    }
}
