/*
 * Describes, as nested CompiledSelection lists, the exact shape of the response to a query that
 * fetches one listing by the variable id, together with the data a make-offer screen reads. That
 * data covers offer permission and delivery options, a title and photos, buy-now and new-offer
 * price summaries, notices, buyer protection, and the listing's taxonomies, attributes and states.
 * Each private list holds the sub-selection of one field and is passed to that field's selections
 * call, so the tree runs from __root down through __listing to the leaves. Lists are declared leaf
 * first because object properties initialize in textual order, and a parent that read a later list
 * would embed null.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.fragment.selections.AttributesSelections
import nz.co.fenrevel.koru.fragment.selections.BuyerProtectionDetailsFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.DeliveryOptionsAttributeValueFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.NoticeFragmentSelections
import nz.co.fenrevel.koru.fragment.selections.PurchasePriceSummarySelections
import nz.co.fenrevel.koru.type.AttributeValue
import nz.co.fenrevel.koru.type.BuyNowDetails
import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.Decimal
import nz.co.fenrevel.koru.type.DeliveryOptionValue
import nz.co.fenrevel.koru.type.GraphQLBoolean
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.IBuyerProtectionDetails
import nz.co.fenrevel.koru.type.KeyValuePairOfStringAndString
import nz.co.fenrevel.koru.type.ListingActionMetadata
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.ListingPurchaseContentDetails
import nz.co.fenrevel.koru.type.MakeAnOfferDetails
import nz.co.fenrevel.koru.type.MakeOfferButtonState
import nz.co.fenrevel.koru.type.NewOfferDetails
import nz.co.fenrevel.koru.type.Notice
import nz.co.fenrevel.koru.type.OfferMetadata
import nz.co.fenrevel.koru.type.OfferStatusMessage
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.PurchasePriceSummary
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.Severity
import nz.co.fenrevel.koru.type.TransferMethod

/**
 * As a Kotlin object, every list below is built once, on first access to the object, and then
 * shared by all reads.
 */
