/*
 * Turns one ListingEnquiryChannel into a single-entry parameter map holding its dataValue.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

/**
 * Reports a ListingEnquiryChannel as "enquiry_channel".
 */
class ListingEnquiryChannelMapper : TypeMapper {
    override val type: Class<*> = ListingEnquiryChannel::class.java

    /**
     * The cast throws ClassCastException for a value of any other type.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mapOf("enquiry_channel" to (value as ListingEnquiryChannel).dataValue)
}
