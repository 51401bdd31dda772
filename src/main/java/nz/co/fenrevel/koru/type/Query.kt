/*
 * Describes the GraphQL root Query type to Apollo as static metadata: one ObjectType for the type
 * itself, plus one CompiledArgumentDefinition for each argument of its fields. All of these are
 * built once, when the companion object is first accessed. Generated operation code can refer to
 * them when it records which arguments a selected field takes, and Apollo's normalized cache can
 * read them when it builds field keys. Each property name joins a double underscore, the field
 * name and the argument name. The string given to the builder is only the argument name, so that
 * string alone does not tell which field a definition belongs to.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    /**
     * Built from the type name alone with no interfaces list, unlike the metadata types elsewhere
     * in this package that declare the interfaces they implement.
     */
    val type: ObjectType = ObjectType.Builder("Query").build()

    /**
     * A builder given only a name and then build() yields a plain, non-key argument; for example,
     * this property maps field afterPayInstallmentDisplayInformation to argument "inputAmount".
     */
    val __afterPayInstallmentDisplayInformation_inputAmount: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("inputAmount").build()

    /**
     * Private definitions can be referenced only from inside Query, whereas renaming or removing a
     * public one affects every caller that uses it.
     */
    private val __attributesMetadata_aggregateType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("aggregateType").build()

    /**
     * The field deliveryOptionsForCourierRates takes two arguments, so it gets two separate
     * definitions: this public one and the private pickupLocalityId one below.
     */
    val __deliveryOptionsForCourierRates_courierRates: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("courierRates").build()

    private val __deliveryOptionsForCourierRates_pickupLocalityId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pickupLocalityId").build()

    /**
     * The argument name "input" repeats across many fields; each copy is its own instance, tied to
     * its field only through the property name, so definitions are not interchangeable between
     * fields.
     */
    val __yourFixedPriceOffers_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __mapFenreVelCategories_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __createListingMetadata_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __createListingMetadataFromDraftId_draftId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("draftId").build()

    val __editListingMetadata_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __listingFlowDraftById_draftId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("draftId").build()

    /**
     * listingFlowDraftById has two arguments, draftId and clientCapabilities, and each is
     * described separately.
     */
    val __listingFlowDraftById_clientCapabilities: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientCapabilities").build()

    val __listingFlowEditById_listing: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listing").build()

    val __listingFlowEditById_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __listingFlowRelistById_listing: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("listing").build()

    val __listingFlowRelistById_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * This is the only argument here built with isKey(true), which marks its value as one Apollo's
     * cache can use to identify the returned listing object.
     */
    val __listing_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").isKey(true).build()

    val __yourUnsoldListings_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __yourLiveListings_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * By contrast with listing's id, this id argument is not marked as a key.
     */
    val __location_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    private val __yourLostListings_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __yourLostBids_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __offer_offerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("offerId").build()

    private val __listingsYouHaveMadeOffersFor_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __yourListingsWithOffers_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __activeOffersForListing_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __inactiveOffersForListing_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __yourPurchases_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __purchase_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __relistListingMetadata_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __templatedViewByUri_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val __templatedViewByParameters_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __tmPurchaseOrder_urn: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("urn").build()

    val __yourTrades_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    private val __trade_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    private val __withdrawalFee_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Follows the same double underscore, field and argument naming pattern, applied to the
     * introspection field __type with its argument "name".
     */
    private val ____type_name: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()
  }
}
