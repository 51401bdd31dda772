/*
 * Collects the fields of a PaymentRequest step by step, then copies them into a new request in
 * build(). One of two constructors picks the kind of purchase: either an existing purchase id, or
 * a listing, quantity and shipping option. Both constructors format the total to two decimals. A
 * payment method must then be chosen with useBalancePayment or useExistingFundSource before
 * calling splitPayment or negativeBalanceTopup, which adjust that same PingTransactionDetails
 * object.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.utils;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Locale;

import nz.co.fenrevel.wrapper.model.FullName;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.request.PaymentRequest;
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails;

/**
 * Builder helper for PaymentRequest
 * <p>
 * Callers should check that the required values are populated on {@link PaymentRequest} before
 * using this.
 */
@Deprecated
@Instrumented
public class PaymentRequestBuilder {

    /**
     * Only the first constructor sets purchaseId, and only the second sets listingId, quantity and
     * shippingOption; whatever a constructor skips stays null and reaches the request as null.
     */
    private String purchaseId;
    private Boolean isBuyerOlderThan18;
    private Integer quantity;
    private String listingId;
    private String shippingOption;
    private String deliveryAddressId;
    @NonNull
    private String totalAmount;
    private String contactPhoneNumber;
    private String messageToSeller;
    private String password;
    private boolean returnListingDetails;
    private String firearmsLicence;
    private FullName firearmsLicenceHolder;
    private PingTransactionDetails pingTransactionDetails;
    private String referringSearchQueryId;

    /**
     * Creates a builder for a {@link PaymentRequest}.
     * <p>
     * Here we ask for fundamental values required for any PaymentRequest.
     * Methods are provided for other setters.
     */
    public PaymentRequestBuilder(@NonNull String purchaseId,
                                 String deliveryAddressId,
                                 double totalAmount) {
        this.purchaseId = purchaseId;
        this.deliveryAddressId = deliveryAddressId;
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale; for example
        // 12.5 becomes "12.50" and 3.456 becomes "3.46".
        this.totalAmount = String.format(Locale.ROOT, "%.2f", totalAmount);
    }

    public PaymentRequestBuilder(@NonNull String listingId,
                                 int quantity,
                                 @NonNull String shippingOption,
                                 String deliveryAddressId,
                                 double totalAmount) {
        this.listingId = listingId;
        this.quantity = quantity;
        this.shippingOption = shippingOption;
        this.deliveryAddressId = deliveryAddressId;
        this.totalAmount = String.format(Locale.ROOT, "%.2f", totalAmount);
    }

    @NonNull
    public PaymentRequestBuilder useBalancePayment(String password) {
        // Each payment method call creates a fresh PingTransactionDetails, so calling one after
        // splitPayment or negativeBalanceTopup throws away those settings; choose the method
        // first.
        pingTransactionDetails = new PingTransactionDetails();
        pingTransactionDetails.setUseBalance(true);
        this.password = password;
        return this;
    }

    @NonNull
    public PaymentRequestBuilder useExistingFundSource(@NonNull FundSource fundSource, String password) {
        pingTransactionDetails = new PingTransactionDetails();
        pingTransactionDetails.setFundSourceType(fundSource.getType().getStrValue());
        pingTransactionDetails.setFundSourceId(fundSource.getId());
        this.password = password;
        return this;
    }

    /**
     * Set an additional fund source payment amount, splitting the payment
     * between the fund source and balance.
     *
     * Must be used after a payment method has been chosen, e.g. with
     * {@link #useExistingFundSource(FundSource, String)}.
     *
     * fundSourceAmount must be > 0.
     *
     * @param fundSourceAmount The amount to take from the fund source.
     */
    @NonNull
    public PaymentRequestBuilder splitPayment(double fundSourceAmount) {
        // Validation runs before the state check, so a zero or negative amount throws
        // IllegalArgumentException even when no payment method has been set.
        if (fundSourceAmount <= 0) {
            throw new IllegalArgumentException("fundSourceAmount must be greater than zero.");
        }
        // Null here means no payment method has been chosen yet, so there is nothing to split.
        if (pingTransactionDetails == null) {
            throw new IllegalStateException("Call useNewCreditCard() or useExistingFundSource() first.");
        }
        // A split always draws on the balance too, with the fund source covering fundSourceAmount;
        // the amount is formatted like the total, so 20 becomes "20.00".
        pingTransactionDetails.setUseBalance(true);
        pingTransactionDetails.setFundSourceAmount(String.format(Locale.ROOT, "%.2f", fundSourceAmount));
        return this;
    }

    @NonNull
    public PaymentRequestBuilder negativeBalanceTopup(double balance) {
        // The balance must be strictly negative; zero or a positive value throws, and so does
        // calling this before a payment method is set.
        if (balance >= 0) {
            throw new IllegalArgumentException("balance must be less than zero.");
        }
        if (pingTransactionDetails == null) {
            throw new IllegalStateException("Call useNewCreditCard() or useExistingFundSource() first.");
        }
        pingTransactionDetails.setUseBalance(true);
        // The top-up is sent as a positive amount, so a balance of -25.5 becomes "25.50".
        pingTransactionDetails.setTopupAmount(String.format(Locale.ROOT, "%.2f", Math.abs(balance)));
        return this;
    }

    @NonNull
    public PaymentRequestBuilder setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
        return this;
    }

    @NonNull
    public PaymentRequestBuilder setMessageToSeller(String messageToSeller) {
        this.messageToSeller = messageToSeller;
        return this;
    }

    @NonNull
    public PaymentRequestBuilder setReturnListingDetails(boolean returnListingDetails) {
        this.returnListingDetails = returnListingDetails;
        return this;
    }

    public PaymentRequestBuilder setReferringSearchQueryId(String referringSearchQueryId) {
        this.referringSearchQueryId = referringSearchQueryId;
        return this;
    }

    @NonNull
    public PaymentRequest build() {
        // Each build() call makes a new PaymentRequest from the builder's current fields, so the
        // builder can be changed and built again.
        PaymentRequest request = new PaymentRequest();
        request.setListingId(listingId);
        request.setPurchaseId(purchaseId);
        request.setShippingOption(shippingOption);

        // quantity is null when the purchase-id constructor was used, and in that case no quantity
        // is set on the request.
        if (quantity != null) {
            request.setQuantity(quantity);
        }

        request.setDeliveryAddressId(deliveryAddressId);
        request.setContactPhoneNumber(contactPhoneNumber);
        request.setMessageToSeller(messageToSeller);
        request.setTotalAmount(totalAmount);
        request.setPassword(password);
        request.setFirearmsLicence(firearmsLicence);
        request.setFirearmsLicenceHolder(firearmsLicenceHolder);
        request.setIsBuyerOlderThan18(isBuyerOlderThan18);
        request.setPingTransactionDetails(pingTransactionDetails);
        // This stays false unless setReturnListingDetails(true) was called.
        request.setReturnListingDetails(returnListingDetails);
        request.setReferringSearchQueryId(referringSearchQueryId);
        return request;
    }
}
