package com.jalsalin.mobile.shared.utils

/**
 * Compares as sets after a size check, so duplicates are not counted: [a, a, b] equals [a, b, b].
 */
internal infix fun <T> List<T>?.equalsIgnoreOrder(other: List<T>?): Boolean {
    return when {
        this == null && other == null -> true
        this == null || other == null || size != other.size -> false
        else -> toSet() == other.toSet()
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
