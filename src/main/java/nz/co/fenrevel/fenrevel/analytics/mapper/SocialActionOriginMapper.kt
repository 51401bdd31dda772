/*
 * Exposes the SocialActionOrigin mapping by delegating every TypeMapper member to
 * SocialActionOriginMapperSpecial.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class SocialActionOriginMapper : TypeMapper by SocialActionOriginMapperSpecial()
