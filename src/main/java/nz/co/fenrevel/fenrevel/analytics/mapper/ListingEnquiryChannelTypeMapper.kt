/*
 * Maps a ListingEnquiryChannel to a one-entry analytics map holding its dataValue under
 * enquiry_channel.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.constants.ListingEnquiryChannel

internal class ListingEnquiryChannelTypeMapper : TypeMapper {

    override val type: Class<*> = ListingEnquiryChannel::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any> {
        // The cast throws ClassCastException for any value that is not a ListingEnquiryChannel.
        val enquiryChannel = value as ListingEnquiryChannel
        return mapOf(
            "enquiry_channel" to enquiryChannel.dataValue
        )
    }
}
