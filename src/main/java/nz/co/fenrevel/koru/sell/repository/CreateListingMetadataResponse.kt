package nz.co.fenrevel.koru.sell.repository

import nz.co.fenrevel.koru.fragment.ListingMetadata

/**
 * The listing metadata the sell form is built from, whether fresh from the server or read from a
 * saved draft.
 */
public data class CreateListingMetadataResponse(
    val metadata: ListingMetadata,
)
