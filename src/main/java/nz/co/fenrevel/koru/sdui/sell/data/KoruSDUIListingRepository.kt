/*
 * Submits finished listing-flow input as one of three mutations: create a new listing, edit an
 * existing one, or relist one with edits. Each method sends the key/value input unchanged and
 * copies the returned listing's id, koruId and lister into a ListingResponse. Edit and relist also
 * set a SellMode built from the returned id.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruSDUIEditListingMutation
import nz.co.fenrevel.koru.KoruSDUIRelistWithEditMutation
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.ListingFlowEditInput
import nz.co.fenrevel.koru.type.ListingFlowInput

@Instrumented
class KoruSDUIListingRepository(
    private val koru: KoruAPIs
) {
    /**
     * presentIfNotNull sends draftId when given and leaves the field absent when null, so a
     * listing can be created without a saved draft.
     */
    suspend fun createListing(draftId: String?, input: List<KeyedTypedValueInput>): ListingResponse {
       val response = koru.mutate(
            CreateListingMutation(
                ListingFlowInput(
                    draftId = Optional.presentIfNotNull(draftId),
                    keyedTypedValues = input
                )
            )
        ).createListing
        // No sellMode is passed here, so the ListingResponse default applies.
        return ListingResponse(
            listingId = response.listing.id,
            koruListingId = response.listing.koruId,
            lister = response.listing.lister
        )
    }

    suspend fun editListing(listingId: String, input: List<KeyedTypedValueInput>): ListingResponse {
        val response = koru.mutate(
            KoruSDUIEditListingMutation(
                ListingFlowEditInput(
                    aggregateId = Optional.present(listingId),
                    keyedTypedValues = input
                )
            )
        )
        // The returned listing id may be null: a non-null id becomes SellMode.Edit, and a null id
        // falls back to SellMode.Default.
        return ListingResponse(
            sellMode = response.editListing.listing.id?.let { SellMode.Edit(it) } ?: SellMode.Default,
            listingId = response.editListing.listing.id,
            koruListingId = response.editListing.listing.koruId,
            lister = response.editListing.listing.lister
        )
    }

    suspend fun relistListing(listingId: String, input: List<KeyedTypedValueInput>): ListingResponse {
        val response = koru.mutate(
            KoruSDUIRelistWithEditMutation(
                ListingFlowEditInput(
                    aggregateId = Optional.present(listingId),
                    keyedTypedValues = input
                )
            )
        )
        // Unlike editListing, the mode is always Relist, carrying the id returned by the relist
        // mutation.
        return ListingResponse(
            sellMode = SellMode.Relist(response.relistWithEdits.listing.id),
            listingId = response.relistWithEdits.listing.id,
            koruListingId = response.relistWithEdits.listing.koruId,
            lister = response.relistWithEdits.listing.lister
        )
    }
}
