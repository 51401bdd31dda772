/*
 * Holds the data of one listing record (identity, title and body, prices, bids, fixed-price
 * offers, dates, photos, location, shipping, and vehicle, property, rental and job details) as
 * mutable fields. Jackson fills these fields, with some JSON keys pinned by @JsonProperty, and the
 * object travels between Android components as a Parcelable. Almost every member is a plain
 * accessor, but a handful of methods derive values. The offer getters prefer pendingOffer, then
 * closedOffer, then their own field; isLeading(String) prefers the bid list over a stored flag;
 * getPictureHref falls back to the first photo; and the date helpers compare against the device
 * clock. Parcelling goes through PaperParcelListing in both directions, and the nested enums turn
 * integer codes into constants with a fallback for unrecognised codes. No call order is required,
 * but several derived getters dereference fields such as title, startDate and jobsMatchingScore,
 * so those must be set first.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo;
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMedia;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMediaOverview;
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType;
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence;
import nz.co.fenrevel.wrapper.util.NumberExtensions;

/**
 * Extends RootModel and implements SearchResultInterface, overriding describeContents,
 * writeToParcel and getSearchResultType near the end of the class. Setters store the references
 * they receive without copying, and getters hand back the stored objects themselves. A list passed
 * to setPhotos or setAttributes and later changed by the caller therefore changes what the getters
 * return. Several fields use boxed types (Integer, Boolean, Double) so that a missing value stays
 * null instead of becoming 0 or false.
 */
@Instrumented
public class Listing extends RootModel implements SearchResultInterface {

    private String additionalCosts;
    private AdditionalData additionalData;

    private Agency agency;

    /**
     * Kept as an int rather than a boolean; nothing in this class interprets its values, it is
     * stored and returned unchanged.
     */
    private int allowsPickups;
    private int area;
    private int areaRangeMax;
    /**
     * Reference instant for getDurationSeconds: the remaining time is measured from this value,
     * not from the device clock, so it must be set together with endDate for a duration to be
     * computed.
     */
    private Date asAt;

    private List<ListingAttribute> attributes;

    private boolean authenticatedMembersOnly;

    private String availableFrom;
    private String availableToBuy;
    private String address;
    private int bathrooms;
    private int bedrooms;
    private int bidCount;
    private int bidderAndWatchers;

    /**
     * Whenever this container is non-null, isLeading(String) decides from its first item and
     * ignores the isLeading flag, even when the container holds no items at all.
     */
    private CollectionContainer<ListingBid> bids;

    private double buyNowPrice;
    private Member buyer;

    @JsonProperty("BuyerFeeInfo")
    private BuyerFeeInfo buyerFeeInfo;

    private String canonicalPath;
    private long cartItemId;
    private String category;
    /**
     * Boxed so an absent category stays null; unboxing a null from getCategoryId into an int
     * throws NullPointerException.
     */
    private Integer categoryId;
    private String categoryName;
    private String categoryPath;
    /**
     * Second in precedence for getOfferPrice and getOfferExpiryDate: those getters consult it only
     * when pendingOffer is null.
     */
    private FixedPriceOfferDetails closedOffer;
    private String company;

    private ContactDetails contactDetails;

    private double currentAutoBid;
    private String currentFlatmates;
    private DealInfo dealInfo;
    /**
     * Paired with asAt in getDurationSeconds; if either is null that method returns -1.
     */
    private Date endDate;
    private Integer flatmates;
    private Integer couplesOkay;
    private String body;
    private String formattedStartDate;
    private String district;
    private Integer noteId;
    private Date noteDate;

    private int landArea;
    private int lounges;
    private List<String> listingExtras;
    /**
     * Kept as text; isValidListingId checks strings of this kind for length and numeric range.
     */
    private String listingId;
    private String listingLength;

    private int maximumOffers;
    /**
     * getHighestPrice prefers this value whenever it is above zero.
     */
    private double maxBidAmount;
    private Member member;
    private String memberId;
    private MemberRequestInformation memberRequestInformation;

    private double minimumNextBidAmount;
    private String modelDetail;
    private CurrentShippingPromotion currentShippingPromotion;

    /**
     * Boxed, like flatmates and couplesOkay above, so an absent reading is null rather than zero.
     */
    private Integer odometer;
    private String note;
    /**
     * Fallback only: getOfferExpiryDate returns this field just when both pendingOffer and
     * closedOffer are null.
     */
    private Date offerExpiryDate;
    private boolean offerIsActive;
    /**
     * Last fallback of getOfferPrice, and returned directly by getFixedPriceOffer regardless of
     * any pending or closed offer.
     */
    private double offerPrice;
    private Office office;
    /**
     * Three states: TRUE, FALSE, or null when the value was not supplied.
     */
    private Boolean onRoadCostsIncluded;
    private CleanVehicleStatusEnum cleanVehicleStatus;
    private Double cleanVehicleAmount;
    private Double cleanVehicleAmountMax;
    private String payBenefits;
    /**
     * Element type is the PaymentMethod of the offers subpackage, spelled out in full here and in
     * both accessors because no import names it.
     */
    @JsonProperty("PaymentMethods")
    private List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> paymentMethods;
    private String paymentOptions;
    /**
     * First in precedence for getOfferPrice and getOfferExpiryDate; while it is non-null, those
     * getters ignore closedOffer and the flat offerPrice and offerExpiryDate fields.
     */
    private FixedPriceOfferDetails pendingOffer;
    private String photoId;
    private PickupDetails pickupDetails;
    private PickupLocality pickupLocality;
    /**
     * getPictureHref returns this when it is non-null and otherwise derives a thumbnail from
     * photos; setPictureHref stores whatever it is given.
     */
    private String pictureHref;
    private double price;
    private String priceDisplay;
    private PriceType priceType;
    private ListingQuestionAndAnswerContainer questions;
    private String referenceNumber;
    private String region;
    private String regionId;
    private String remainingGalleryPlusRelists;
    private int rentPerWeek;
    private double reservePrice;
    /**
     * A single byte, so values passed to setReserveState are limited to the range -128 to 127.
     */
    private byte reserveState;
    private MotorsCardTier searchCardTier;
    private SearchVisualProminence searchVisualProminence;
    private Member seller;
    private ShippingDetails shippingDetails;
    private List<ListingShippingOption> shippingOptions;
    private double shippingPrice;
    private String shortDescription;
    private Showroom showroom;

    private Date soldDate;
    private String soldType;
    private SpecialOffer specialOffer;
    /**
     * Maps the JSON key Sponsored onto a field with a longer name; the getter and setter follow
     * the field's name, not the key.
     */
    @JsonProperty("Sponsored")
    private SponsoredListingsDetails sponsoredListingsDetails;
    private Date startDate;
    /**
     * Fallback for getHighestPrice when maxBidAmount is zero or negative.
     */
    private double startPrice;
    private Store store;
    private String subtitle;
    private String suburb;
    private int suburbId;
    private SuggestedShipping suggestedShipping;
    private String title;
    /**
     * JSON key Options; the accessors are named getVariantOptions and setVariantOptions.
     */
    @JsonProperty("Options")
    private List<VariantOption> variantOptions;
    private double wasPrice;
    private Double whyPayPrice;
    /**
     * Package-private, with a getter but no setter, so in Java only code in this package can
     * assign it directly.
     */
    String premiumPackageCode;

    private boolean canRelist;
    private boolean canRelistUsingKoru;
    private boolean canRelistWithEditsUsingKoruSDUI;
    private boolean canSellSimilarUsingKoru;
    private boolean canOffer;

