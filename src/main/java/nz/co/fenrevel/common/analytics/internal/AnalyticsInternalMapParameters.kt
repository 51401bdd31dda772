/*
 * Flattens analytics data into one parameter map by converting each value with the first mapper
 * whose type accepts it, or else with a per-key default.
 */
package nz.co.fenrevel.common.analytics.internal

import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Every value must be non-null; if two mapped outputs share a key, the later one wins.
 */
internal suspend fun AnalyticsInternal.mapParameters(data: Map<String, Any?>): Map<String, Any?> =
        data
            .map { entry ->
                val value = entry.value!!
                val mapper = mappers.firstOrNull { it.type.isAssignableFrom(value!!.javaClass) }
                        ?: TypeMapper.default(entry.key)
                return@map value to mapper
            }
            .mapNotNull { (value, mapper) -> mapper.toParameterMap(value) }
            .flatMap { it.entries }
            .associate { (key, value) -> key to value }
