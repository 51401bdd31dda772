package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.util.NumberExtensions;

/**
 * User information
 */
@Instrumented
public class Member implements Comparable<Member>, Parcelable {
    /**
     * Parcelling is delegated to the generated PaperParcelMember, which must be kept in line with
     * these protected fields.
     */
    public static final Parcelable.Creator<Member> CREATOR = PaperParcelMember.CREATOR;

    /**
     * Fields are protected so subclasses can fill them directly.
     */
    protected String nickname;
    protected String memberId;

    protected Date dateAddressVerified;
    protected Date dateJoined;
    protected int uniqueNegative;
    protected int uniquePositive;
    protected int feedbackCount;
    protected boolean isAddressVerified;
    protected String favouriteId;
    protected boolean isAuthenticated;
    protected boolean isInTrade;
    protected boolean isTopSeller;
    protected boolean importChargesMayApply;
    protected boolean isBlackListed;
    protected String suburb;
    protected String region;
    protected String email;
    protected boolean isDealer;
    protected SimpleMemberProfile profile;

    public Member() {
    }

    /**
     * Only the id and nickname are shown; null values print as "null".
     */
    @NonNull
    @Override
    public String toString() {

        String retval = "id='" + memberId + "', ";
        retval += "nickname='" + nickname + "'";

        return retval;
    }

    /**
     * @return Returns the nickname.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @param nickname The nickname to set.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @return Returns the memberId.
     */
    public String getMemberId() {
        return memberId;
    }

    /**
     * @param memberId The memberId to set.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * @param dateAddressVerified The dateAddressVerified to set.
     */
    public void setDateAddressVerified(Date dateAddressVerified) {
        this.dateAddressVerified = dateAddressVerified;
    }

    /**
     * @return Returns the dateJoined.
     */
    public Date getDateJoined() {
        return dateJoined;
    }

    /**
     * @param dateJoined The dateJoined to set.
     */
    public void setDateJoined(Date dateJoined) {
        this.dateJoined = dateJoined;
    }

    /**
     * @return Returns the uniqueNegative.
     */
    public int getUniqueNegative() {
        return uniqueNegative;
    }

    /**
     * @param uniqueNegative The uniqueNegative to set.
     */
    public void setUniqueNegative(int uniqueNegative) {
        this.uniqueNegative = uniqueNegative;
    }

    /**
     * @return Returns the uniquePositive.
     */
    public int getUniquePositive() {
        return uniquePositive;
    }

    /**
     * @param uniquePositive The uniquePositive to set.
     */
    public void setUniquePositive(int uniquePositive) {
        this.uniquePositive = uniquePositive;
    }

    /**
     * @return Returns the feedbackCount.
     */
    public int getFeedbackCount() {
        return feedbackCount;
    }

    /**
     * @param feedbackCount The feedbackCount to set.
     */
    public void setFeedbackCount(int feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    /**
     * @return Returns the addressVerifed.
     */
    public boolean isAddressVerified() {
        return isAddressVerified;
    }

    /**
     * @param addressVerifed The addressVerifed to set.
     */
    public void setIsAddressVerified(boolean addressVerifed) {
        this.isAddressVerified = addressVerifed;
    }

    /**
     * @return Returns the favouriteId.
     */
    public String getFavouriteId() {
        return favouriteId;
    }

    /**
     * @param favouriteId The favouriteId to set.
     */
    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    /**
     * @return Returns the isAuthenticated.
     */
    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    /**
     * @param isAuthenticated The isAuthenticated to set.
     */
    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    /**
     * @return Returns the isInTrade.
     */
    public boolean isInTrade() {
        return isInTrade;
    }

    /**
     * @param isInTrade The isInTrade to set.
     */
    public void setIsInTrade(boolean isInTrade) {
        this.isInTrade = isInTrade;
    }

    /**
     * @return Returns the isTopSeller.
     */
    public boolean isTopSeller() {
        return isTopSeller;
    }

    /**
     * @param isTopSeller The isTopSeller to set.
     */
    public void setIsTopSeller(boolean isTopSeller) {
        this.isTopSeller = isTopSeller;
    }

    /**
     * @return Returns the importChargesMayApply.
     */
    public boolean getImportChargesMayApply() {
        return importChargesMayApply;
    }

    public boolean isBlackListed() {
        return isBlackListed;
    }

    /**
     * @return Returns the suburb.
     */
    public String getSuburb() {
        return suburb;
    }

    /**
     * @param suburb The suburb to set.
     */
    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    /**
     * @return Returns the region.
     */
    public String getRegion() {
        return region;
    }

    /**
     * @param region The region to set.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Get the member feedback rating as a percentage.
     * @return Returns the calculated percentage, or 0 if there is no positive feedback.
     */
    public double getMemberFeedbackPercentage() {
        if (getUniquePositive() == 0) {
            return 0;
        } else {
            return NumberExtensions.formatToTwoDecimalPlaces(((double) getUniquePositive() / (getUniquePositive() + getUniqueNegative())) * 100);
        }
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SimpleMemberProfile getProfile() {
        return profile;
    }

    public void setProfile(SimpleMemberProfile profile) {
        this.profile = profile;
    }

    /**
     * Orders members by nickname, case-sensitively; a null nickname on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(@NonNull Member another) {
        return this.getNickname().compareTo(another.getNickname());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMember.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