    private boolean canUsePayNowInstant;

    private boolean has3DTour;
    private boolean hasBuyNow;
    private boolean hasEmbeddedVideo;
    /**
     * Boxed like isLoyaltyEligible and isSafePaymentsCompliant below; hasFreeShipping() returns
     * the Boolean itself, so a caller that unboxes it to boolean throws NullPointerException when
     * the value is absent.
     */
    private Boolean hasFreeShipping;
    private boolean hasGallery;
    private boolean hasHomePageFeature;
    private boolean hasMotorWebBasicReport;
    private boolean hasMultiple;
    private boolean hasPayNow;
    private boolean hasPing;
    private boolean hasAfterpay;
    private boolean hasAppliedForJob;

    private boolean hasSpecialOffer;
    private boolean hasSearchCardBranding;

    private boolean isBoosted;
    private boolean isClearance;
    private boolean isClassified;
    private boolean isCounterOffersAllowed;
    private boolean isEligibleForBuyerProtection;
    private boolean isEssentialListing;
    private boolean isFlatShippingCharge;
    private boolean isGiveAway;
    private boolean isGift;
    private boolean isInCart;
    /**
     * Stored leading flag; isLeading(String) reads it only when bids is null, while getIsLeading
     * returns it unconditionally.
     */
    private boolean isLeading;
    private Boolean isLoyaltyEligible;
    private Boolean isSafePaymentsCompliant;
    private boolean isMessagingAllowed;
    private boolean isNew;
    private boolean isOffersAllowed;
    private boolean isOnWatchList;
    private boolean isOutbid;

    private boolean isBuyNowOnly;

    @JsonProperty("RentiViewingSupported")
    private boolean isRentiViewingSupported;

    /**
     * Named in the same form as RentiViewingSupported: the JSON name drops the "is" prefix.
     */
    @JsonProperty("ViewingTrackerSupported")
    private boolean isViewingTrackerSupported;

    private boolean sendPaymentInstructions;
    private boolean supportsQuestionsAndAnswers;
    private boolean suppressRelatedListings;
    private boolean suppressComplementaryListings;
    private boolean suppressAdvertisersOtherListings;
    private boolean withdrawnBySeller;
    private boolean excludedFromShippingPromotion;

    /**
     * Numerator of getPositiveReviewPercentage.
     */
    private int positiveReviewCount;

    private boolean isFenreVelShippingAvailable;
    private int fenreVelShippingBookingId;
    private String fenreVelShippingMessage;

    private Dealership dealership;

    private Branding branding;
    private PromotedListingType promotedListingType;

    private List<BroadbandTechnology> broadbandTechnologies;

    private boolean isHighlighted;
    private boolean isBold;
    private boolean isSuperFeatured;
    private boolean isFeatured;
    private String relistedItemId;
    private String latestRelistedItemId;
    private String purchaseId;
    private int percentageOff;

    private List<Sale> sales;
    private int quantity;
    private int quantityRemaining;
    /**
     * Denominator of getPositiveReviewPercentage.
     */
    private int totalReviewCount;
    /**
     * Explicitly zero, which is also Java's default for an int field.
     */
    private int viewCount = 0;

    private List<PropertyAttribute> propertyAttributes;

    private DeferredPaymentDetails deferredPaymentDetails;

    private int unansweredQuestionCount;

    private boolean canAddToCart;

    private SimpleMemberProfile memberProfile;

    @JsonProperty("BackgroundRecheckEligibility")
    private BackgroundRecheckEligibilityType backgroundRecheckEligibilityType;

    private EmbeddedContent embeddedContent;

    private String jobAdvertiserPageURL;
    private String jobAdvertiserOtherListingsURL;

    private String propertyType;
    private int rateableValue;
    private GeographicLocation geographicLocation;

    @JsonProperty("PropertyListingInfo")
    private PropertyListingInfo propertyListingInfo;

    private OfferStatus offerStatus;

    private boolean firearmsLicenseRequiredToBuy;

    private Date jobApplicationDate;
    private AreaOfBusiness areaOfBusiness;

    private List<String> photoUrls = new ArrayList<>();

    /**
     * Starts empty so a fresh instance passes getPictureHref's isEmpty check without hitting the
     * null branch; setPhotos can still replace it with null, which that method also tolerates.
     */
    private List<ListingPhotos> photos = new ArrayList<>();

    private List<ListingOpenHome> openHomes;
    private double includeGstStartPrice;

    private List<ListingAttribute> hiddenAttributes;
    private Charity donationRecipient;

    private MotorWebBasicReport motorWebBasicReport;
    private VariantDefinition variantDefinition;
    private VariantDefinitionSummary variantDefinitionSummary;

    /**
     * getJobsIsMatching dereferences this field without a null check, so it must be set before
     * that call.
     */
    @JsonProperty("JobsMatchingScore")
    private JobsMatchingScore jobsMatchingScore;
    private List<TaxInfo> taxesIncluded;
    private List<TaxSubTotal> taxSubTotals;

    private JobApplicationDetails jobApplicationDetails;

    private PropertySaleInformation propertySaleInformation;

    @JsonProperty("BoundaryImage")
    private BoundaryImage boundaryImage;

    /**
     * Public and without accessors, so Java callers use the field itself; the JSON key is
     * PropertySearchListingsTag, singular where the field name is plural.
     */
    @JsonProperty("PropertySearchListingsTag")
    public List<PropertySearchListingTag> propertySearchListingTags;

    /**
     * Defaults to the shared immutable Collections.emptyList(), so calling add on the list
     * returned before any setter has run throws UnsupportedOperationException; replace the whole
     * list instead.
     */
    private List<SearchResultAttribute> searchResultAttributes = Collections.emptyList();

    /**
     * Same immutable empty default as searchResultAttributes, with the same null-to-empty handling
     * in its setter.
     */
    private List<RenderOptions> renderOptions = Collections.emptyList();

    private boolean isDealer;

    private String dealerName;

    private int year;
    private String make;
    private String model;
    private int totalParking;

    private String rentiApplicationUrl;

    private NewCarInformation newCarInformation;

    private MotorsExternalMedia motorsExternalMedia;

    private MotorsExternalMediaOverview motorsExternalMediaOverview;

    private ListingPlatform listingPlatform;

    public JobApplicationDetails getJobApplicationDetails() {
        return jobApplicationDetails;
    }

    public void setJobApplicationDetails(JobApplicationDetails jobApplicationDetails) {
        this.jobApplicationDetails = jobApplicationDetails;
    }

    public SuggestedShipping getSuggestedShipping() {
        return suggestedShipping;
    }

