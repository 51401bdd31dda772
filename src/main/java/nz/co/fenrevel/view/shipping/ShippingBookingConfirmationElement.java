/*
 * Declares the final courier booking confirmation screen. It renders the listing, package size,
 * weight, courier with an ETA range, payment totals, and delivery, pickup and card details. It
 * also handles top-up views, fingerprint setup after a purchase success or error, and the next
 * button. It sends a BookingRequest, shows a confirmation dialog, moves to courier details with
 * the receipt and booking id, and clears saved data.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.request.BookingRequest;
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

@Instrumented
public interface ShippingBookingConfirmationElement extends LoadDataElement {

    void renderListingImage(@NonNull String photoUrl);

    void setListingImageVisible(boolean visible);

    /**
     * A bag is described by one preformatted length string, whereas a box takes three int
     * dimensions below.
     */
    void renderBagSizeDimensions(@NonNull String length);

    void renderBoxSizeDimensions(int width, int length, int height);

    void renderWeight(@NonNull String weight);

    void renderListingTitle(@NonNull String title);

    void renderCourierAndETA(@NonNull String courierName, int etaStart, int etaEnd);

    void renderPaymentTotalsText(@NonNull String subtotal, @NonNull String shipping, @NonNull String fee, @NonNull String total);

    void applyNegativeBalanceStyle();

    /**
     * Visibility is passed as an int rather than a boolean, unlike setListingImageVisible.
     */
    void setTopUpRequiredViewsVisibility(int visible);

    void setTopUpRequest(double amount, PingTransactionDetails pingTransactionDetails);

    void renderDeliveryAddressAndName(@NonNull String name, @NonNull String address);

    void renderPickupDateTime(@NonNull String date, @NonNull String time);

    void renderPickupAddress(@NonNull String address);

    void renderPickupPhone(@NonNull String phone);

    void renderCreditCardDetails(boolean isCardRegistered, boolean isNewCard, String lastFourNumber, String expiryDate, boolean isExpired);

    void sendBookingRequest(@NonNull BookingRequest request);

    void setUpFingerprintAuthOnPurchaseError();

    void setUpFingerprintAuthOnPurchaseSuccess();

    void setEnabledNextButton(boolean isEnabled);

    void showConfirmationDialog(@NonNull String name, @NonNull String number);

    void moveToCourierDetails(@NonNull BookingStatusResponse receiptResponse, int bookingId);

    void clearSavedData();
}
