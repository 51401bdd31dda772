package com.jalsalin.mobile.shared.utils

/**
 * Compares element counts after a size check, so duplicates are counted: [a, a, b] differs from [a, b, b].
 */
internal infix fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean {
    return when {
        this == null && other == null -> true
        this == null || other == null || size != other.size -> false
        else -> groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
    }
}

/**
 * Values are compared per key, ignoring order; a key missing from other makes the maps unequal,
 * and two nulls are equal.
 */
internal infix fun Map<String, List<String>>?.equalsIgnoreOrder(other: Map<String, List<String>>?): Boolean {
    return when {
        this == null && other == null -> true
        this == null || other == null || size != other.size -> false
        else -> {
            forEach { (key, value) ->
                if (other[key]?.let { value.equalsIgnoreOrder(it) } != true) {
                    return false
                }
            }
            true
        }
    }
}
