/*
 * Parcels a Listing by writing its properties in one fixed sequence and reading them back into a
 * fresh Listing in the same sequence. Static adapters, built once and shared by both directions,
 * handle each non-primitive type: ParcelableAdapter instances for nested models, EnumAdapter
 * instances for enums, ListAdapter instances that wrap an element adapter for lists, a
 * SerializableAdapter for dates, and PaperParcel's StaticAdapters for strings and boxed numbers.
 * Primitives go straight to the Parcel. Most values pass through setters and getters, but a few
 * use direct field access or reflection by field name, so renaming those fields fails only at run
 * time.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMedia;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMediaOverview;
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType;
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcels Listing: every field in declaration order, then the RootModel fields. Reads and writes must
 * keep the same order.
 */
final class PaperParcelListing {
    /**
     * Adapters for nested Parcelable models, each built with a null argument; at the call sites
     * they are used directly, without the Utils.readNullable or Utils.writeNullable wrapper.
     */
    static final TypeAdapter<AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<AdditionalData>(null);

    static final TypeAdapter<Agency> AGENCY_PARCELABLE_ADAPTER = new ParcelableAdapter<Agency>(null);

    /**
     * One Serializable adapter serves all seven date values parceled here (asAt, endDate,
     * noteDate, offerExpiryDate, soldDate, startDate, jobApplicationDate), each time inside the
     * nullable helpers.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

    static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingAttribute>(null);

    /**
     * The list adapter wraps the element adapter above, so each attribute in the list is written
     * by that ParcelableAdapter; this one list adapter serves both attributes and
     * hiddenAttributes.
     */
    static final TypeAdapter<List<ListingAttribute>> LIST_OF_LISTING_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<ListingAttribute>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);

    /**
     * The bids arrive as one generic container Parcelable rather than as a list, so the container
     * writes its own contents.
     */
    static final TypeAdapter<CollectionContainer<ListingBid>> COLLECTION_CONTAINER_OF_LISTING_BID_PARCELABLE_ADAPTER = new ParcelableAdapter<CollectionContainer<ListingBid>>(null);

    /**
     * Reused for three separate slots, buyer, member and seller, each holding its own Member.
     */
    static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

    static final TypeAdapter<BuyerFeeInfo> BUYER_FEE_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<BuyerFeeInfo>(null);

    /**
     * Shared by the closed offer and the pending offer slots.
     */
    static final TypeAdapter<FixedPriceOfferDetails> FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<FixedPriceOfferDetails>(null);

    static final TypeAdapter<ContactDetails> CONTACT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<ContactDetails>(null);

    static final TypeAdapter<DealInfo> DEAL_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<DealInfo>(null);

    /**
     * A string list adapter reused for listingExtras and photoUrls; both are filled by reflection
     * on read and taken from getters on write.
     */
    static final TypeAdapter<List<String>> LIST_OF_STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

    static final TypeAdapter<MemberRequestInformation> MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberRequestInformation>(null);

    static final TypeAdapter<CurrentShippingPromotion> CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter<CurrentShippingPromotion>(null);

    static final TypeAdapter<Office> OFFICE_PARCELABLE_ADAPTER = new ParcelableAdapter<Office>(null);

    static final TypeAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> NZCOFENREVELWRAPPERMODELOFFERS_PAYMENT_METHOD_PARCELABLE_ADAPTER = new ParcelableAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>(null);

    /**
     * The payment method type comes from the offers package, so the constants carry its full
     * package path; the list adapter wraps the element adapter for the paymentMethods list.
     */
    static final TypeAdapter<List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>> LIST_OFNZCOFENREVELWRAPPERMODELOFFERS_PAYMENT_METHOD_LIST_ADAPTER = new ListAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>(NZCOFENREVELWRAPPERMODELOFFERS_PAYMENT_METHOD_PARCELABLE_ADAPTER);

    static final TypeAdapter<PickupDetails> PICKUP_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupDetails>(null);

    static final TypeAdapter<PickupLocality> PICKUP_LOCALITY_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupLocality>(null);

    /**
     * Enum adapters; every direct use of one sits inside Utils.readNullable or
     * Utils.writeNullable, so a null enum value round-trips as null.
     */
    static final TypeAdapter<Listing.PriceType> LISTING_PRICE_TYPE_ENUM_ADAPTER = new EnumAdapter<Listing.PriceType>(Listing.PriceType.class);

    static final TypeAdapter<ListingQuestionAndAnswerContainer> LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingQuestionAndAnswerContainer>(null);

    /**
     * The search card tier is parceled through this generic EnumAdapter; this file never calls
     * MotorsCardTier.fromString, so that method's LowestTier fallback plays no part here.
     */
    static final TypeAdapter<MotorsCardTier> MOTORS_CARD_TIER_ENUM_ADAPTER = new EnumAdapter<MotorsCardTier>(MotorsCardTier.class);

    static final TypeAdapter<SearchVisualProminence> SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER = new EnumAdapter<SearchVisualProminence>(SearchVisualProminence.class);

    static final TypeAdapter<ShippingDetails> SHIPPING_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<ShippingDetails>(null);

    static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingShippingOption>(null);

    static final TypeAdapter<List<ListingShippingOption>> LIST_OF_LISTING_SHIPPING_OPTION_LIST_ADAPTER = new ListAdapter<ListingShippingOption>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER = new ParcelableAdapter<Showroom>(null);

    static final TypeAdapter<SpecialOffer> SPECIAL_OFFER_PARCELABLE_ADAPTER = new ParcelableAdapter<SpecialOffer>(null);

    static final TypeAdapter<SponsoredListingsDetails> SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<SponsoredListingsDetails>(null);

    static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER = new ParcelableAdapter<Store>(null);

    static final TypeAdapter<SuggestedShipping> SUGGESTED_SHIPPING_PARCELABLE_ADAPTER = new ParcelableAdapter<SuggestedShipping>(null);

    static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantOption>(null);

    static final TypeAdapter<List<VariantOption>> LIST_OF_VARIANT_OPTION_LIST_ADAPTER = new ListAdapter<VariantOption>(VARIANT_OPTION_PARCELABLE_ADAPTER);

    static final TypeAdapter<Dealership> DEALERSHIP_PARCELABLE_ADAPTER = new ParcelableAdapter<Dealership>(null);

    static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER = new ParcelableAdapter<Branding>(null);

    static final TypeAdapter<PromotedListingType> PROMOTED_LISTING_TYPE_ENUM_ADAPTER = new EnumAdapter<PromotedListingType>(PromotedListingType.class);

    static final TypeAdapter<BroadbandTechnology> BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER = new ParcelableAdapter<BroadbandTechnology>(null);

    static final TypeAdapter<List<BroadbandTechnology>> LIST_OF_BROADBAND_TECHNOLOGY_LIST_ADAPTER = new ListAdapter<BroadbandTechnology>(BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER);

    /**
     * Sales, property attributes, broadband technologies, tax info, tax sub totals, photos, open
     * homes, listing tags and search result attributes all follow the same pattern: an element
     * ParcelableAdapter wrapped by a ListAdapter, with the list as a whole passed through the
     * nullable helpers.
     */
    static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<Sale>(null);

    static final TypeAdapter<List<Sale>> LIST_OF_SALE_LIST_ADAPTER = new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);

    static final TypeAdapter<PropertyAttribute> PROPERTY_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertyAttribute>(null);

    static final TypeAdapter<List<PropertyAttribute>> LIST_OF_PROPERTY_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<PropertyAttribute>(PROPERTY_ATTRIBUTE_PARCELABLE_ADAPTER);

    static final TypeAdapter<DeferredPaymentDetails> DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeferredPaymentDetails>(null);

    static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<SimpleMemberProfile>(null);

    static final TypeAdapter<BackgroundRecheckEligibilityType> BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER = new EnumAdapter<BackgroundRecheckEligibilityType>(BackgroundRecheckEligibilityType.class);

    static final TypeAdapter<EmbeddedContent> EMBEDDED_CONTENT_PARCELABLE_ADAPTER = new ParcelableAdapter<EmbeddedContent>(null);

    static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<GeographicLocation>(null);

    static final TypeAdapter<PropertyListingInfo> PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertyListingInfo>(null);

    static final TypeAdapter<Listing.OfferStatus> LISTING_OFFER_STATUS_ENUM_ADAPTER = new EnumAdapter<Listing.OfferStatus>(Listing.OfferStatus.class);

    static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER = new EnumAdapter<AreaOfBusiness>(AreaOfBusiness.class);

    static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingPhotos>(null);

    static final TypeAdapter<List<ListingPhotos>> LIST_OF_LISTING_PHOTOS_LIST_ADAPTER = new ListAdapter<ListingPhotos>(LISTING_PHOTOS_PARCELABLE_ADAPTER);

    static final TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingOpenHome>(null);

    static final TypeAdapter<List<ListingOpenHome>> LIST_OF_LISTING_OPEN_HOME_LIST_ADAPTER = new ListAdapter<ListingOpenHome>(LISTING_OPEN_HOME_PARCELABLE_ADAPTER);

    static final TypeAdapter<Charity> CHARITY_PARCELABLE_ADAPTER = new ParcelableAdapter<Charity>(null);

    static final TypeAdapter<MotorWebBasicReport> MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER = new ParcelableAdapter<MotorWebBasicReport>(null);

    static final TypeAdapter<VariantDefinition> VARIANT_DEFINITION_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantDefinition>(null);

    static final TypeAdapter<VariantDefinitionSummary> VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantDefinitionSummary>(null);

    static final TypeAdapter<JobsMatchingScore> JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER = new ParcelableAdapter<JobsMatchingScore>(null);

    static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxInfo>(null);

    static final TypeAdapter<List<TaxInfo>> LIST_OF_TAX_INFO_LIST_ADAPTER = new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

    static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxSubTotal>(null);

    static final TypeAdapter<List<TaxSubTotal>> LIST_OF_TAX_SUB_TOTAL_LIST_ADAPTER = new ListAdapter<TaxSubTotal>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);

    static final TypeAdapter<JobApplicationDetails> JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<JobApplicationDetails>(null);

    static final TypeAdapter<PropertySaleInformation> PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertySaleInformation>(null);

    static final TypeAdapter<BoundaryImage> BOUNDARY_IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<BoundaryImage>(null);

    static final TypeAdapter<PropertySearchListingTag> PROPERTY_SEARCH_LISTING_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertySearchListingTag>(null);

    static final TypeAdapter<List<PropertySearchListingTag>> LIST_OF_PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER = new ListAdapter<PropertySearchListingTag>(PROPERTY_SEARCH_LISTING_TAG_PARCELABLE_ADAPTER);

    static final TypeAdapter<SearchResultAttribute> SEARCH_RESULT_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchResultAttribute>(null);

    static final TypeAdapter<List<SearchResultAttribute>> LIST_OF_SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<SearchResultAttribute>(SEARCH_RESULT_ATTRIBUTE_PARCELABLE_ADAPTER);

    static final TypeAdapter<RenderOptions> RENDER_OPTIONS_ENUM_ADAPTER = new EnumAdapter<RenderOptions>(RenderOptions.class);

    /**
     * RenderOptions is a list of enums: the ListAdapter wraps the EnumAdapter, and the whole list
     * gets the nullable wrapper at both call sites.
     */
    static final TypeAdapter<List<RenderOptions>> LIST_OF_RENDER_OPTIONS_LIST_ADAPTER = new ListAdapter<RenderOptions>(RENDER_OPTIONS_ENUM_ADAPTER);

    static final TypeAdapter<NewCarInformation> NEW_CAR_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<NewCarInformation>(null);

    static final TypeAdapter<MotorsExternalMedia> MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER = new ParcelableAdapter<MotorsExternalMedia>(null);

    static final TypeAdapter<MotorsExternalMediaOverview> MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER = new ParcelableAdapter<MotorsExternalMediaOverview>(null);

    static final TypeAdapter<Listing.ListingPlatform> LISTING_LISTING_PLATFORM_ENUM_ADAPTER = new EnumAdapter<Listing.ListingPlatform>(Listing.ListingPlatform.class);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

    /**
     * Rebuilds a Listing from a parcel produced by writeToParcel below; newArray only allocates
     * the array Parcel's array helpers ask for.
     */
    @NonNull
    static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel source) {
            // Starts from the no-argument constructor, so any Listing field not read below keeps
            // that constructor's default after unparcelling.
            Listing data = new Listing();
            // Strings go through STRING_ADAPTER directly, with no nullable wrapper on either side.
            data.setAdditionalCosts(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setAdditionalData(ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setAgency(AGENCY_PARCELABLE_ADAPTER.readFromParcel(source));
            // allowsPickups is an int rather than a flag, so the raw number is copied, not reduced
            // to 1 or 0.
            data.setAllowsPickups(source.readInt());
            data.setArea(source.readInt());
            data.setAreaRangeMax(source.readInt());
            // Utils.readNullable appears only where writeToParcel uses Utils.writeNullable for the
            // same slot; using one form on one side and the other form on the other side would
            // shift every read after this point.
            data.setAsAt(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setAttributes(Utils.readNullable(source, LIST_OF_LISTING_ATTRIBUTE_LIST_ADAPTER));
            // Primitive booleans travel as int 1 or 0, and only exactly 1 reads back as true: a
            // listing open to authenticated members only writes 1 and reads back true.
            data.setAuthenticatedMembersOnly(source.readInt() == 1);
            data.setAvailableFrom(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setAvailableToBuy(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setAddress(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setBathrooms(source.readInt());
            data.setBedrooms(source.readInt());
            data.setBidCount(source.readInt());
            data.setBidderAndWatchers(source.readInt());
            // The bids container is a single nested Parcelable; all of its contents are read
            // within this one call before the next slot.
            data.setBids(COLLECTION_CONTAINER_OF_LISTING_BID_PARCELABLE_ADAPTER.readFromParcel(source));
            // Primitive doubles and ints have no null state, so a price that was never set
            // round-trips as 0.0 rather than null.
            data.setBuyNowPrice(source.readDouble());
            data.setBuyer(MEMBER_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setBuyerFeeInfo(BUYER_FEE_INFO_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setCanonicalPath(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // cartItemId is the only long in this method and pairs with writeLong in the same slot
            // below.
            data.setCartItemId(source.readLong());
            data.setCategory(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // categoryId is a boxed Integer, so unlike the int fields it keeps null through the
            // nullable wrapper; 42 reads back 42 and null reads back null.
            data.setCategoryId(Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER));
            data.setCategoryName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setCategoryPath(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setClosedOffer(FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setCompany(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setContactDetails(CONTACT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setCurrentAutoBid(source.readDouble());
            data.setCurrentFlatmates(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setDealInfo(DEAL_INFO_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setEndDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            // flatmates and couplesOkay are both nullable Integers, read in that order, so an
            // unknown answer stays null instead of becoming 0.
            data.setFlatmates(Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER));
            data.setCouplesOkay(Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER));
            data.setBody(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setFormattedStartDate(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setDistrict(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setNoteId(Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER));
            data.setNoteDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setLandArea(source.readInt());
            data.setLounges(source.readInt());
            // listingExtras is filled by Utils.writeField, reflection on the field named
            // "listingExtras", so renaming that field in Listing breaks unparcelling only at run
            // time.
            Utils.writeField(Utils.readNullable(source, LIST_OF_STRING_LIST_ADAPTER), Listing.class, data, "listingExtras");
            data.setListingId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setListingLength(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setMaximumOffers(source.readInt());
            data.setMaxBidAmount(source.readDouble());
            data.setMember(MEMBER_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMemberId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // The nested object writes its own two enum names inside this slot, so its layout
            // changes never shift the slots around it.
            data.setMemberRequestInformation(MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMinimumNextBidAmount(source.readDouble());
            data.setModelDetail(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setCurrentShippingPromotion(CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.readFromParcel(source));
            // The odometer is a boxed Integer, so an unknown reading stays null rather than
            // becoming 0.
            data.setOdometer(Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER));
            data.setNote(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setOfferExpiryDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setOfferIsActive(source.readInt() == 1);
            data.setOfferPrice(source.readDouble());
            // The office carries its own id, name, membership type and flag inside this one slot.
            data.setOffice(OFFICE_PARCELABLE_ADAPTER.readFromParcel(source));
            // onRoadCostsIncluded is a boxed Boolean and can be null, true or false, unlike the
            // int-coded flags.
            data.setOnRoadCostsIncluded(Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
            data.setPayBenefits(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPaymentMethods(Utils.readNullable(source, LIST_OFNZCOFENREVELWRAPPERMODELOFFERS_PAYMENT_METHOD_LIST_ADAPTER));
            data.setPaymentOptions(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPendingOffer(FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPhotoId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPickupDetails(PICKUP_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPickupLocality(PICKUP_LOCALITY_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPictureHref(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPrice(source.readDouble());
            data.setPriceDisplay(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // The price type enum is wrapped for null like every direct enum use here.
            data.setPriceType(Utils.readNullable(source, LISTING_PRICE_TYPE_ENUM_ADAPTER));
            data.setQuestions(LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setReferenceNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRegion(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRegionId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRemainingGalleryPlusRelists(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRentPerWeek(source.readInt());
            data.setReservePrice(source.readDouble());
            // reserveState is one byte, the only readByte in this method, pairing with writeByte
            // in the same slot below.
            data.setReserveState(source.readByte());
            // The search card tier and the search visual prominence are consecutive nullable enum
            // slots; either may be null without affecting the other.
            data.setSearchCardTier(Utils.readNullable(source, MOTORS_CARD_TIER_ENUM_ADAPTER));
            data.setSearchVisualProminence(Utils.readNullable(source, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER));
            data.setSeller(MEMBER_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setShippingDetails(SHIPPING_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            // The shipping options list may be null; an empty list and a null list are distinct
            // after the round trip because of the nullable wrapper.
            data.setShippingOptions(Utils.readNullable(source, LIST_OF_LISTING_SHIPPING_OPTION_LIST_ADAPTER));
            data.setShippingPrice(source.readDouble());
            data.setShortDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setShowroom(SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setSoldDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setSoldType(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setSpecialOffer(SPECIAL_OFFER_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setSponsoredListingsDetails(SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setStartDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setStartPrice(source.readDouble());
            data.setStore(STORE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setSubtitle(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setSuburb(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setSuburbId(source.readInt());
            data.setSuggestedShipping(SUGGESTED_SHIPPING_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setVariantOptions(Utils.readNullable(source, LIST_OF_VARIANT_OPTION_LIST_ADAPTER));
            data.setWasPrice(source.readDouble());
            // whyPayPrice is a boxed Double and can be null, unlike wasPrice on the line above,
            // which is a primitive and defaults to 0.0.
            data.setWhyPayPrice(Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER));
            // premiumPackageCode is assigned directly, so it must stay visible to this package;
            // writeToParcel reads the field directly as well.
            data.premiumPackageCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // A long run of primitive flags starts here; each one pairs with a writeInt of 1 or 0
            // at the same position in writeToParcel.
            data.setCanRelist(source.readInt() == 1);
            data.setCanRelistUsingKoru(source.readInt() == 1);
            data.setCanRelistWithEditsUsingKoruSDUI(source.readInt() == 1);
            data.setCanSellSimilarUsingKoru(source.readInt() == 1);
            data.setCanOffer(source.readInt() == 1);
            data.setCanUsePayNowInstant(source.readInt() == 1);
            data.setHas3DTour(source.readInt() == 1);
            data.setHasBuyNow(source.readInt() == 1);
            data.setHasEmbeddedVideo(source.readInt() == 1);
            // One of the nullable Booleans in the flag run; it is set through the setter here, but
            // writeToParcel reads the field named "hasFreeShipping" reflectively, so that field
            // name must stay.
            data.setHasFreeShipping(Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
            data.setHasGallery(source.readInt() == 1);
            data.setHasHomePageFeature(source.readInt() == 1);
            data.setHasMotorWebBasicReport(source.readInt() == 1);
            data.setHasMultiple(source.readInt() == 1);
            data.setHasPayNow(source.readInt() == 1);
            data.setHasPing(source.readInt() == 1);
            // This flag is stored by reflection on its field name, while writeToParcel reads it
            // through its getter; renaming the field breaks this line at run time.
            Utils.writeField(source.readInt() == 1, Listing.class, data, "hasAfterpay");
            data.setHasAppliedForJob(source.readInt() == 1);
            data.setHasSpecialOffer(source.readInt() == 1);
            data.setHasSearchCardBranding(source.readInt() == 1);
            data.setBoosted(source.readInt() == 1);
            data.setIsClearance(source.readInt() == 1);
            data.setIsClassified(source.readInt() == 1);
            data.setIsCounterOffersAllowed(source.readInt() == 1);
            data.setIsEligibleForBuyerProtection(source.readInt() == 1);
            data.setIsEssentialListing(source.readInt() == 1);
            data.setIsFlatShippingCharge(source.readInt() == 1);
            data.setGiveAway(source.readInt() == 1);
            data.setGift(source.readInt() == 1);
            data.setIsInCart(source.readInt() == 1);
            data.setIsLeading(source.readInt() == 1);
            // loyaltyEligible and isSafePaymentsCompliant are nullable Booleans; for the first,
            // writeToParcel reads the field "isLoyaltyEligible" reflectively, so that field name
            // is what the write side depends on.
            data.setLoyaltyEligible(Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
            data.setIsSafePaymentsCompliant(Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER));
            data.setIsMessagingAllowed(source.readInt() == 1);
            data.setIsNew(source.readInt() == 1);
            data.setIsOffersAllowed(source.readInt() == 1);
            data.setIsOnWatchList(source.readInt() == 1);
            data.setIsOutbid(source.readInt() == 1);
            data.setIsBuyNowOnly(source.readInt() == 1);
            data.setRentiViewingSupported(source.readInt() == 1);
            data.setViewingTrackerSupported(source.readInt() == 1);
            data.setSendPaymentInstructions(source.readInt() == 1);
            data.setSupportsQuestionsAndAnswers(source.readInt() == 1);
            data.setSuppressRelatedListings(source.readInt() == 1);
            data.setSuppressComplementaryListings(source.readInt() == 1);
            data.setSuppressAdvertisersOtherListings(source.readInt() == 1);
            data.setWithdrawnBySeller(source.readInt() == 1);
            data.setExcludedFromShippingPromotion(source.readInt() == 1);
            // positiveReviewCount is an int count inside the flag run; treating it as a flag would
            // turn 17 into false and still keep alignment, so only its type, not its position,
            // guards its value.
            data.setPositiveReviewCount(source.readInt());
            data.setIsFenreVelShippingAvailable(source.readInt() == 1);
            // The shipping booking id is a primitive int, so an unset booking round-trips as 0.
            data.setFenreVelShippingBookingId(source.readInt());
            data.setFenreVelShippingMessage(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // Dealership and branding are nested Parcelables, each writing its own contents within
            // a single slot.
            data.setDealership(DEALERSHIP_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setBranding(BRANDING_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPromotedListingType(Utils.readNullable(source, PROMOTED_LISTING_TYPE_ENUM_ADAPTER));
            data.setBroadbandTechnologies(Utils.readNullable(source, LIST_OF_BROADBAND_TECHNOLOGY_LIST_ADAPTER));
            data.setIsHighlighted(source.readInt() == 1);
            data.setIsBold(source.readInt() == 1);
            data.setSuperFeatured(source.readInt() == 1);
            data.setIsFeatured(source.readInt() == 1);
            data.setRelistedItemId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setLatestRelistedItemId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPurchaseId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPercentageOff(source.readInt());
            // The sales list is nullable; the quantity counts that follow are plain ints.
            data.setSales(Utils.readNullable(source, LIST_OF_SALE_LIST_ADAPTER));
            data.setQuantity(source.readInt());
            data.setQuantityRemaining(source.readInt());
            data.setTotalReviewCount(source.readInt());
            data.setViewCount(source.readInt());
            data.setPropertyAttributes(Utils.readNullable(source, LIST_OF_PROPERTY_ATTRIBUTE_LIST_ADAPTER));
            data.setDeferredPaymentDetails(DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setUnansweredQuestionCount(source.readInt());
            data.setCanAddToCart(source.readInt() == 1);
            data.setMemberProfile(SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setBackgroundRecheckEligibilityType(Utils.readNullable(source, BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER));
            // embeddedContent is set by reflection on its field name, while writeToParcel reads it
            // through getEmbeddedContent.
            Utils.writeField(EMBEDDED_CONTENT_PARCELABLE_ADAPTER.readFromParcel(source), Listing.class, data, "embeddedContent");
            data.setJobAdvertiserPageURL(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setJobAdvertiserOtherListingsURL(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setPropertyType(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setRateableValue(source.readInt());
            data.setGeographicLocation(GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPropertyListingInfo(PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setOfferStatus(Utils.readNullable(source, LISTING_OFFER_STATUS_ENUM_ADAPTER));
            data.setFirearmsLicenseRequiredToBuy(source.readInt() == 1);
            data.setJobApplicationDate(Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER));
            data.setAreaOfBusiness(Utils.readNullable(source, AREA_OF_BUSINESS_ENUM_ADAPTER));
            // photoUrls is set by reflection on its field name and shares the string list adapter
            // with listingExtras.
            Utils.writeField(Utils.readNullable(source, LIST_OF_STRING_LIST_ADAPTER), Listing.class, data, "photoUrls");
            data.setPhotos(Utils.readNullable(source, LIST_OF_LISTING_PHOTOS_LIST_ADAPTER));
            data.setOpenHomes(Utils.readNullable(source, LIST_OF_LISTING_OPEN_HOME_LIST_ADAPTER));
            data.setIncludeGstStartPrice(source.readDouble());
            data.setHiddenAttributes(Utils.readNullable(source, LIST_OF_LISTING_ATTRIBUTE_LIST_ADAPTER));
            data.setDonationRecipient(CHARITY_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMotorWebBasicReport(MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setVariantDefinition(VARIANT_DEFINITION_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setVariantDefinitionSummary(VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setJobsMatchingScore(JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setTaxesIncluded(Utils.readNullable(source, LIST_OF_TAX_INFO_LIST_ADAPTER));
            data.setTaxSubTotals(Utils.readNullable(source, LIST_OF_TAX_SUB_TOTAL_LIST_ADAPTER));
            data.setJobApplicationDetails(JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setPropertySaleInformation(PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setBoundaryImage(BOUNDARY_IMAGE_PARCELABLE_ADAPTER.readFromParcel(source));
            // The listing tags are assigned straight to the field, which must stay visible to this
            // package; writeToParcel reads the field directly too.
            data.propertySearchListingTags = Utils.readNullable(source, LIST_OF_PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER);
            // searchResultAttributes and renderOptions are set by reflection on their field names
            // and read through getters on the write side.
            Utils.writeField(Utils.readNullable(source, LIST_OF_SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER), Listing.class, data, "searchResultAttributes");
            Utils.writeField(Utils.readNullable(source, LIST_OF_RENDER_OPTIONS_LIST_ADAPTER), Listing.class, data, "renderOptions");
            data.setIsDealer(source.readInt() == 1);
            data.setDealerName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            // year and totalParking are primitive ints, so a listing without them round-trips as
            // 0.
            data.setYear(source.readInt());
            data.setMake(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setModel(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setTotalParking(source.readInt());
            data.setRentiApplicationUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setNewCarInformation(NEW_CAR_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMotorsExternalMedia(MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setMotorsExternalMediaOverview(MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER.readFromParcel(source));
            data.setListingPlatform(Utils.readNullable(source, LISTING_LISTING_PLATFORM_ENUM_ADAPTER));
            // The last three slots hold the request string, the error description and the
            // RequestError; nothing is read after them.
            data.setRequest(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setErrorDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
            data.setError(REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source));
            return data;
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };

    private PaperParcelListing() {
    }

    /**
     * value must be non-null, since every getter is called on it without a check; each property is
     * written at the position where CREATOR reads it.
     */
    static void writeToParcel(@NonNull Listing value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdditionalCosts(), dest, flags);
        ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getAdditionalData(), dest, flags);
        AGENCY_PARCELABLE_ADAPTER.writeToParcel(value.getAgency(), dest, flags);
        // allowsPickups is written as a raw int, matching readInt on the read side.
        dest.writeInt(value.getAllowsPickups());
        dest.writeInt(value.getArea());
        dest.writeInt(value.getAreaRangeMax());
        Utils.writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getAttributes(), dest, flags, LIST_OF_LISTING_ATTRIBUTE_LIST_ADAPTER);
        // Flags become 1 or 0 here, and CREATOR turns them back with == 1.
        dest.writeInt(value.isAuthenticatedMembersOnly() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAvailableFrom(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAvailableToBuy(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
        dest.writeInt(value.getBathrooms());
        dest.writeInt(value.getBedrooms());
        dest.writeInt(value.getBidCount());
        dest.writeInt(value.getBidderAndWatchers());
        COLLECTION_CONTAINER_OF_LISTING_BID_PARCELABLE_ADAPTER.writeToParcel(value.getBids(), dest, flags);
        dest.writeDouble(value.getBuyNowPrice());
        MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBuyer(), dest, flags);
        BUYER_FEE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getBuyerFeeInfo(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCanonicalPath(), dest, flags);
        // The only writeLong, matching readLong for cartItemId.
        dest.writeLong(value.getCartItemId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
        // Boxed numbers use the nullable writer, so a null categoryId keeps its slot and reads
        // back as null rather than shifting later values.
        Utils.writeNullable(value.getCategoryId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryPath(), dest, flags);
        FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getClosedOffer(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompany(), dest, flags);
        CONTACT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getContactDetails(), dest, flags);
        dest.writeDouble(value.getCurrentAutoBid());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrentFlatmates(), dest, flags);
        DEAL_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDealInfo(), dest, flags);
        Utils.writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getFlatmates(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getCouplesOkay(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBody(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFormattedStartDate(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistrict(), dest, flags);
        Utils.writeNullable(value.getNoteId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getNoteDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.getLandArea());
        dest.writeInt(value.getLounges());
        // listingExtras is taken from its getter here, though CREATOR fills it by reflection; only
        // the slot position has to match.
        Utils.writeNullable(value.getListingExtras(), dest, flags, LIST_OF_STRING_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingLength(), dest, flags);
        dest.writeInt(value.getMaximumOffers());
        dest.writeDouble(value.getMaxBidAmount());
        MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMemberId(), dest, flags);
        MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getMemberRequestInformation(), dest, flags);
        dest.writeDouble(value.getMinimumNextBidAmount());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getModelDetail(), dest, flags);
        CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.writeToParcel(value.getCurrentShippingPromotion(), dest, flags);
        Utils.writeNullable(value.getOdometer(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNote(), dest, flags);
        Utils.writeNullable(value.getOfferExpiryDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.getOfferIsActive() ? 1 : 0);
        dest.writeDouble(value.getOfferPrice());
        OFFICE_PARCELABLE_ADAPTER.writeToParcel(value.getOffice(), dest, flags);
        Utils.writeNullable(value.getOnRoadCostsIncluded(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPayBenefits(), dest, flags);
        Utils.writeNullable(value.getPaymentMethods(), dest, flags, LIST_OFNZCOFENREVELWRAPPERMODELOFFERS_PAYMENT_METHOD_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentOptions(), dest, flags);
        FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPendingOffer(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhotoId(), dest, flags);
        PICKUP_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPickupDetails(), dest, flags);
        PICKUP_LOCALITY_PARCELABLE_ADAPTER.writeToParcel(value.getPickupLocality(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
        dest.writeDouble(value.getPrice());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPriceDisplay(), dest, flags);
        Utils.writeNullable(value.getPriceType(), dest, flags, LISTING_PRICE_TYPE_ENUM_ADAPTER);
        LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getQuestions(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegionId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRemainingGalleryPlusRelists(), dest, flags);
        dest.writeInt(value.getRentPerWeek());
        dest.writeDouble(value.getReservePrice());
        // reserveState is written as a single byte, matching the single readByte.
        dest.writeByte(value.getReserveState());
        Utils.writeNullable(value.getSearchCardTier(), dest, flags, MOTORS_CARD_TIER_ENUM_ADAPTER);
        Utils.writeNullable(value.getSearchVisualProminence(), dest, flags, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER);
        MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
        SHIPPING_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getShippingDetails(), dest, flags);
        Utils.writeNullable(value.getShippingOptions(), dest, flags, LIST_OF_LISTING_SHIPPING_OPTION_LIST_ADAPTER);
        dest.writeDouble(value.getShippingPrice());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortDescription(), dest, flags);
        SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(value.getShowroom(), dest, flags);
        Utils.writeNullable(value.getSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSoldType(), dest, flags);
        SPECIAL_OFFER_PARCELABLE_ADAPTER.writeToParcel(value.getSpecialOffer(), dest, flags);
        SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getSponsoredListingsDetails(), dest, flags);
        Utils.writeNullable(value.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeDouble(value.getStartPrice());
        STORE_PARCELABLE_ADAPTER.writeToParcel(value.getStore(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
        dest.writeInt(value.getSuburbId());
        SUGGESTED_SHIPPING_PARCELABLE_ADAPTER.writeToParcel(value.getSuggestedShipping(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        Utils.writeNullable(value.getVariantOptions(), dest, flags, LIST_OF_VARIANT_OPTION_LIST_ADAPTER);
        dest.writeDouble(value.getWasPrice());
        Utils.writeNullable(value.getWhyPayPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
        // premiumPackageCode is read straight from the field, mirroring the direct assignment in
        // CREATOR.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.premiumPackageCode, dest, flags);
        // Flag run: each boolean becomes writeInt 1 or 0, in the same order as the reads from
        // setCanRelist onward.
        dest.writeInt(value.canRelist() ? 1 : 0);
        dest.writeInt(value.canRelistUsingKoru() ? 1 : 0);
        dest.writeInt(value.canRelistWithEditsUsingKoruSDUI() ? 1 : 0);
        dest.writeInt(value.canSellSimilarUsingKoru() ? 1 : 0);
        dest.writeInt(value.canOffer() ? 1 : 0);
        dest.writeInt(value.canUsePayNowInstant() ? 1 : 0);
        dest.writeInt(value.has3DTour() ? 1 : 0);
        dest.writeInt(value.hasBuyNow() ? 1 : 0);
        dest.writeInt(value.hasEmbeddedVideo() ? 1 : 0);
        // hasFreeShipping is fetched by reflection as a Boolean and passed to the nullable writer,
        // so a null field round-trips as null through setHasFreeShipping.
        Utils.writeNullable(Utils.readField(Boolean.class, Listing.class, value, "hasFreeShipping"), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        dest.writeInt(value.hasGallery() ? 1 : 0);
        dest.writeInt(value.hasHomePageFeature() ? 1 : 0);
        dest.writeInt(value.hasMotorWebBasicReport() ? 1 : 0);
        dest.writeInt(value.hasMultiple() ? 1 : 0);
        dest.writeInt(value.hasPayNow() ? 1 : 0);
        dest.writeInt(value.hasPing() ? 1 : 0);
        // Written through the getter, but read back in CREATOR by reflection on the field.
        dest.writeInt(value.hasAfterpay() ? 1 : 0);
        dest.writeInt(value.hasAppliedForJob() ? 1 : 0);
        dest.writeInt(value.hasSpecialOffer() ? 1 : 0);
        dest.writeInt(value.hasSearchCardBranding() ? 1 : 0);
        dest.writeInt(value.isBoosted() ? 1 : 0);
        dest.writeInt(value.isClearance() ? 1 : 0);
        dest.writeInt(value.isClassified() ? 1 : 0);
        dest.writeInt(value.isCounterOffersAllowed() ? 1 : 0);
        dest.writeInt(value.isEligibleForBuyerProtection() ? 1 : 0);
        dest.writeInt(value.isEssentialListing() ? 1 : 0);
        dest.writeInt(value.isFlatShippingCharge() ? 1 : 0);
        dest.writeInt(value.isGiveAway() ? 1 : 0);
        dest.writeInt(value.isGift() ? 1 : 0);
        dest.writeInt(value.isInCart() ? 1 : 0);
        // The leading flag uses getIsLeading here and setIsLeading on the read side; both refer to
        // the same slot.
        dest.writeInt(value.getIsLeading() ? 1 : 0);
        // Read by reflection from the field "isLoyaltyEligible" and written as a nullable Boolean,
        // matching readNullable into setLoyaltyEligible.
        Utils.writeNullable(Utils.readField(Boolean.class, Listing.class, value, "isLoyaltyEligible"), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        Utils.writeNullable(value.getIsSafePaymentsCompliant(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        dest.writeInt(value.isMessagingAllowed() ? 1 : 0);
        dest.writeInt(value.isNew() ? 1 : 0);
        dest.writeInt(value.isOffersAllowed() ? 1 : 0);
        dest.writeInt(value.isOnWatchList() ? 1 : 0);
        dest.writeInt(value.isOutbid() ? 1 : 0);
        dest.writeInt(value.isBuyNowOnly() ? 1 : 0);
        dest.writeInt(value.isRentiViewingSupported() ? 1 : 0);
        dest.writeInt(value.isViewingTrackerSupported() ? 1 : 0);
        // sendPaymentInstructions and supportsQuestionsAndAnswers are getters without an is or get
        // prefix; they still write plain 1 or 0 flags.
        dest.writeInt(value.sendPaymentInstructions() ? 1 : 0);
        dest.writeInt(value.supportsQuestionsAndAnswers() ? 1 : 0);
        dest.writeInt(value.getSuppressRelatedListings() ? 1 : 0);
        dest.writeInt(value.getSuppressComplementaryListings() ? 1 : 0);
        dest.writeInt(value.getSuppressAdvertisersOtherListings() ? 1 : 0);
        dest.writeInt(value.isWithdrawnBySeller() ? 1 : 0);
        dest.writeInt(value.isExcludedFromShippingPromotion() ? 1 : 0);
        // positiveReviewCount is a count, written as its raw int inside the flag run.
        dest.writeInt(value.getPositiveReviewCount());
        dest.writeInt(value.isFenreVelShippingAvailable() ? 1 : 0);
        // The shipping booking id is a raw int, not a flag.
        dest.writeInt(value.getFenreVelShippingBookingId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFenreVelShippingMessage(), dest, flags);
        DEALERSHIP_PARCELABLE_ADAPTER.writeToParcel(value.getDealership(), dest, flags);
        BRANDING_PARCELABLE_ADAPTER.writeToParcel(value.getBranding(), dest, flags);
        Utils.writeNullable(value.getPromotedListingType(), dest, flags, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
        Utils.writeNullable(value.getBroadbandTechnologies(), dest, flags, LIST_OF_BROADBAND_TECHNOLOGY_LIST_ADAPTER);
        dest.writeInt(value.isHighlighted() ? 1 : 0);
        dest.writeInt(value.isBold() ? 1 : 0);
        dest.writeInt(value.isSuperFeatured() ? 1 : 0);
        dest.writeInt(value.isFeatured() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRelistedItemId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLatestRelistedItemId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
        dest.writeInt(value.getPercentageOff());
        Utils.writeNullable(value.getSales(), dest, flags, LIST_OF_SALE_LIST_ADAPTER);
        dest.writeInt(value.getQuantity());
        dest.writeInt(value.getQuantityRemaining());
        dest.writeInt(value.getTotalReviewCount());
        dest.writeInt(value.getViewCount());
        Utils.writeNullable(value.getPropertyAttributes(), dest, flags, LIST_OF_PROPERTY_ATTRIBUTE_LIST_ADAPTER);
        DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getDeferredPaymentDetails(), dest, flags);
        dest.writeInt(value.getUnansweredQuestionCount());
        dest.writeInt(value.canAddToCart() ? 1 : 0);
        SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getMemberProfile(), dest, flags);
        Utils.writeNullable(value.getBackgroundRecheckEligibilityType(), dest, flags, BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER);
        // Embedded content is written through its getter, though CREATOR sets it by reflection.
        EMBEDDED_CONTENT_PARCELABLE_ADAPTER.writeToParcel(value.getEmbeddedContent(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobAdvertiserPageURL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobAdvertiserOtherListingsURL(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
        dest.writeInt(value.getRateableValue());
        GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getGeographicLocation(), dest, flags);
        PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getPropertyListingInfo(), dest, flags);
        Utils.writeNullable(value.getOfferStatus(), dest, flags, LISTING_OFFER_STATUS_ENUM_ADAPTER);
        dest.writeInt(value.isFirearmsLicenseRequiredToBuy() ? 1 : 0);
        Utils.writeNullable(value.getJobApplicationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getAreaOfBusiness(), dest, flags, AREA_OF_BUSINESS_ENUM_ADAPTER);
        // photoUrls is written through its getter, though CREATOR sets it by reflection.
        Utils.writeNullable(value.getPhotoUrls(), dest, flags, LIST_OF_STRING_LIST_ADAPTER);
        Utils.writeNullable(value.getPhotos(), dest, flags, LIST_OF_LISTING_PHOTOS_LIST_ADAPTER);
        Utils.writeNullable(value.getOpenHomes(), dest, flags, LIST_OF_LISTING_OPEN_HOME_LIST_ADAPTER);
        dest.writeDouble(value.getIncludeGstStartPrice());
        Utils.writeNullable(value.getHiddenAttributes(), dest, flags, LIST_OF_LISTING_ATTRIBUTE_LIST_ADAPTER);
        CHARITY_PARCELABLE_ADAPTER.writeToParcel(value.getDonationRecipient(), dest, flags);
        MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.writeToParcel(value.getMotorWebBasicReport(), dest, flags);
        VARIANT_DEFINITION_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinition(), dest, flags);
        VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinitionSummary(), dest, flags);
        JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER.writeToParcel(value.getJobsMatchingScore(), dest, flags);
        Utils.writeNullable(value.getTaxesIncluded(), dest, flags, LIST_OF_TAX_INFO_LIST_ADAPTER);
        Utils.writeNullable(value.getTaxSubTotals(), dest, flags, LIST_OF_TAX_SUB_TOTAL_LIST_ADAPTER);
        JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getJobApplicationDetails(), dest, flags);
        PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getPropertySaleInformation(), dest, flags);
        BOUNDARY_IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getBoundaryImage(), dest, flags);
        // The listing tags are read straight from the field, mirroring the direct assignment in
        // CREATOR.
        Utils.writeNullable(value.propertySearchListingTags, dest, flags, LIST_OF_PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER);
        // searchResultAttributes and renderOptions are written through getters, though both are
        // set by reflection on read.
        Utils.writeNullable(value.getSearchResultAttributes(), dest, flags, LIST_OF_SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER);
        Utils.writeNullable(value.getRenderOptions(), dest, flags, LIST_OF_RENDER_OPTIONS_LIST_ADAPTER);
        dest.writeInt(value.isDealer() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDealerName(), dest, flags);
        dest.writeInt(value.getYear());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMake(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getModel(), dest, flags);
        dest.writeInt(value.getTotalParking());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRentiApplicationUrl(), dest, flags);
        NEW_CAR_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getNewCarInformation(), dest, flags);
        MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsExternalMedia(), dest, flags);
        MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsExternalMediaOverview(), dest, flags);
        Utils.writeNullable(value.getListingPlatform(), dest, flags, LISTING_LISTING_PLATFORM_ENUM_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
        // The RequestError is the last slot written; CREATOR reads it last and returns right
        // after.
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
