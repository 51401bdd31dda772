/*
 * Maps each address lookup result that has coordinates to a suggestion, keeping the response's
 * order.
 */
package nz.co.fenrevel.platform.property.sold.network.mapper

import nz.co.fenrevel.platform.property.sold.model.AddressSuggestion
import nz.co.fenrevel.platform.property.sold.model.Point
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.AddressSearchResponseDto

/**
 * Turns the address lookup's response into the suggestions the search field lists.
 */
interface AddressSearchMapper {
    fun map(response: AddressSearchResponseDto): List<AddressSuggestion>
}

/**
 * Results without coordinates can't place the map, so they are left out.
 */
class AddressSearchMapperImpl : AddressSearchMapper {
    override fun map(response: AddressSearchResponseDto): List<AddressSuggestion> =
        response.results.mapNotNull { result ->
            val point = result.point ?: return@mapNotNull null
            // Missing lines become empty strings, so the suggestion always has both lines.
            val addressLine1 = result.addressLine1.orEmpty()
            val addressLine2 = result.addressLine2.orEmpty()
            // A missing full address is rebuilt from the non-blank lines. For example, 12 Main St
            // and Kelburn give "12 Main St, Kelburn", and a blank second line gives just "12 Main
            // St". A full address that is present but empty is kept as it is.
            AddressSuggestion(
                point = Point(lat = point.lat, long = point.long),
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                isStreetAddress = result.isStreetAddress,
                suburbId = result.suburbId,
                fullAddress = result.fullAddress
                    ?: listOf(addressLine1, addressLine2).filter { it.isNotBlank() }.joinToString(", "),
            )
        }
}
