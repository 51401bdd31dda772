/*
 * Carries one feed-event button, read from JSON and passed between components as a Parcelable. The
 * Parcel constructor and writeToParcel handle the same ten fields in the same order. The
 * enum-typed fields travel as Serializable and the nullable categoryId as a boxed value.
 * Type.fromString maps the API's action names onto the constants.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.util.SearchType;

/**
 * What a button of an activity feed event does (view a listing, pay, search ...), and the ids it
 * needs.
 */
@Instrumented
public class Action implements Parcelable {

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Filled from JSON through Type.fromString, so an unrecognised name gives UNKNOWN.
     */
    Type type;
    String display;
    String alternateUrl;
    String listingId;
    /**
     * Primitive ints, so an id the JSON leaves out reads as 0.
     */
    int questionId;
    int purchaseId;
    String buyerId;
    SearchType searchApi;
    String searchString;
    /**
     * Boxed, so it can stay null when no category is given; the parcel keeps that null.
     */
    Integer categoryId;

    public Action() {
    }

    protected Action(Parcel in) {
        // readSerializable returns Object, hence the casts; each must match what writeToParcel
        // wrote at this position.
        type = (Type) in.readSerializable();
        display = in.readString();
        alternateUrl = in.readString();
        listingId = in.readString();
        questionId = in.readInt();
        purchaseId = in.readInt();
        buyerId = in.readString();
        searchApi = (SearchType) in.readSerializable();
        searchString = in.readString();
        // readValue restores the null that writeValue recorded, which readInt could not.
        categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) { this.type = type; }

    public void setDisplay(String display) { this.display = display; }

    public void setAlternateUrl(String alternateUrl) { this.alternateUrl = alternateUrl; }

    public String getDisplay() {
        return display;
    }

    public String getAlternateUrl() {
        return alternateUrl;
    }

    public String getListingId() {
        return listingId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public SearchType getSearchApi() {
        return searchApi;
    }

    public void setSearchApi(SearchType searchApi) {
        this.searchApi = searchApi;
    }

    public String getSearchString() {
        return searchString;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeSerializable(type);
        dest.writeString(display);
        dest.writeString(alternateUrl);
        dest.writeString(listingId);
        dest.writeInt(questionId);
        dest.writeInt(purchaseId);
        dest.writeString(buyerId);
        dest.writeSerializable(searchApi);
        dest.writeString(searchString);
        // writeValue tags the value's type, so null and an Integer both survive the round trip.
        dest.writeValue(categoryId);
    }

    /**
     * The kinds of action; the API sends the name in PascalCase ("ViewListing"), and one this app
     * does not know reads as UNKNOWN.
     */
    @Instrumented
    public enum Type {
        UNKNOWN,
        VIEW_LISTING,
        VIEW_QUESTIONS,
        VIEW_PURCHASE_SUMMARY,
        VIEW_SHOPPING_CART,
        VIEW_OFFER_EXCHANGE_BUYER,
        VIEW_OFFER_EXCHANGE_SELLER,
        PLACE_BID,
        BUY_NOW,
        PAY_NOW,
        ACCEPT_OFFER,
        DECLINE_OFFER,
        MAKE_FIXED_PRICE_OFFER,
        ADD_TO_WATCHLIST,
        BOOK_COURIER,
        CREDIT_ACCOUNT,
        RATE_AND_REVIEW,
        RELIST,
        SELL,
        SEND_FEEDBACK,
        SEARCH,
        NAVIGATE_TO_URL;

        @JsonCreator
        @NonNull
        public static Type fromString(String value) {
            // Underscores are dropped on both sides before a case-blind compare, so "ViewListing",
            // "VIEW_LISTING" and "view_listing" all give VIEW_LISTING; null becomes an empty
            // string, which matches no constant.
            String normalised = value == null ? "" : value.replace("_", "");
            for (Type type : values()) {
                if (type.name().replace("_", "").equalsIgnoreCase(normalised)) {
                    return type;
                }
            }
            // Reached for null, empty or unknown names, so the result is never null, as the
            // annotation says.
            return UNKNOWN;
        }
    }
}
