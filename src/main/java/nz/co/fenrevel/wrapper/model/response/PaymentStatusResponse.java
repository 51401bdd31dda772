/*
 * Adds balance, fund sources, delivery addresses and purchase limits to the inherited ping fields,
 * and parcels everything by hand. writeToParcel emits the five inherited values and then the seven
 * declared here. The Parcel constructor reads the same twelve slots back in that order. Lists pass
 * through a private pair of helpers that put a 0 or 1 marker ahead of each list, so null survives
 * the round trip.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.ArrayList;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

/**
 * The member's Ping balance, cards and accounts, and delivery addresses, with the purchase limits
 * of the listing asked about. Extends the base ping response (banks and card schemes), so it can
 * be handed to the add-bank-account screen, and is kept in Bundles and in the checkout state.
 */
@Instrumented
public class PaymentStatusResponse extends PingAccountBaseResponse implements Parcelable {

    public static final Parcelable.Creator<PaymentStatusResponse> CREATOR = new Parcelable.Creator<PaymentStatusResponse>() {
        @Override
        public PaymentStatusResponse createFromParcel(Parcel in) {
            return new PaymentStatusResponse(in);
        }

        @Override
        public PaymentStatusResponse[] newArray(int size) {
            return new PaymentStatusResponse[size];
        }
    };

    double balance;
    List<FundSource> fundSources;
    List<DeliveryAddress> deliveryAddresses;
    DeliveryAddress savedAddress;
    double minimumAmountForPassword;
    int quantityAvailable;
    boolean phoneNumberRequired;

    public PaymentStatusResponse() {
    }

    protected PaymentStatusResponse(Parcel in) {
        // Sets the inherited fields directly instead of calling a superclass Parcel constructor.
        // The base part of the layout therefore lives here and follows this class's writeToParcel,
        // not PaperParcelPingAccountBaseResponse.
        banks = readList(in, FundSourceMetadata.class);
        creditCards = readList(in, FundSourceMetadata.class);
        unverifiedFundDestinations = readList(in, String.class);
        verifiedFundDestinations = readList(in, String.class);
        memberHasBankPaymentsEnabled = in.readInt() == 1;
        balance = in.readDouble();
        fundSources = readList(in, FundSource.class);
        deliveryAddresses = readList(in, DeliveryAddress.class);
        // A null savedAddress round-trips as null, since writeParcelable records a null and
        // readParcelable returns it.
        savedAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        minimumAmountForPassword = in.readDouble();
        quantityAvailable = in.readInt();
        phoneNumberRequired = in.readInt() == 1;
    }

    /**
     * Returns null when the marker is 0, and otherwise fills a fresh ArrayList. A list written
     * empty (marker 1 and no elements) therefore reads back as an empty list, not null.
     */
    private static <T> List<T> readList(Parcel in, Class<T> type) {
        if (in.readInt() == 0) {
            return null;
        }
        List<T> list = new ArrayList<>();
        // The element type's class loader lets Parcel resolve custom Parcelable elements from
        // their stored class.
        in.readList(list, type.getClassLoader());
        return list;
    }

    private static void writeList(Parcel dest, List<?> list) {
        // The marker goes first: null writes just 0, while a two-address list writes 1 followed by
        // the list. readList relies on this marker to decide whether a list follows.
        dest.writeInt(list == null ? 0 : 1);
        if (list != null) {
            dest.writeList(list);
        }
    }

    public double getBalance() {
        return balance;
    }

    public List<FundSource> getFundSources() {
        return fundSources;
    }

    public void setFundSources(List<FundSource> fundSources) {
        this.fundSources = fundSources;
    }

    public List<DeliveryAddress> getDeliveryAddresses() {
        return deliveryAddresses;
    }

    public DeliveryAddress getSavedAddress() {
        return savedAddress;
    }

    public double getMinimumAmountForPassword() {
        return minimumAmountForPassword;
    }

    public int getQuantityAvailable() {
        return quantityAvailable;
    }

    public boolean getPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        writeList(dest, banks);
        writeList(dest, creditCards);
        writeList(dest, unverifiedFundDestinations);
        writeList(dest, verifiedFundDestinations);
        dest.writeInt(memberHasBankPaymentsEnabled ? 1 : 0);
        dest.writeDouble(balance);
        writeList(dest, fundSources);
        writeList(dest, deliveryAddresses);
        dest.writeParcelable(savedAddress, flags);
        dest.writeDouble(minimumAmountForPassword);
        dest.writeInt(quantityAvailable);
        dest.writeInt(phoneNumberRequired ? 1 : 0);
    }
}
