/*
 * Holds one member's account summary, such as activity counts, feedback, identity, contact,
 * payment, address and permission flags, exposed through plain getters and setters. It is
 * Parcelable, so it can be passed between Android components: writing goes through
 * PaperParcelSummary.writeToParcel, and reading back goes through the CREATOR taken from the same
 * class. The copy constructor duplicates every field declared here, but reference fields are
 * shared with the source rather than cloned. Two accessors do more than return a field:
 * getMobilePhoneNumber strips whitespace and never returns null, and toString prints only a subset
 * of the fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import nz.co.fenrevel.wrapper.model.response.MemberResponse;

@Instrumented
public class Summary extends RootModel implements Parcelable {
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild a Parcelable, so
     * this field must keep its name and type for unparcelling to work.
     */
    public static final Creator<Summary> CREATOR = PaperParcelSummary.CREATOR;

    /**
     * The pattern is compiled once and reused on every phone number read. In Java, \s also matches
     * carriage return, form feed and vertical tab, not only the characters listed.
     */
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");  // Match spaces, tab, newline

    /** Data properties */
    protected int watchListCount;
    protected int wonCount;
    protected int lostCount;
    protected int sellingCount;
    protected int soldCount;
    protected int unsoldCount;
    protected int positiveFeedback;
    protected int negativeFeedback;
    protected int totalFeedback;
    protected long memberId;
    protected String nickname;
    protected Date dateJoined;
    protected Date dateAddressVerified;
    protected boolean isAddressVerified;
    protected double balance;
    protected String firstName;
    protected String lastName;
    protected int fixedPriceOffers;
    protected String email;
    protected Gender gender;
    protected DeliveryAddress membershipAddress;
    protected String closestLocality;
    protected String closestDistrict;
    protected int closestDistrictId;
    protected boolean isBusiness;
    protected String businessName;
    protected DeliveryAddress billingAddress;
    protected String landlinePhoneNumber;
    protected String mobilePhoneNumber;
    protected boolean isAuthenticated;
    protected boolean isPayNowAccepted;
    protected String creditCardType;
    protected String creditCardLastFourDigits;
    protected int creditCardExpiryMonth;
    protected int creditCardExpiryYear;
    protected String externalTrackingToken;
    protected String memberToken;
    protected int shoppingCartCount;
    protected boolean isInTrade;
    protected boolean isTopSeller;
    protected MemberResponse memberProfile;
    protected boolean recentSearchesEnabled;
    protected boolean canRemoveBids;
    protected boolean canUseShoppingCart;
    /**
     * From here through location the fields are private rather than protected, so subclasses can
     * reach them only through the accessors below.
     */
    private PingSummary pingSummary;
    private double payNowBalance;
    private MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails;
    private List<TaxInfo> taxLiabilities;
    private Location location;
    protected boolean isPropertyAgent;

    private String segmentUserId;

    @SuppressWarnings("FieldCanBeLocal")
    private boolean isBasic;

    private List<MemberToken> memberTokens;

    /**
     * Every field keeps its Java default (0, false or null) until a setter or the parcel reader
     * fills it in.
     */
    public Summary() {}

    public boolean isBasic() {
        return isBasic;
    }

    public void setBasic(boolean basic) {
        this.isBasic = basic;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public String getCreditCardLastFourDigits() {
        return creditCardLastFourDigits;
    }

    public int getWatchListCount() {
        return watchListCount;
    }

    public void setWatchListCount(int watchListCount) {
        this.watchListCount = watchListCount;
    }

    public int getWonCount() {
        return wonCount;
    }

    public int getLostCount() {
        return lostCount;
    }

    public int getSellingCount() {
        return sellingCount;
    }

    public void setSellingCount(int sellingCount) {
        this.sellingCount = sellingCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public int getUnsoldCount() {
        return unsoldCount;
    }

    public int getPositiveFeedback() {
        return positiveFeedback;
    }

    public int getNegativeFeedback() {
        return negativeFeedback;
    }

    public int getTotalFeedback() {
        return totalFeedback;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public Date getDateJoined() {
        return dateJoined;
    }

    public Date getDateAddressVerified() {
        return dateAddressVerified;
    }

    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    public void setIsAddressVerified(boolean addressVerified) {
        this.isAddressVerified = addressVerified;
    }

    public void setInTrade(boolean inTrade) {
        isInTrade = inTrade;
    }

    public boolean isTopSeller() {
        return isTopSeller;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getFixedPriceOffers() {
        return fixedPriceOffers;
    }

    public String getEmail() {
        return email;
    }

    @NonNull
    public String getMobilePhoneNumber() {
        // A null number becomes "" instead of null, which keeps the @NonNull promise. Whitespace
        // is removed on every read and never stored, so "12 34\t56" is returned as "123456" while
        // the field still holds the spaced text.
        return mobilePhoneNumber != null ? WHITESPACE_PATTERN.matcher(mobilePhoneNumber).replaceAll("") : "";
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        // The value is stored exactly as given, and whitespace is only stripped by the getter.
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public String getExternalTrackingToken() {
        return externalTrackingToken;
    }

    public String getMemberToken() {
        return memberToken;
    }

    public int getShoppingCartCount() {
        return shoppingCartCount;
    }

    public void setShoppingCartCount(int shoppingCartCount) {
        this.shoppingCartCount = shoppingCartCount;
    }

    public String getSegmentUserId() {
        return segmentUserId;
    }

    public void setSegmentUserId(String segmentUserId) {
        this.segmentUserId = segmentUserId;
    }

    public List<MemberToken> getMemberTokens() {
        // This returns the stored list itself, so changes a caller makes to it are seen by this
        // object.
        return memberTokens;
    }

    public void setMemberTokens(final List<MemberToken> memberTokens) {
        this.memberTokens = memberTokens;
    }

    @Override
    @NonNull
    public String toString() {
        // Only some fields are printed: the addresses, phone numbers, card details, tokens and the
        // remaining flags are left out.
        StringBuilder builder = new StringBuilder();

        builder.append("watchlistCount=" + watchListCount+", ");
        builder.append("wonCount=" + wonCount + ", ");
        builder.append("lostCount=" + lostCount + ", ");
        builder.append("sellingCount=" + sellingCount + ", ");
        builder.append("soldCount=" + soldCount + ", ");
        builder.append("unsoldCount=" + unsoldCount + ", ");
        builder.append("positiveFeedback=" + positiveFeedback + ", ");
        builder.append("negativeFeedback=" + negativeFeedback + ", ");
        builder.append("totalFeedback=" + totalFeedback + ", ");
        builder.append("memberId=" + memberId + ", ");
        builder.append("nickname=" + nickname + ", ");
        builder.append("dateJoined=" + dateJoined + ", ");
        builder.append("dateAddressVerified=" + dateAddressVerified + ", ");
        builder.append("isAddressVerified=" + Boolean.toString(isAddressVerified) + ", ");
        builder.append("balance=" + balance + ", ");
        builder.append("firstName=" + firstName + ", ");
        builder.append("lastName=" + lastName + ", ");
        builder.append("fixedPriceOffers=" + fixedPriceOffers + ", ");
        builder.append("email=" + email + ", ");
        builder.append("closestLocality=" + closestLocality + ", ");
        builder.append("closestDistrict=" + closestDistrict + ", ");
        builder.append("isAuthenticated=" + Boolean.toString(isAuthenticated) + ", ");
        builder.append("isInTrade=" + Boolean.toString(isInTrade) + ", ");
        // The list is printed with its own toString inside single quotes, so a missing list shows
        // as 'null'.
        builder.append("taxLiabilities='" + taxLiabilities + "'");
        // segmentUserId is appended only when set, so the output has no trailing segmentUserId
        // entry for members without one.
        if (segmentUserId != null) {
            builder.append(", segmentUserId='" + segmentUserId + "'");
        }
        return builder.toString();
    }

    public MemberResponse getMemberProfile() {
        return memberProfile;
    }

    public String getClosestLocality() {
        return closestLocality;
    }

    public String getClosestDistrict() {
        return closestDistrict;
    }

    public void setClosestDistrict(String closestDistrict) {
        this.closestDistrict = closestDistrict;
    }

    public int getClosestDistrictId() {
        return closestDistrictId;
    }

    public void setClosestDistrictId(int closestDistrictId) {
        this.closestDistrictId = closestDistrictId;
    }

    public String getLandlinePhoneNumber() {
        return landlinePhoneNumber;
    }

    public void setLandlinePhoneNumber(String landlinePhoneNumber) {
        this.landlinePhoneNumber = landlinePhoneNumber;
    }

    public boolean isInTrade() {
        return isInTrade;
    }

    public boolean canRemoveBids() {
        return canRemoveBids;
    }

    public PingSummary getPingSummary() {
        return pingSummary;
    }

    public void setPingSummary(PingSummary pingSummary) {
        this.pingSummary = pingSummary;
    }

    public double getPayNowBalance() {
        return payNowBalance;
    }

    public void setPayNowBalance(double payNowBalance) {
        this.payNowBalance = payNowBalance;
    }

    public MemberLoyaltySubscriptionDetails getLoyaltySubscriptionDetails() {
        return loyaltySubscriptionDetails;
    }

    public void setLoyaltySubscriptionDetails(final MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails) {
        this.loyaltySubscriptionDetails = loyaltySubscriptionDetails;
    }

    @NonNull
    public Gender getGender() {
        return gender;
    }

    public void setGender(@NonNull Gender gender) {
        // Only a compile-time @NonNull hint guards this, so nothing checks the value when the
        // setter runs.
        this.gender = gender;
    }

    @NonNull
    public DeliveryAddress getMembershipAddress() {
        return membershipAddress;
    }

    public List<TaxInfo> getTaxLiabilities() {
        // This returns the live list, as with getMemberTokens, and is the same list printed by
        // toString.
        return taxLiabilities;
    }

    public void setTaxLiabilities(List<TaxInfo> taxLiabilities) {
        this.taxLiabilities = taxLiabilities;
    }

    /** Writes the contents of this object and any children to a Parcel, allowing it to be passed as a parcelable. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The field order written here has to match what CREATOR reads back, since both come from
        // PaperParcelSummary.
        PaperParcelSummary.writeToParcel(this, dest, flags);
    }

    /** Generates a bitmask describing the kinds of special objects contained within this Parcelable's marshalled representation. */
    @Override
    public int describeContents() {
        // A return of 0 means the parcelled form holds no special objects such as file
        // descriptors.
        return 0;
    }

    /**
     * This is a shallow copy. Primitives are duplicated, but Dates, lists, addresses, the profile
     * and other objects are shared, so changing one through either instance shows in both.
     */
    public Summary(@NonNull final Summary summary) {
        this.watchListCount = summary.watchListCount;
        this.wonCount = summary.wonCount;
        this.lostCount = summary.lostCount;
        this.sellingCount = summary.sellingCount;
        this.soldCount = summary.soldCount;
        this.unsoldCount = summary.unsoldCount;
        this.positiveFeedback = summary.positiveFeedback;
        this.negativeFeedback = summary.negativeFeedback;
        this.totalFeedback = summary.totalFeedback;
        this.memberId = summary.memberId;
        this.nickname = summary.nickname;
        // A Date is mutable, so calling setTime on the copy's dateJoined also changes the source's
        // value.
        this.dateJoined = summary.dateJoined;
        this.dateAddressVerified = summary.dateAddressVerified;
        this.isAddressVerified = summary.isAddressVerified;
        this.balance = summary.balance;
        this.firstName = summary.firstName;
        this.lastName = summary.lastName;
        this.fixedPriceOffers = summary.fixedPriceOffers;
        this.email = summary.email;
        this.gender = summary.gender;
        this.membershipAddress = summary.membershipAddress;
        this.closestLocality = summary.closestLocality;
        this.closestDistrict = summary.closestDistrict;
        this.closestDistrictId = summary.closestDistrictId;
        this.isBusiness = summary.isBusiness;
        this.businessName = summary.businessName;
        this.billingAddress = summary.billingAddress;
        this.landlinePhoneNumber = summary.landlinePhoneNumber;
        this.mobilePhoneNumber = summary.mobilePhoneNumber;
        this.isAuthenticated = summary.isAuthenticated;
        this.isPayNowAccepted = summary.isPayNowAccepted;
        this.creditCardType = summary.creditCardType;
        this.creditCardLastFourDigits = summary.creditCardLastFourDigits;
        this.creditCardExpiryMonth = summary.creditCardExpiryMonth;
        this.creditCardExpiryYear = summary.creditCardExpiryYear;
        this.externalTrackingToken = summary.externalTrackingToken;
        this.memberToken = summary.memberToken;
        this.shoppingCartCount = summary.shoppingCartCount;
        this.isInTrade = summary.isInTrade;
        this.isTopSeller = summary.isTopSeller;
        this.memberProfile = summary.memberProfile;
        this.recentSearchesEnabled = summary.recentSearchesEnabled;
        this.canRemoveBids = summary.canRemoveBids;
        this.canUseShoppingCart = summary.canUseShoppingCart;
        this.pingSummary = summary.pingSummary;
        this.payNowBalance = summary.payNowBalance;
        this.loyaltySubscriptionDetails = summary.loyaltySubscriptionDetails;
        // The copy shares the same list, so adding a tax entry through one Summary adds it to the
        // other.
        this.taxLiabilities = summary.taxLiabilities;
        this.location = summary.location;
        this.isPropertyAgent = summary.isPropertyAgent;
        this.segmentUserId = summary.segmentUserId;
        this.isBasic = summary.isBasic;
        this.memberTokens = summary.memberTokens;
    }
}
