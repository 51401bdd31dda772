/*
 * Listing states; each serializes as its constant name, so renaming changes the wire value.
 */
package nz.co.fenrevel.sellerhub.data.api

import kotlinx.serialization.Serializable

@Serializable
enum class ListingStatus {
    Listed,
    Expired,
    Withdrawn;
}
