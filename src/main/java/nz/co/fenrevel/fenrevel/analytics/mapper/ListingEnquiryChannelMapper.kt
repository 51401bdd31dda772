/*
 * Public mapper delegating enquiry channel mapping to ListingEnquiryChannelTypeMapper.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class ListingEnquiryChannelMapper : TypeMapper by ListingEnquiryChannelTypeMapper()