@Instrumented
object GetMakeOfferDataQuerySelections {
    /**
     * Selections for each element of availableDeliveryOptions. __typename is always requested so
     * the concrete option type is known. The fragment from
     * DeliveryOptionsAttributeValueFragmentSelections applies only when that name is one of the
     * seven possibleTypes: a PickupOption element gets the fragment's fields, while an unlisted
     * type gets only __typename.
     */
    private val __availableDeliveryOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DeliveryOptionValue",
            possibleTypes = listOf("CombinedShippingOption", "FreeShippingOption",
                "FreeTextOption", "MultiQuantityFeeOption", "PickupOption", "SingleItemOption",
                "ToBeArrangedOption")
        ).selections(DeliveryOptionsAttributeValueFragmentSelections.__root).build()
    )

    /**
     * isAllowed is non-null while isValid may be null. availableDeliveryOptions is a nullable list
     * of non-null elements, so the whole list can be absent but an element cannot.
     * availableTransferMethods has the same shape, with leaf elements that need no sub-selection.
     */
    private val __makeOfferOnListing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "isAllowed",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isValid",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "availableDeliveryOptions",
            type = DeliveryOptionValue.type.notNull().list()
        ).selections(__availableDeliveryOptions).build(),
        CompiledField.Builder(
            name = "availableTransferMethods",
            type = TransferMethod.type.notNull().list()
        ).build()
    )

    /**
     * makeOfferOnListing is nullable, so when the server sends null none of the fields in
     * __makeOfferOnListing are read.
     */
    private val __actionMetadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "makeOfferOnListing",
            type = OfferMetadata.type
        ).selections(__makeOfferOnListing).build()
    )

    /**
     * Only the full-size URL of each photo is requested, and it must be non-null.
     */
    private val __urls: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fullSize",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val __photos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "urls",
            type = PhotoUrlModel.type.notNull()
        ).selections(__urls).build()
    )

    /**
     * photos is typed as a non-null list of non-null Photo, so an empty list is accepted but a
     * null list or a null element is not.
     */
    private val __listingDetailsPageContentCard: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "photos",
            type = Photo.type.notNull().list().notNull()
        ).selections(__photos).build()
    )

    /**
     * Price summary under buyNowDetails. The fragment lists one possible type, so the
     * PurchasePriceSummarySelections fields apply only when __typename equals
     * BuyerPurchasePriceSummary; any other type yields just __typename.
     */
    private val __priceSummary: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BuyerPurchasePriceSummary",
            possibleTypes = listOf("BuyerPurchasePriceSummary")
        ).selections(PurchasePriceSummarySelections.__root).build()
    )

    /**
     * buyNowDetails itself is nullable in its parent, but when present its priceSummary must be
     * non-null.
     */
    private val __buyNowDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "priceSummary",
            type = PurchasePriceSummary.type.notNull()
        ).selections(__priceSummary).build()
    )

    /**
     * messageString can be null, while severity is always present whenever offerStatusMessage is.
     */
    private val __offerStatusMessage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "messageString",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "severity",
            type = Severity.type.notNull()
        ).build()
    )

    /**
     * Same selections as __priceSummary, held in a separate list because it is attached to the
     * priceSummary field under newOffer rather than under buyNowDetails.
     */
    private val __priceSummary1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "BuyerPurchasePriceSummary",
            possibleTypes = listOf("BuyerPurchasePriceSummary")
        ).selections(PurchasePriceSummarySelections.__root).build()
    )

    /**
     * Notice elements are matched by __typename; with Notice as the only possible type, each
     * element gets the NoticeFragmentSelections fields.
     */
    private val __notices: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Notice",
            possibleTypes = listOf("Notice")
        ).selections(NoticeFragmentSelections.__root).build()
    )

    /**
     * buyerProtectionDetails is typed by the interface IBuyerProtectionDetails, and the fragment
     * applies to any of its four listed implementations. The concrete card type is known from
     * __typename, while the fields come from BuyerProtectionDetailsFragmentSelections.
     */
    private val __buyerProtectionDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "IBuyerProtectionDetails",
            possibleTypes = listOf("BuyerProtectionDetailsCardAmICovered",
                "BuyerProtectionDetailsCardCovered", "BuyerProtectionDetailsCardNotCovered",
                "BuyerProtectionDetailsCompact")
        ).selections(BuyerProtectionDetailsFragmentSelections.__root).build()
    )

    /**
     * suggestedOfferPrice and offerStatusMessage may be null, while makeOfferButtonState,
     * priceSummary and the notices list must be present. notices is a non-null list of non-null
     * elements, so an offer with no notices arrives as an empty list.
     */
    private val __newOffer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "suggestedOfferPrice",
            type = Decimal.type
        ).build(),
        CompiledField.Builder(
            name = "offerStatusMessage",
            type = OfferStatusMessage.type
        ).selections(__offerStatusMessage).build(),
        CompiledField.Builder(
            name = "makeOfferButtonState",
            type = MakeOfferButtonState.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priceSummary",
            type = PurchasePriceSummary.type.notNull()
        ).selections(__priceSummary1).build(),
        CompiledField.Builder(
            name = "notices",
            type = Notice.type.notNull().list().notNull()
        ).selections(__notices).build(),
        CompiledField.Builder(
            name = "buyerProtectionDetails",
            type = IBuyerProtectionDetails.type
        ).selections(__buyerProtectionDetails).build()
    )

    /**
     * newOffer takes one argument, defined by MakeAnOfferDetails.__newOffer_context, whose value
     * is the operation variable input. The variable is resolved when the query runs, so the same
     * selections serve every input value.
     */
    private val __onMakeAnOfferDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "newOffer",
            type = NewOfferDetails.type
        ).arguments(
            listOf(CompiledArgument.Builder(
                MakeAnOfferDetails.__newOffer_context).value(CompiledVariable("input")
                ).build())
            ).selections(__newOffer).build()
    )

    /**
     * The inner fragment applies only to a MakeAnOfferDetails, which is also the declared field
     * type, so for any non-null makeAnOfferDetails the newOffer field is read.
     */
    private val __makeAnOfferDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MakeAnOfferDetails",
            possibleTypes = listOf("MakeAnOfferDetails")
        ).selections(__onMakeAnOfferDetails).build()
    )

    /**
     * Both buyNowDetails and makeAnOfferDetails are nullable, so a purchase card can carry either,
     * both or neither.
     */
    private val __onMarketplaceListingPurchaseContentDetails: List<CompiledSelection> =
       listOf(
            CompiledField.Builder(
                name = "buyNowDetails",
                type = BuyNowDetails.type
            ).selections(__buyNowDetails).build(),
            CompiledField.Builder(
                name = "makeAnOfferDetails",
                type = MakeAnOfferDetails.type
            ).selections(__makeAnOfferDetails).build()
        )

    /**
     * listingPurchaseContentCard is declared as ListingPurchaseContentDetails, but only a
     * MarketplaceListingPurchaseContentDetails gets the buy-now and offer fields; for any other
     * concrete type only __typename is present.
     */
    private val __listingPurchaseContentCard: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MarketplaceListingPurchaseContentDetails",
            possibleTypes = listOf("MarketplaceListingPurchaseContentDetails")
        ).selections(__onMarketplaceListingPurchaseContentDetails).build()
    )

    /**
     * Both content cards are non-null, so a contentViews value lacking either card does not match
     * this shape.
     */
    private val __contentViews: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "listingDetailsPageContentCard",
            type = ListingDetailsPageContentCard.type.notNull()
        ).selections(__listingDetailsPageContentCard).build(),
        CompiledField.Builder(
            name = "listingPurchaseContentCard",
            type = ListingPurchaseContentDetails.type.notNull()
        ).selections(__listingPurchaseContentCard).build()
    )

    /**
     * Each taxonomy entry is a non-null pair of non-null string key and value.
     */
    private val __taxonomies: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Attribute values can be any of nine concrete types. __typename tells them apart, and
     * AttributesSelections supplies the fields read for each.
     */
    private val __attributes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AttributeValue",
            possibleTypes = listOf("ArrayAttributeValue", "BooleanAttributeValue",
                "DateTimeAttributeValue", "DeliveryOptionsAttributeValue", "I18nStringAttributeValue",
                "NumberAttributeValue", "PhotoAttributeValue", "StringAttributeValue",
                "TimeSpanAttributeValue")
        ).selections(AttributesSelections.__root).build()
    )

    /**
     * aggregateStates uses the same key/value pair type and fields as taxonomies, in its own list
     * for its own field.
     */
    private val __aggregateStates: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "key",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * actionMetadata, contentViews, id, lister, version and the three lists are required, while
     * type, startDate and endDate may be null. version uses the Long scalar from the koru type
     * package, written with its full name so that it stays apart from kotlin.Long.
     */
    private val __listing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "actionMetadata",
            type = ListingActionMetadata.type.notNull()
        ).selections(__actionMetadata).build(),
        CompiledField.Builder(
            name = "contentViews",
            type = ContentView.type.notNull()
        ).selections(__contentViews).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "startDate",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "endDate",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "lister",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "version",
            type = nz.co.fenrevel.koru.type.Long.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "taxonomies",
            type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
        ).selections(__taxonomies).build(),
        CompiledField.Builder(
            name = "attributes",
            type = AttributeValue.type.notNull().list().notNull()
        ).selections(__attributes).build(),
        CompiledField.Builder(
            name = "aggregateStates",
            type = KeyValuePairOfStringAndString.type.notNull().list().notNull()
        ).selections(__aggregateStates).build(),
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Entry point of the tree: the listing field of Query, with its id argument bound to the
     * operation variable id. The field is nullable, so a null listing ends the read at this level
     * and nothing in __listing applies.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "listing",
            type = ListingModel.type
        ).arguments(listOf(
            CompiledArgument.Builder(Query.__listing_id)
                .value(CompiledVariable("id")).build()
        )).selections(__listing).build()
    )
}
