/*
 * Turns a SocialActionOrigin into a one-entry analytics parameter map whose key is action_origin.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.analytics.listingdetails.SocialActionOrigin
import nz.co.fenrevel.common.analytics.api.TypeMapper

class SocialActionOriginMapperSpecial : TypeMapper {
    override val type: Class<SocialActionOrigin> = SocialActionOrigin::class.java

    /**
     * The unchecked cast throws ClassCastException for any value that is not a SocialActionOrigin.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any> {
        return mapOf("action_origin" to (value as SocialActionOrigin).value)
    }
}