    public void setSuggestedShipping(SuggestedShipping suggestedShipping) {
        this.suggestedShipping = suggestedShipping;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    public void setCanonicalPath(String canonicalPath) {
        this.canonicalPath = canonicalPath;
    }

    public BuyerFeeInfo getBuyerFeeInfo() {
        return buyerFeeInfo;
    }

    public void setBuyerFeeInfo(BuyerFeeInfo buyerFeeInfo) {
        this.buyerFeeInfo = buyerFeeInfo;
    }

    public PropertySaleInformation getPropertySaleInformation() {
        return propertySaleInformation;
    }

    public void setPropertySaleInformation(PropertySaleInformation propertySaleInformation) {
        this.propertySaleInformation = propertySaleInformation;
    }

    /**
     * Checks only the form of an identifier. Null, or a length other than 9 or 10 characters, is
     * rejected at once; otherwise the text must parse as a long above 99999999. For example,
     * "111531350" parses to 111531350, which is above the bound, so the result is true.
     * "012345678" has nine characters but parses to 12345678, so the result is false, and
     * "12345678x" throws NumberFormatException and is also false.
     */
    public static boolean isValidListingId(String listingId) {
        //4582853481 - has 10 digits
        //111531350 - has 9 digits
        if (listingId == null || (listingId.length() != 9 && listingId.length() != 10)) {
            return false;
        }

        try {
            // The bound rejects strings of the right length whose value has fewer than nine
            // significant digits, such as a nine-character string with a leading zero or a minus
            // sign.
            if (Long.parseLong(listingId) > 99999999) {
                return true;
            }
        } catch (NumberFormatException nfe) {
            // Any text that Long.parseLong cannot read ends here as false instead of propagating
            // the exception.
            return false;
        }

        // Reached only when the text parsed but its value was 99999999 or less.
        return false;
    }

    public PickupLocality getPickupLocality() {
        return pickupLocality;
    }

    public void setPickupLocality(PickupLocality pickupLocality) {
        this.pickupLocality = pickupLocality;
    }

    public boolean isWithdrawnBySeller() {
        return withdrawnBySeller;
    }

    public void setWithdrawnBySeller(boolean withdrawnBySeller) {
        this.withdrawnBySeller = withdrawnBySeller;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Cuts the title at its last comma and drops the comma and everything after it: "Blue jacket,
     * size M, new" gives "Blue jacket, size M", and a title without a comma is returned whole. The
     * title must be non-null, since lastIndexOf is called on it directly.
     */
    public String getTrimmedTitle() {
        int commaLoc = title.lastIndexOf(",");
        String trimmedTitle = (commaLoc >= 0)
                ? title.substring(0, commaLoc)
                : title;
        return trimmedTitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public double getBuyNowPrice() {
        return buyNowPrice;
    }

    public void setBuyNowPrice(double buyNowPrice) {
        this.buyNowPrice = buyNowPrice;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getFormattedStartDate() {
        return formattedStartDate;
    }

    public void setFormattedStartDate(String formattedStartDate) {
        this.formattedStartDate = formattedStartDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getAsAt() {
        return asAt;
    }

    public void setAsAt(Date asAt) {
        this.asAt = asAt;
    }

    /**
     * Returns the boxed field as is, so null means the value was never supplied.
     */
    public Boolean getIsSafePaymentsCompliant() {
        return isSafePaymentsCompliant;
    }

    public void setIsSafePaymentsCompliant(Boolean safePaymentsCompliant) {
        isSafePaymentsCompliant = safePaymentsCompliant;
    }

    /**
     * Compares the calendar year and day-of-year of startDate with the current moment, both taken
     * in the device's default time zone through Calendar.getInstance. startDate must be non-null,
     * because Calendar.setTime reads the Date it is given.
     */
    public boolean isStartDateToday() {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(getStartDate());
        Calendar cal2 = Calendar.getInstance();
        // Both fields must match, since day-of-year alone would treat the same day in different
        // years as equal.
        return cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal2.get(Calendar.DAY_OF_YEAR) == cal1.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Same comparison as isStartDateToday, but against a calendar moved back one day; the same
     * non-null startDate precondition applies.
     */
    public boolean isStartDateYesterday() {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(getStartDate());
        Calendar cal2 = Calendar.getInstance();
        // Calendar.add carries across the year boundary: on the first day of a year it moves to
        // the last day of the previous year, so YEAR and DAY_OF_YEAR shift together and the
        // comparison still works.
        cal2.add(Calendar.DAY_OF_YEAR, -1);
        return cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal2.get(Calendar.DAY_OF_YEAR) == cal1.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Remaining time in whole seconds from asAt to endDate, or -1 when either is null; the result
     * turns negative once endDate lies before asAt.
     */
    public long getDurationSeconds() {
        long durationSeconds = -1;
        if (getEndDate() != null && getAsAt() != null) {
            // Each instant is truncated to whole seconds before subtracting. With endDate at
            // 10,500 ms and asAt at 3,900 ms the result is 10 - 3 = 7, whereas dividing the 6,600
            // ms difference would give 6.
            durationSeconds = (getEndDate().getTime() / 1000) - (getAsAt().getTime() / 1000);
        }
        return durationSeconds;
    }

    public String getPictureHref() {
        // return from PictureHref when available
        if (pictureHref != null) {
            return pictureHref;
        }

        // fall back to the thumbnail of the first photo
        if (photos != null && !photos.isEmpty()) {
            // The first element and the object returned by its getValue() must both be non-null,
            // as each is dereferenced without a check.
            return photos.get(0).getValue().getThumbnail();
        }

        // pictureHref is known to be null at this point, so this returns null when there are no
        // photos either.
        return pictureHref;
    }

    public void setPictureHref(String pictureHref) {
        this.pictureHref = pictureHref;
    }

    public SponsoredListingsDetails getSponsoredListingsDetails() {
        return sponsoredListingsDetails;
    }

    public void setSponsoredListingsDetails(SponsoredListingsDetails sponsoredListingsDetails) {
        this.sponsoredListingsDetails = sponsoredListingsDetails;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getMaxBidAmount() {
        return maxBidAmount;
    }

    public void setMaxBidAmount(double maxBidAmount) {
        this.maxBidAmount = maxBidAmount;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public String getPayBenefits() {
        return payBenefits;
    }

    public void setPayBenefits(String payBenefits) {
        this.payBenefits = payBenefits;
    }

    public String getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(String paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public int getAllowsPickups() {
        return allowsPickups;
    }

    public void setAllowsPickups(int allowsPickups) {
        this.allowsPickups = allowsPickups;
    }

    public byte getReserveState() {
        return reserveState;
    }

    public void setReserveState(byte reserveState) {
        this.reserveState = reserveState;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public int getSuburbId() {
        return suburbId;
    }

    public void setSuburbId(int suburbId) {
        this.suburbId = suburbId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCategoryPath() {
        return this.categoryPath;
    }

    public boolean hasGallery() {
        return hasGallery;
    }

    public void setHasGallery(boolean hasGallery) {
        this.hasGallery = hasGallery;
    }

    public String getListingLength() {
        return listingLength;
    }

    public void setListingLength(String listingLength) {
        this.listingLength = listingLength;
    }

    public CollectionContainer<ListingBid> getBids() {
        return bids;
    }

    public void setBids(CollectionContainer<ListingBid> bids) {
        this.bids = bids;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getNoteId() {
        return noteId;

    }

    public void setNoteId(Integer note_id) {
        this.noteId = note_id;
    }

    public Date getNoteDate() {
        return noteDate;
    }

    public void setNoteDate(Date date) {
        this.noteDate = date;
    }

    @NonNull
    public List<String> getPhotoUrls(){
        return photoUrls;
    }

    public void setPhotoUrls(@NonNull List<String> photoUrls){
        this.photoUrls = photoUrls;
    }

    public List<ListingPhotos> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ListingPhotos> photos) {
        this.photos = photos;
    }

    public List<ListingOpenHome> getOpenHomes() {
        return openHomes;
    }

    public void setOpenHomes(List<ListingOpenHome> openHomes) {
        this.openHomes = openHomes;
    }

    public List<ListingShippingOption> getShippingOptions() {
        return shippingOptions;
    }

    public List<TaxInfo> getTaxesIncluded() {
        return taxesIncluded;
    }

    public void setTaxesIncluded(List<TaxInfo> taxesIncluded) {
        this.taxesIncluded = taxesIncluded;
    }

    public List<TaxSubTotal> getTaxSubTotals() {
        return taxSubTotals;
    }

    public void setTaxSubTotals(List<TaxSubTotal> taxSubTotals) {
        this.taxSubTotals = taxSubTotals;
    }

    public void setShippingOptions(List<ListingShippingOption> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    public List<ListingAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<ListingAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<PropertyAttribute> getPropertyAttributes() {
        return propertyAttributes;
    }

    public void setPropertyAttributes(List<PropertyAttribute> propertyAttributes) {
        this.propertyAttributes = propertyAttributes;
    }

    public List<ListingAttribute> getHiddenAttributes() {
        return hiddenAttributes;
    }

    public void setHiddenAttributes(List<ListingAttribute> attributes) {
        this.hiddenAttributes = attributes;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setHasPayNow(boolean hasPayNow) {
        this.hasPayNow = hasPayNow;
    }

    public boolean hasPayNow() {
        return hasPayNow;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isNew() {
        return isNew;
    }

    public ListingQuestionAndAnswerContainer getQuestions() {
        return questions;
    }

    public void setQuestions(ListingQuestionAndAnswerContainer questions) {
        this.questions = questions;
    }

    public int getUnansweredQuestionCount() {
        return unansweredQuestionCount;
    }

    public void setUnansweredQuestionCount(int unansweredQuestionCount) {
        this.unansweredQuestionCount = unansweredQuestionCount;
    }

    public boolean supportsQuestionsAndAnswers() {
        return supportsQuestionsAndAnswers;
    }

    public void setSupportsQuestionsAndAnswers(boolean supportsQuestionsAndAnswers) {
        this.supportsQuestionsAndAnswers = supportsQuestionsAndAnswers;
    }

    public boolean hasBuyNow() {
        return hasBuyNow;
    }

    public void setHasBuyNow(boolean hasBuyNow) {
        this.hasBuyNow = hasBuyNow;
    }

    public boolean hasMultiple() {
        return hasMultiple;
    }

    public void setHasMultiple(boolean hasMultiple) {
        this.hasMultiple = hasMultiple;
    }

    /**
     * Uses maxBidAmount when it is above zero, else startPrice, passing either through
     * NumberExtensions.formatToTwoDecimalPlaces. With maxBidAmount 0 and startPrice 25.0 the start
     * price is the source; a maxBidAmount of 31.5 takes over whatever startPrice holds.
     */
    public double getHighestPrice() {
        return maxBidAmount > 0 ? NumberExtensions.formatToTwoDecimalPlaces(maxBidAmount) : NumberExtensions.formatToTwoDecimalPlaces(startPrice);
    }

    public double getMinimumNextBidAmount() {
        return minimumNextBidAmount;
    }

    public void setMinimumNextBidAmount(double minimumNextBidAmount) {
        this.minimumNextBidAmount = minimumNextBidAmount;
    }

    /**
     * Decides whether the given member holds the top bid. When bids is present, the answer comes
     * from its first item's bidder, compared ignoring case, and an empty or null item list gives
     * false. Only when bids itself is null does the stored isLeading flag decide.
     */
    public boolean isLeading(@NonNull final String memberId) {
        if (bids != null) {
            // This local variable shadows the field, so from here on bids means the item list
            // rather than the container.
            List<ListingBid> bids = this.bids.getItems();
            if (bids == null || bids.size() == 0) {
                return false;
            } else {
                // Treats the first item as the leading bid, so the container's items must put the
                // top bid first; the bidder and its member id must be non-null.
                return bids.get(0).getBidder().getMemberId().equalsIgnoreCase(memberId);
            }
        } else {
            // Fallback used only while no bid container has been set.
            return isLeading;
        }
    }

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public boolean isOnWatchList() {
        return isOnWatchList;
    }

    public void setIsOnWatchList(boolean isOnWatchList) {
        this.isOnWatchList = isOnWatchList;
    }

    public boolean isClassified() {
        return isClassified;
    }

    public void setIsClassified(boolean isClassified) {
        this.isClassified = isClassified;
    }

    public boolean isBuyNowOnly() {
        return isBuyNowOnly;
    }

    public void setIsBuyNowOnly(boolean isBuyNowOnly) {
        this.isBuyNowOnly = isBuyNowOnly;
    }

    public Dealership getDealership() {
        return dealership;
    }

    public void setDealership(Dealership dealership) {
        this.dealership = dealership;
    }

    public boolean hasMotorWebBasicReport() {
        return hasMotorWebBasicReport;
    }

    public void setHasMotorWebBasicReport(boolean hasMotorWebBasicReport) {
        this.hasMotorWebBasicReport = hasMotorWebBasicReport;
    }

    public boolean hasSpecialOffer() {
        return hasSpecialOffer;
    }

    public void setHasSpecialOffer(boolean hasSpecialOffer) {
        this.hasSpecialOffer = hasSpecialOffer;
    }

    public boolean hasSearchCardBranding() {
        return hasSearchCardBranding;
    }

    public void setHasSearchCardBranding(boolean hasSearchCardBranding) {
        this.hasSearchCardBranding = hasSearchCardBranding;
    }

    public Agency getAgency() {
        return agency;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }


    public String getPremiumPackageCode() {
        return premiumPackageCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public boolean isOutbid() {
        return isOutbid;
    }

    public boolean isOffersAllowed() {
        return isOffersAllowed;
    }

    public void setIsOffersAllowed(boolean isOffersAllowed) {
        this.isOffersAllowed = isOffersAllowed;
    }

    public boolean isCounterOffersAllowed() {
        return isCounterOffersAllowed;
    }

    public void setIsCounterOffersAllowed(boolean counterOffersAllowed) {
        this.isCounterOffersAllowed = counterOffersAllowed;
    }

    public boolean isMessagingAllowed() {
        return isMessagingAllowed;
    }

    public void setIsMessagingAllowed(boolean messagingAllowed) {
        this.isMessagingAllowed = messagingAllowed;
    }

    public boolean isGiveAway() {
        return isGiveAway;
    }

    public void setGiveAway(boolean giveAway) {
        this.isGiveAway = giveAway;
    }

    public void setMaximumOffers(int maximumOffers) {
        this.maximumOffers = maximumOffers;
    }

    public int getMaximumOffers() {
        return maximumOffers;
    }

    public void setIsOutbid(boolean isOutbid) {
        this.isOutbid = isOutbid;
    }

    // Returns the fixed price offer (provided this listing has an active offer)
    @Deprecated
    public double getOfferPrice() {
        // Precedence is pendingOffer, then closedOffer, then the offerPrice field; offerIsActive
        // is not consulted at any step.
        if (pendingOffer != null) {
            return pendingOffer.getOfferPrice();
        }
        if (closedOffer != null) {
            return closedOffer.getOfferPrice();
        }
        // Reached only when both offer objects are null.
        return offerPrice;
    }

    public void setOfferIsActive(boolean isActive) {
        this.offerIsActive = isActive;
    }

    /**
     * Returns the stored flag only; neither getOfferPrice nor getOfferExpiryDate reads it.
     */
    public boolean getOfferIsActive() {
        return offerIsActive;
    }

    /**
     * The raw offerPrice field, unlike getOfferPrice, which prefers the pending and closed offer
     * objects.
     */
    public double getFixedPriceOffer() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    // Returns the offer expiry date, preferring the pending offer, then the closed offer
    public Date getOfferExpiryDate() {
        // A non-null pendingOffer wins even when its own expiry date is null; the method then
        // returns null without looking at closedOffer or the field.
        if (pendingOffer != null) {
            return pendingOffer.getOfferExpiryDate();
        }

        if (closedOffer != null) {
            return closedOffer.getOfferExpiryDate();
        }

        return offerExpiryDate;
    }

    public void setOfferExpiryDate(Date offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public Member getBuyer() {
        return buyer;
    }

    public void setBuyer(Member buyer) {
        this.buyer = buyer;
    }

    public Member getSeller() {
        return seller;
    }

    public void setSeller(Member seller) {
        this.seller = seller;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantityRemaining() {
        return quantityRemaining;
    }

    public void setQuantityRemaining(int quantity) {
        this.quantityRemaining = quantity;
    }

    public String getAvailableToBuy() {
        return availableToBuy;
    }

    public void setAvailableToBuy(String availableToBuy) {
        this.availableToBuy = availableToBuy;
    }

    public boolean isFlatShippingCharge() {
        return isFlatShippingCharge;
    }

    public void setIsFlatShippingCharge(boolean isFlatShippingCharge) {
        this.isFlatShippingCharge = isFlatShippingCharge;
    }

    public int getBidderAndWatchers() {
        return bidderAndWatchers;
    }

    public void setBidderAndWatchers(int bidderAndWatchers) {
        this.bidderAndWatchers = bidderAndWatchers;
    }

    /**
     * Returns true when member and buyer are both set and their member ids match ignoring case; it
     * returns false when either object is null.
     */
    public boolean isListingOwnedByCurrentlyLoggedInMember() {
        Member currentMember = getMember();
        Member buyer = getBuyer();
        if (currentMember != null && buyer != null) {
            String currentlyLoggedInMemberId = currentMember.getMemberId();
            Boolean currentMemberIsTheBuyer =
                    buyer.getMemberId().equalsIgnoreCase(currentlyLoggedInMemberId);
            return currentMemberIsTheBuyer;
        }
        return false;
    }

    public String getSoldType() {
        return soldType;
    }

    public void setSoldType(String soldType) {
        this.soldType = soldType;
    }

    public Date getSoldDate() {
        return soldDate;
    }

    public void setSoldDate(Date soldDate) {
        this.soldDate = soldDate;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public boolean canUsePayNowInstant() {
        return canUsePayNowInstant;
    }

    public void setCanUsePayNowInstant(boolean canUsePayNowInstant) {
        this.canUsePayNowInstant = canUsePayNowInstant;
    }

    public boolean hasPing() {
        return hasPing;
    }

    public void setHasPing(boolean hasPing) {
        this.hasPing = hasPing;
    }

    public boolean hasAfterpay() {
        return hasAfterpay;
    }

    public void setHasAfterpay(final boolean hasAfterpay) {
        this.hasAfterpay = hasAfterpay;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setIsBold(boolean isBold) {
        this.isBold = isBold;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public void setIsHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    public boolean hasHomePageFeature() {
        return hasHomePageFeature;
    }

    public void setHasHomePageFeature(boolean hasHomePageFeature) {
        this.hasHomePageFeature = hasHomePageFeature;
    }

    public boolean isAuthenticatedMembersOnly() {
        return authenticatedMembersOnly;
    }

    public void setAuthenticatedMembersOnly(boolean authenticatedMembersOnly) {
        this.authenticatedMembersOnly = authenticatedMembersOnly;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public boolean isSuperFeatured() {
        return isSuperFeatured;
    }

    public void setSuperFeatured(boolean isSuperFeatured) {
        this.isSuperFeatured = isSuperFeatured;
    }

    public double getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(double reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getRelistedItemId() {
        return relistedItemId;
    }

    public void setRelistedItemId(String relistedItemId) {
        this.relistedItemId = relistedItemId;
    }

    public String getLatestRelistedItemId() {
        return latestRelistedItemId;
    }

    public void setLatestRelistedItemId(String latestRelistedItemId) {
        this.latestRelistedItemId = latestRelistedItemId;
    }

    public String getRemainingGalleryPlusRelists() {
        return remainingGalleryPlusRelists;
    }

    public void setRemainingGalleryPlusRelists(String remainingGalleryPlusRelists) {
        this.remainingGalleryPlusRelists = remainingGalleryPlusRelists;
    }

    public boolean sendPaymentInstructions() {
        return sendPaymentInstructions;
    }

    public void setSendPaymentInstructions(boolean sendPaymentInstructions) {
        this.sendPaymentInstructions = sendPaymentInstructions;
    }

    public List<Sale> getSales() {
        return sales;
    }

    public void setSales(List<Sale> sales) {
        this.sales = sales;
    }

    /**
     * Scans sales in order and returns the first sale whose purchaseId equals the argument
     * ignoring case, or null when sales is null or nothing matches. With duplicate ids, the
     * earliest sale in the list wins. A null argument never matches, because
     * equalsIgnoreCase(null) returns false, but each sale's own purchaseId must be non-null.
     */
    public Sale getSale(String purchaseId) {
        if (getSales() != null) {
            for (Sale sale : getSales()) {
                if (sale.getPurchaseId().equalsIgnoreCase(purchaseId)) {
                    return sale;
                }
            }
        }
        return null;
    }

    public int getBedrooms() {
        return bedrooms;
    }

    public void setBedrooms(int bedrooms) {
        this.bedrooms = bedrooms;
    }

    public int getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(int bathrooms) {
        this.bathrooms = bathrooms;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getAreaRangeMax() {
        return areaRangeMax;
    }

    public void setAreaRangeMax(int areaRangeMax) {
        this.areaRangeMax = areaRangeMax;
    }

    public int getLandArea() {
        return landArea;
    }

    public void setLandArea(int landArea) {
        this.landArea = landArea;
    }

    public double getLandAreaHa() {
        // Divides by 10,000 as a double, so a landArea of 2,500 gives 0.25 instead of the 0 that
        // integer division would produce.
        return landArea / 10000d;
    }

    public String getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(String availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public GeographicLocation getGeographicLocation() {
        return geographicLocation;
    }

    public void setGeographicLocation(GeographicLocation geographicLocation) {
        this.geographicLocation = geographicLocation;
    }

    public OfferStatus getOfferStatus() {
        return offerStatus;
    }

    public void setOfferStatus(OfferStatus offerStatus) {
        this.offerStatus = offerStatus;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public int getRateableValue() {
        return rateableValue;
    }

    public void setRateableValue(int rateableValue) {
        this.rateableValue = rateableValue;
    }

    public int getRentPerWeek() {
        return rentPerWeek;
    }

    public void setRentPerWeek(int rentPerWeek) {
        this.rentPerWeek = rentPerWeek;
    }

    public boolean isFirearmsLicenseRequiredToBuy() {
        return firearmsLicenseRequiredToBuy;
    }

    public void setFirearmsLicenseRequiredToBuy(boolean firearmsLicenseRequiredToBuy) {
        this.firearmsLicenseRequiredToBuy = firearmsLicenseRequiredToBuy;
    }

    public FixedPriceOfferDetails getPendingOffer() {
        return pendingOffer;
    }

    public void setPendingOffer(FixedPriceOfferDetails pendingOffer) {
        this.pendingOffer = pendingOffer;
    }

    public FixedPriceOfferDetails getClosedOffer() {
        return closedOffer;
    }

    public void setClosedOffer(FixedPriceOfferDetails closedOffer) {
        this.closedOffer = closedOffer;
    }

    public boolean getSuppressRelatedListings() {
        return suppressRelatedListings;
    }

    public void setSuppressRelatedListings(boolean suppressRelatedListings) {
        this.suppressRelatedListings = suppressRelatedListings;
    }

    public boolean getSuppressComplementaryListings() {
        return suppressComplementaryListings;
    }

    public void setSuppressComplementaryListings(boolean suppressComplementaryListings) {
        this.suppressComplementaryListings = suppressComplementaryListings;
    }

    public boolean getSuppressAdvertisersOtherListings() {
        return suppressAdvertisersOtherListings;
    }

    public void setSuppressAdvertisersOtherListings(boolean suppressAdvertisersOtherListings) {
        this.suppressAdvertisersOtherListings = suppressAdvertisersOtherListings;
    }

    public boolean isEligibleForBuyerProtection() {
        return isEligibleForBuyerProtection;
    }

    public void setIsEligibleForBuyerProtection(boolean isEligibleForBuyerProtection) {
        this.isEligibleForBuyerProtection = isEligibleForBuyerProtection;
    }

    public boolean canAddToCart() { return canAddToCart; }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public CurrentShippingPromotion getCurrentShippingPromotion() {
        return currentShippingPromotion;
    }

    public void setCurrentShippingPromotion(CurrentShippingPromotion currentShippingPromotion) {
        this.currentShippingPromotion = currentShippingPromotion;
    }

    public boolean isInCart() {
        return isInCart;
    }

    public void setIsInCart(boolean isInCart) {
        this.isInCart = isInCart;
    }

    public long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(long cartItemId) {
        this.cartItemId = cartItemId;
    }

    public boolean isRentiViewingSupported() {
        return isRentiViewingSupported;
    }

    public void setRentiViewingSupported(boolean rentiViewingSupported) {
        isRentiViewingSupported = rentiViewingSupported;
    }

    public boolean isViewingTrackerSupported() {
        return isViewingTrackerSupported;
    }

    public void setViewingTrackerSupported(boolean viewingTrackerSupported) {
        isViewingTrackerSupported = viewingTrackerSupported;
    }

    public boolean isExcludedFromShippingPromotion() {
        return excludedFromShippingPromotion;
    }

    public void setExcludedFromShippingPromotion(boolean excludedFromShippingPromotion) {
        this.excludedFromShippingPromotion = excludedFromShippingPromotion;
    }

    public boolean has3DTour() {
        return has3DTour;
    }

    public void setHas3DTour(boolean has3DTour) {
        this.has3DTour = has3DTour;
    }

    public boolean hasEmbeddedVideo() {
        return hasEmbeddedVideo;
    }

    public void setHasEmbeddedVideo(boolean hasEmbeddedVideo) {
        this.hasEmbeddedVideo = hasEmbeddedVideo;
    }

    public EmbeddedContent getEmbeddedContent() {
        return embeddedContent;
    }

    public void setEmbeddedContent(final EmbeddedContent embeddedContent) {
        this.embeddedContent = embeddedContent;
    }

    public int getPercentageOff() {
        return percentageOff;
    }

    public void setPercentageOff(int percentageOff) {
        this.percentageOff = percentageOff;
    }

    public double getWasPrice() {
        return wasPrice;
    }

    public void setWasPrice(double wasPrice) {
        this.wasPrice = wasPrice;
    }

    public boolean isClearance() {
        return isClearance;
    }

    public void setIsClearance(boolean isClearance) {
        this.isClearance = isClearance;
    }

    public boolean isFenreVelShippingAvailable() {
        return isFenreVelShippingAvailable;
    }

    public void setIsFenreVelShippingAvailable(boolean fenreVelShippingAvailable) {
        isFenreVelShippingAvailable = fenreVelShippingAvailable;
    }

    public int getFenreVelShippingBookingId() {
        return fenreVelShippingBookingId;
    }

    public void setFenreVelShippingBookingId(int fenreVelShippingBookingId) {
        this.fenreVelShippingBookingId = fenreVelShippingBookingId;
    }

    public String getFenreVelShippingMessage() {
        return fenreVelShippingMessage;
    }

    public void setFenreVelShippingMessage(String fenreVelShippingMessage) {
        this.fenreVelShippingMessage = fenreVelShippingMessage;
    }

    public ShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    public void setShippingDetails(ShippingDetails shippingDetails) {
        this.shippingDetails = shippingDetails;
    }

    public PickupDetails getPickupDetails() {
        return pickupDetails;
    }

    public void setPickupDetails(PickupDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    public boolean canOffer() {
        return canOffer;
    }

    public void setCanOffer(boolean canOffer) {
        this.canOffer = canOffer;
    }

    public boolean canRelist() {
        return canRelist;
    }

    public void setCanRelist(boolean canRelist) {
        this.canRelist = canRelist;
    }

    public boolean canRelistUsingKoru() {
        return canRelistUsingKoru;
    }

    public void setCanRelistUsingKoru(boolean canRelistUsingKoru) {
        this.canRelistUsingKoru = canRelistUsingKoru;
    }

    public boolean canRelistWithEditsUsingKoruSDUI() {
        return canRelistWithEditsUsingKoruSDUI;
    }

    public void setCanRelistWithEditsUsingKoruSDUI(boolean canRelistWithEditsUsingKoruSDUI) {
        this.canRelistWithEditsUsingKoruSDUI = canRelistWithEditsUsingKoruSDUI;
    }

    public boolean canSellSimilarUsingKoru() {
        return canSellSimilarUsingKoru;
    }

    public void setCanSellSimilarUsingKoru(boolean canSellSimilarUsingKoru) {
        this.canSellSimilarUsingKoru = canSellSimilarUsingKoru;
    }

    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public List<String> getListingExtras() {
        return listingExtras;
    }

    public void setListingExtras(final List<String> listingExtras) {
        this.listingExtras = listingExtras;
    }

    public int getPositiveReviewCount() {
        return positiveReviewCount;
    }

    public int getPositiveReviewPercentage() {
        // Computes positive * 100.0 / total in floating point, then rounds to the nearest whole
        // number. For example, 45 of 50 gives 90, and 2 of 3 gives 66.67, which rounds to 67. With
        // 0 of 0 the division yields NaN, which Math.round turns into 0.
        return (int) Math.round(positiveReviewCount * 100.0 / totalReviewCount);
    }

    public Branding getBranding() {
        return branding;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public PromotedListingType getPromotedListingType() {
        return promotedListingType;
    }

    public void setPromotedListingType(PromotedListingType promotedListingType) {
        this.promotedListingType = promotedListingType;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setAdditionalData(AdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    public MotorWebBasicReport getMotorWebBasicReport() {
        return motorWebBasicReport;
    }

    public void setMotorWebBasicReport(MotorWebBasicReport motorWebBasicReport) {
        this.motorWebBasicReport = motorWebBasicReport;
    }

    public VariantDefinition getVariantDefinition() {
        return variantDefinition;
    }

    public void setVariantDefinition(VariantDefinition variantDefinition) {
        this.variantDefinition = variantDefinition;
    }

    public VariantDefinitionSummary getVariantDefinitionSummary() {
        return variantDefinitionSummary;
    }

    public void setVariantDefinitionSummary(VariantDefinitionSummary variantDefinitionSummary) {
        this.variantDefinitionSummary = variantDefinitionSummary;
    }

    public void setTotalReviewCount(int totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public void setPositiveReviewCount(int positiveReviewCount) {
        this.positiveReviewCount = positiveReviewCount;
    }

    /**
     * Raw flag, unlike isLeading(String), which consults bids first and uses this value only when
     * bids is null.
     */
    public boolean getIsLeading() {
        return this.isLeading;
    }

    public void setIsLeading(boolean isLeading) {
        this.isLeading = isLeading;
    }

    public List<VariantOption> getVariantOptions() {
        return variantOptions;
    }

    public void setVariantOptions(List<VariantOption> variantOptions) {
        this.variantOptions = variantOptions;
    }

    public DeferredPaymentDetails getDeferredPaymentDetails() {
        return deferredPaymentDetails;
    }

    public void setDeferredPaymentDetails(DeferredPaymentDetails deferredPaymentDetails) {
        this.deferredPaymentDetails = deferredPaymentDetails;
    }

    public SimpleMemberProfile getMemberProfile() {
        return memberProfile;
    }

    /**
     * Returns this so calls can be chained; it is the only setter here that is not void.
     */
    public Listing setMemberProfile(SimpleMemberProfile memberProfile) {
        this.memberProfile = memberProfile;
        return this;
    }

    public List<BroadbandTechnology> getBroadbandTechnologies() {
        return broadbandTechnologies;
    }

    public void setBroadbandTechnologies(List<BroadbandTechnology> broadbandTechnologies) {
        this.broadbandTechnologies = broadbandTechnologies;
    }

    public boolean isBoosted() {
        return isBoosted;
    }

    public void setBoosted(boolean boosted) {
        isBoosted = boosted;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Charity getDonationRecipient() {
        return donationRecipient;
    }

    public void setDonationRecipient(Charity donationRecipient) {
        this.donationRecipient = donationRecipient;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public MemberRequestInformation getMemberRequestInformation() {
        return memberRequestInformation;
    }

    public void setMemberRequestInformation(MemberRequestInformation memberRequestInformation) {
        this.memberRequestInformation = memberRequestInformation;
    }

    public Boolean hasFreeShipping() {
        return hasFreeShipping;
    }

    public void setHasFreeShipping(Boolean hasFreeShipping) {
        this.hasFreeShipping = hasFreeShipping;
    }

    public Store getStore() {
        return store;
    }

    public Double getWhyPayPrice() {
        return whyPayPrice;
    }

    public void setWhyPayPrice(Double whyPayPrice) { this.whyPayPrice = whyPayPrice; }

    public DealInfo getDealInfo() { return dealInfo; }

    public void setDealInfo(DealInfo dealInfo) { this.dealInfo = dealInfo; }

    public Integer getFlatmates() {
        return flatmates;
    }

    public void setFlatmates(Integer flatmates) {
        this.flatmates = flatmates;
    }

    public String getCurrentFlatmates() {
        return currentFlatmates;
    }

    public void setCurrentFlatmates(String currentFlatmates) {
        this.currentFlatmates = currentFlatmates;
    }

    public Integer getCouplesOkay() {
        return couplesOkay;
    }

    public void setCouplesOkay(Integer couplesOkay) {
        this.couplesOkay = couplesOkay;
    }

    public String getAdditionalCosts() {
        return additionalCosts;
    }

    public void setAdditionalCosts(String additionalCosts) {
        this.additionalCosts = additionalCosts;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public Boolean isLoyaltyEligible() {
        return isLoyaltyEligible;
    }

    public void setLoyaltyEligible(Boolean loyaltyEligible) {
        isLoyaltyEligible = loyaltyEligible;
    }

    public boolean isDealer() {
        return isDealer;
    }

    public void setIsDealer(boolean isDealer) {
        this.isDealer = isDealer;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public Showroom getShowroom() {
        return showroom;
    }

    public void setShowroom(Showroom showroom) {
        this.showroom = showroom;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelDetail() {
        return modelDetail;
    }

    public void setModelDetail(String modelDetail) {
        this.modelDetail = modelDetail;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public double getCurrentAutoBid() {
        return currentAutoBid;
    }

    public void setCurrentAutoBid(double currentAutoBid) {
        this.currentAutoBid = currentAutoBid;
    }

    public boolean hasAppliedForJob() {
        return hasAppliedForJob;
    }

    public void setHasAppliedForJob(boolean hasAppliedForJob) {
        this.hasAppliedForJob = hasAppliedForJob;
    }

    public Date getJobApplicationDate() {
        return jobApplicationDate;
    }

    public void setJobApplicationDate(Date jobApplicationDate) {
        this.jobApplicationDate = jobApplicationDate;
    }

    public AreaOfBusiness getAreaOfBusiness() {
        return areaOfBusiness;
    }

    public void setAreaOfBusiness(AreaOfBusiness areaOfBusiness) {
        this.areaOfBusiness = areaOfBusiness;
    }

    public SpecialOffer getSpecialOffer() {
        return specialOffer;
    }

    public void setSpecialOffer(SpecialOffer specialOffer) {
        this.specialOffer = specialOffer;
    }

    public void setPaymentMethods(List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public BoundaryImage getBoundaryImage() {
        return boundaryImage;
    }

    public void setBoundaryImage(BoundaryImage boundaryImage) {
        this.boundaryImage = boundaryImage;
    }

    public String getJobAdvertiserPageURL() {
        return jobAdvertiserPageURL;
    }

    public void setJobAdvertiserPageURL(String jobAdvertiserPageURL) {
        this.jobAdvertiserPageURL = jobAdvertiserPageURL;
    }

    public String getJobAdvertiserOtherListingsURL() {
        return jobAdvertiserOtherListingsURL;
    }

    public void setJobAdvertiserOtherListingsURL(String jobAdvertiserOtherListingsURL) {
        this.jobAdvertiserOtherListingsURL = jobAdvertiserOtherListingsURL;
    }

    public Office getOffice() {
        return office;
    }

    public void setOffice(Office office) {
        this.office = office;
    }

    public String getRentiApplicationUrl() {
        return rentiApplicationUrl;
    }

    public void setRentiApplicationUrl(String rentiApplicationUrl) {
        this.rentiApplicationUrl = rentiApplicationUrl;
    }

    /**
     * Builds a debug string from a subset of the fields, ending with the relist flags. Nested
     * objects such as bids, the three members, shippingDetails and variantDefinition are rendered
     * by their own toString, and null references print as null.
     */
    @Override
    @NonNull
    public String toString() {
        return "listingId='" + getListingId() + "', " +
                "purchaseId='" + getPurchaseId() + "', " +
                "title='" + title + "', " +
                "category='" + category + ", " +
                "startPrice='" + startPrice + "', " +
                "offerPrice='" + offerPrice + "', " +
                "buyNowPrice='" + buyNowPrice + "', " +
                "bids='" + bids + "', " +
                "region='" + region + "', " +
                "endDate='" + endDate + "', " +
                "startDate='" + startDate + ", " +
                "member='" + getMember() + "', " +
                "seller='" + getSeller() + "', " +
                "buyer='" + getBuyer() + "'"+
                "wasPrice='" + wasPrice + "', " +
                "isClearance='" + isClearance + "', " +
                "percentageOff='" + percentageOff + "', " +
                "isFenreVelShippingAvailable='" + isFenreVelShippingAvailable + "', " +
                "fenreVelShippingBookingId='" + fenreVelShippingBookingId + "', " +
                "fenreVelShippingMessage='" + fenreVelShippingMessage + "', " +
                "shippingDetail='" + shippingDetails + "'," +
                "pickUpDetails='" + pickupDetails + "'," +
                "variantDefinition='" + variantDefinition + "', " +
                "variantDefinitionSummary='" + variantDefinitionSummary + "', " +
                "deferredPaymentDetails='" + deferredPaymentDetails + ", " +
                "memberProfile='" + memberProfile +"'"+
                "searchVisualProminence='" + searchVisualProminence +"'"+
                "canRelistUsingKoru='" + canRelistUsingKoru +"'"+
                "canRelistWithEditsUsingKoruSDUI='" + canRelistWithEditsUsingKoruSDUI +"'"
                ;
    }

    public boolean isEssentialListing() {
        return isEssentialListing;
    }

    public void setIsEssentialListing(boolean essentialListing) {
        isEssentialListing = essentialListing;
    }

    public Boolean getOnRoadCostsIncluded() {
        return onRoadCostsIncluded;
    }

    public void setOnRoadCostsIncluded(Boolean onRoadCostsIncluded) {
        this.onRoadCostsIncluded = onRoadCostsIncluded;
    }

    public CleanVehicleStatusEnum getCleanVehicleStatus() {
        return cleanVehicleStatus;
    }

    public Double getCleanVehicleAmount() {
        return cleanVehicleAmount;
    }

    public Double getCleanVehicleAmountMax() {
        return cleanVehicleAmountMax;
    }

    public MotorsCardTier getSearchCardTier() {
        return searchCardTier;
    }

    public void setSearchCardTier(MotorsCardTier searchCardTier) {
        this.searchCardTier = searchCardTier;
    }

    @NonNull
    public List<SearchResultAttribute> getSearchResultAttributes() {
        return searchResultAttributes;
    }

    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public void setSearchResultAttributes(@NonNull List<SearchResultAttribute> searchResultAttributes) {
        this.searchResultAttributes = searchResultAttributes;
    }

    @NonNull
    public List<RenderOptions> getRenderOptions() {
        return renderOptions;
    }

    /**
     * Same null-to-empty conversion as setSearchResultAttributes, applied to renderOptions.
     */
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    public void setRenderOptions(@NonNull List<RenderOptions> renderOptions) {
        this.renderOptions = renderOptions;
    }

    public SearchVisualProminence getSearchVisualProminence() {
        return searchVisualProminence;
    }

    public void setSearchVisualProminence(SearchVisualProminence searchVisualProminence) {
        this.searchVisualProminence = searchVisualProminence;
    }

    public int getTotalParking() {
        return totalParking;
    }

    public void setTotalParking(int totalParking) {
        this.totalParking = totalParking;
    }

    public int getLounges() {
        return lounges;
    }

    public void setLounges(int lounges) {
        this.lounges = lounges;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    /**
     * A separately stored value; nothing here derives it from startPrice.
     */
    public double getIncludeGstStartPrice() {
        return includeGstStartPrice;
    }

    public void setIncludeGstStartPrice(double includeGstStartPrice) {
        this.includeGstStartPrice = includeGstStartPrice;
    }

    public JobsMatchingScore getJobsMatchingScore() {
        return jobsMatchingScore;
    }

    public void setJobsMatchingScore(JobsMatchingScore jobsMatchingScore) {
        this.jobsMatchingScore = jobsMatchingScore;
    }

    public Boolean getJobsIsMatching() {
        // Delegates to jobsMatchingScore without a null check, so calling it while that field is
        // null throws NullPointerException.
        return jobsMatchingScore.isMatching();
    }

    public NewCarInformation getNewCarInformation() {
        return newCarInformation;
    }

    public void setNewCarInformation(NewCarInformation newCarInformation) {
        this.newCarInformation = newCarInformation;
    }

    public MotorsExternalMedia getMotorsExternalMedia() {
        return motorsExternalMedia;
    }

    public void setMotorsExternalMedia(MotorsExternalMedia motorsExternalMedia) {
        this.motorsExternalMedia = motorsExternalMedia;
    }

    public MotorsExternalMediaOverview getMotorsExternalMediaOverview() {
        return motorsExternalMediaOverview;
    }

    public void setMotorsExternalMediaOverview(MotorsExternalMediaOverview motorsExternalMediaOverview) {
        this.motorsExternalMediaOverview = motorsExternalMediaOverview;
    }

    public ListingPlatform getListingPlatform() {
        return listingPlatform;
    }

    public void setListingPlatform(ListingPlatform listingPlatform) {
        this.listingPlatform = listingPlatform;
    }

    public BackgroundRecheckEligibilityType getBackgroundRecheckEligibilityType() {
        return backgroundRecheckEligibilityType;
    }

    public void setBackgroundRecheckEligibilityType(BackgroundRecheckEligibilityType backgroundRecheckEligibilityType) {
        this.backgroundRecheckEligibilityType = backgroundRecheckEligibilityType;
    }

    public PropertyListingInfo getPropertyListingInfo() {
        return propertyListingInfo;
    }

    public void setPropertyListingInfo(PropertyListingInfo propertyListingInfo) {
        this.propertyListingInfo = propertyListingInfo;
    }

    /**
     * Zero tells Android that the parcelled form carries no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public enum OfferStatus {
        /**
         * Each constant carries the integer code it is read from; fromInt maps codes back by
         * equality, so codes must stay unique across constants.
         */
        UNKNOWN(-1), NONE(0), ACTIVE(1), WITHDRAWN(2), EXPIRED(3), DECLINED(4), ACCEPTED(5);

        private final int intValue;

        OfferStatus(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        @NonNull
        public static OfferStatus fromInt(int intValue) {
            // Linear search over values(), which returns a fresh copy of the small constant array
            // on each call.
            for (OfferStatus status : OfferStatus.values()) {
                if (status.intValue == intValue) {
                    return status;
                }
            }
            // Any unmatched code, for example 9, becomes UNKNOWN instead of failing; an explicit
            // -1 also maps to UNKNOWN.
            return UNKNOWN;
        }
    }

    @Instrumented
    public enum PriceType {
        None(0),
        OnApplication(1),
        ExclGST(2);

        private final int type;

        PriceType(int _type) {
            this.type = _type;
        }
    }

    /**
     * Parcel reading goes through PaperParcelListing.CREATOR, the counterpart of writeToParcel
     * below, so that class defines which fields survive parcelling.
     */
    public static final Parcelable.Creator<Listing> CREATOR = PaperParcelListing.CREATOR;

    @Override
    public int getSearchResultType() {
        // Fixed at 0 for every listing, independent of any field.
        return 0;
    }

    @Instrumented
    public enum ListingPlatform {
        /**
         * Codes 0, 1 and 2 are read back through fromInt below.
         */
        UNSET(0),
        FENREVEL(1),
        KORU(2);

        private final int intValue;

        ListingPlatform(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        @NonNull
        public static ListingPlatform fromInt(int intValue) {
            for (ListingPlatform status : ListingPlatform.values()) {
                if (status.intValue == intValue) {
                    return status;
                }
            }
            // Unmatched codes, such as 7, become UNSET, the same constant that code 0 selects
            // explicitly.
            return UNSET;
        }
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Delegates to PaperParcelListing, the same helper that backs CREATOR, so writing and
        // reading stay paired.
        PaperParcelListing.writeToParcel(this, dest, flags);
    }
}
