package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Reports a WatchlistOrigin as "action_origin", the key SocialActionOriginMapper also uses.
 */
class WatchlistOriginMapper : TypeMapper {
    override val type: Class<*> = WatchlistOrigin::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mapOf("action_origin" to (value as WatchlistOrigin).value)
}
