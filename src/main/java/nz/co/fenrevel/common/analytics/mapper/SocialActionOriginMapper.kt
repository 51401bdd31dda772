/*
 * Turns one SocialActionOrigin into a single-entry parameter map holding its value.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Reports a SocialActionOrigin as "action_origin".
 */
class SocialActionOriginMapper : TypeMapper {
    override val type: Class<*> = SocialActionOrigin::class.java

    /**
     * The cast throws ClassCastException for any other type.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mapOf("action_origin" to (value as SocialActionOrigin).value)
}
