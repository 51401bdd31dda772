/*
 * Drives the booking confirmation screen for a chosen courier quote. It renders the parcel,
 * pickup, delivery and payment summary, works out the amount to pay against the member's balance,
 * confirms with the user and submits the booking. Two fields link the calls: initViews stores
 * minimumTopUpAmount and, through calculateCosts, sets totalToPayDisplay. confirmClicked later
 * reads both fields to word the dialog and request a top-up, so it relies on initViews having run
 * first. On a successful booking response, the presenter assembles a BookingStatusResponse locally
 * from the data already entered and hands it to the courier details screen.
 */
package nz.co.fenrevel.presenter.shipping;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.view.shipping.ShippingBookingConfirmationElement;
import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.Carrier;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.ParcelDimensions;
import nz.co.fenrevel.wrapper.model.PickupTime;
import nz.co.fenrevel.wrapper.model.Tracking;
import nz.co.fenrevel.wrapper.model.TrackingStatus;
import nz.co.fenrevel.wrapper.model.request.BookingRequest;
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails;
import nz.co.fenrevel.wrapper.model.response.BookingResponse;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

@Instrumented
public class ShippingBookingConfirmationPresenter {
    private final ShippingBookingConfirmationElement view;

    /**
     * Top-up amount stored by initViews. A value above zero shows the top-up views and makes
     * confirmClicked use the top-up wording and send a top-up request.
     */
    private double minimumTopUpAmount;

    /**
     * Set by calculateCosts and read by both the payment totals and the confirm dialog; it stays 0
     * until initViews has run.
     */
    private double totalToPayDisplay;

    public ShippingBookingConfirmationPresenter(@NonNull ShippingBookingConfirmationElement view) {
        this.view = view;
    }

    public void initialize(boolean showLoading, QuotesStatusResponse quotesStatusResponse,
                           AcceptedQuote acceptedQuote, @NonNull ParcelDimensions parcelDimensions, @NonNull String carrierName, @NonNull Date minimumPickupDate,
                           @NonNull Date maximumPickupDate, @NonNull DeliveryAddress deliveryAddress, @NonNull DeliveryAddress pickupAddress, double memberBalance,
                           double minimumTopUpAmount, String creditCardType, String creditCardLastFourDigits, @NonNull String packageSize, @NonNull String pickupPhoneNumber, String bookingName) {
        // While loading, only the spinner shows and Next is disabled. Nothing else renders until
        // this method is called again with showLoading set to false.
        if (showLoading) {
            view.showLoading();
            view.setEnabledNextButton(false);
            return;
        }

        // Nothing is rendered unless both the quotes response and the accepted quote are present.
        if (quotesStatusResponse != null && acceptedQuote != null) {
            initViews(quotesStatusResponse, acceptedQuote, parcelDimensions, carrierName, minimumPickupDate, maximumPickupDate, deliveryAddress, pickupAddress, memberBalance,
                    minimumTopUpAmount, creditCardType, creditCardLastFourDigits, packageSize, pickupPhoneNumber, bookingName);
        }
    }

    public void initViews(@NonNull QuotesStatusResponse quotesStatusResponse, @NonNull AcceptedQuote acceptedQuote,
                          @NonNull ParcelDimensions parcelDimensions, @NonNull String carrierName, @NonNull Date minimumPickupDate,
                          @NonNull Date maximumPickupDate, @NonNull DeliveryAddress deliveryAddress, @NonNull DeliveryAddress pickupAddress, double memberBalance, double minimumTopUpAmount, String creditCardType,
                          String creditCardLastFourDigits, @NonNull String packageSize, @NonNull String pickupPhoneNumber, String bookingName) {

        this.minimumTopUpAmount = minimumTopUpAmount;

        setupConfirmationHeader(quotesStatusResponse, parcelDimensions, packageSize, bookingName);

        view.renderCourierAndETA(carrierName, acceptedQuote.getMinimumETA(), acceptedQuote.getMaximumETA());

        setupPickupDateTime(minimumPickupDate, maximumPickupDate);

        String senderFormattedAddress = getFormattedAddress(pickupAddress);
        view.renderPickupAddress(senderFormattedAddress);

        String formattedAddress = getFormattedAddress(deliveryAddress);
        view.renderDeliveryAddressAndName(formattedAddress, deliveryAddress.getName());

        view.renderPickupPhone(pickupPhoneNumber);

        // Costs must be calculated before the payment text below is rendered, because that text
        // reads totalToPayDisplay.
        calculateCosts(acceptedQuote.getTotalPrice(), memberBalance);

        view.renderPaymentTotalsText(formatCurrency(this.minimumTopUpAmount),
                formatCurrency(totalToPayDisplay),
                formatCurrency(memberBalance),
                formatCurrency(acceptedQuote.getTotalPrice()));

        // Card details count as present whenever a card type exists; the last four digits are
        // passed on as given.
        view.renderCreditCardDetails(creditCardType != null, true, creditCardType, creditCardLastFourDigits, true);

        showCorrectPaymentViews(memberBalance);
    }

    @NonNull
    private static String formatCurrency(double currency) {
        return CurrencyFormatter.format(currency, false, CurrencyFormatter.DisplayCents.ALWAYS, false);
    }

    /**
     * The total to pay is the quote price rounded to cents, plus the debt when the balance is zero
     * or negative. For example, a price of 24.999 with a balance of -5.50 gives 25.00 + 5.50 =
     * 30.50, while a balance of 40 gives 25.00. The balance >= total check comes first, so the
     * second branch only sees balances that are at or below zero and below the price.
     */
    private void calculateCosts(double totalPrice, double memberBalance) {
        //round to nearest cent
        totalPrice = roundCurrency2dp(totalPrice);

        if (memberBalance >= totalPrice) {
            //balance will cover full cost of booking, total to top up is 0
            totalToPayDisplay = totalPrice;
        } else if (memberBalance <= 0) {
            //balance is negative, total amount will be higher than cost of booking
            totalPrice += Math.abs(memberBalance);
            //round to nearest cent again
            totalPrice = roundCurrency2dp(totalPrice);
            totalToPayDisplay = totalPrice;
        } else { //0 < memberBalance < totalPrice
            //full booking cannot be covered by balance
            if ((memberBalance - totalPrice) < 0) {
                totalToPayDisplay = totalPrice;
            }
        }
    }

    /**
     * Visibility of the top-up views depends only on the stored minimum top-up, not on the
     * balance. A negative balance also gets its own styling.
     */
    private void showCorrectPaymentViews(double memberBalance) {
        //show or hide the views that pertain to making a top up
        view.setTopUpRequiredViewsVisibility(minimumTopUpAmount > 0 ? View.VISIBLE : View.GONE);

        if (memberBalance < 0) {
            view.applyNegativeBalanceStyle();
        }
    }

    /**
     * The date line uses the minimum pickup date only, while the time range spans both the minimum
     * and maximum pickup times.
     */
    private void setupPickupDateTime(@NonNull Date minPickupDate, @NonNull Date maxPickupDate) {
        //pickup Date
        String pickupDate = DateFormatter.format(minPickupDate, "EEEE d MMMM");
        String pickupTimeRange = getPickupTimeRange(minPickupDate, maxPickupDate);

        view.renderPickupDateTime(pickupDate, pickupTimeRange);
    }

    /**
     * Formats both times with the "ha" pattern, then strips whitespace and dots and upper-cases
     * the result, so 9am to 5pm becomes "9AM-5PM" however the locale spaces or punctuates the
     * marker.
     */
    @NonNull
    private static String getPickupTimeRange(@NonNull Date minPickupDate, @NonNull Date maxPickupDate) {
        String minPickup = DateFormatter.format(minPickupDate, "ha");
        String maxPickup = DateFormatter.format(maxPickupDate, "ha");
        return minPickup.replaceAll("[\\s.]", "").toUpperCase(Locale.getDefault()) + "-" + maxPickup.replaceAll("[\\s.]", "").toUpperCase(Locale.getDefault());
    }

    /**
     * When a sold item is present, its title heads the screen, along with its picture if it has
     * one. Otherwise the booking name is used and the image is hidden. If the booking name is
     * missing too, the method throws IllegalStateException.
     */
    private void setupConfirmationHeader(@NonNull QuotesStatusResponse quotesStatusResponse, @NonNull ParcelDimensions parcelDimensions, @NonNull String packageSize, String bookingName) {
        //parcel info, add image if one is available
        if (quotesStatusResponse.getQuoteSoldItem() != null) {
            view.renderListingTitle(quotesStatusResponse.getQuoteSoldItem().getTitle());
            // The image is rendered only when the picture link is non-empty; the title is rendered
            // either way.
            if (!StringUtil.isEmpty(quotesStatusResponse.getQuoteSoldItem().getPictureHref())) {
                view.renderListingImage(quotesStatusResponse.getQuoteSoldItem().getPictureHref());
            }
        } else {
            if (bookingName != null) {
                view.setListingImageVisible(false);
                view.renderListingTitle(bookingName);
            } else {
                throw new IllegalStateException("Booking name is required for Book Anything");
            }
        }

        // Only the exact package size "Box" shows measured dimensions, passed in width, height,
        // length order. Any other size text is shown as it is.
        if ("Box".equals(packageSize)) {
            int length = parcelDimensions.getLength();
            int width = parcelDimensions.getWidth();
            int height = parcelDimensions.getHeight();
            view.renderBoxSizeDimensions(width, height, length);
        } else {
            view.renderBagSizeDimensions(packageSize);
        }

        // Grams become kilograms, and whole values lose their decimals: 3000 g shows "3" while
        // 2500 g shows "2.5".
        float weightKg = (float) parcelDimensions.getWeight() / 1000f;
        String weight;
        if (weightKg % 1 != 0) {
            weight = String.format(Locale.getDefault(), "%s", weightKg);
        } else {
            weight = String.format(Locale.getDefault(), "%.0f", weightKg);
        }

        view.renderWeight(weight);
    }

    /**
     * The dialog uses the top-up wording only when a top-up is required, and only then is the
     * top-up request handed to the view. Both messages embed the same total.
     */
    public void confirmClicked(@NonNull Context context, PingTransactionDetails transactionDetails) {
        String dialogMessage = context.getString(R.string.confirm_booking_message, formatCurrency(totalToPayDisplay));
        if (minimumTopUpAmount > 0) {
            dialogMessage = context.getString(R.string.confirm_booking_message_with_top_up, formatCurrency(totalToPayDisplay));
            view.setTopUpRequest(minimumTopUpAmount, transactionDetails);
        }
        view.showConfirmationDialog(formatCurrency(totalToPayDisplay), dialogMessage);
    }

    /**
     * Next is disabled before sending, so the booking cannot be submitted again while this request
     * is pending. handleResponse re-enables it only on failure.
     */
    public void dialogConfirmClicked(@NonNull BookingRequest bookingRequest) {
        view.setEnabledNextButton(false);
        view.sendBookingRequest(bookingRequest);
    }

    public void handleResponse(@NonNull BookingResponse response, @NonNull AcceptedQuote acceptedQuote,
                               @NonNull ParcelDimensions parcelDimensions, @NonNull String carrierName, @NonNull String carrierPhoneNumber, @NonNull String carrierEmail,
                               @NonNull Date minimumPickupDate, @NonNull Date maximumPickupDate, @NonNull DeliveryAddress deliveryAddress,
                               @NonNull DeliveryAddress pickupAddress, @NonNull String customInstructions, @NonNull String pickupPhoneNumber, String bookingName) {
        // On success, the status is built locally instead of being fetched, then the screen moves
        // on and saved data is cleared. On failure, Next is re-enabled so the user can retry.
        if (response.isSuccess()) {
            BookingStatusResponse bookingStatusResponse = buildBookingStatusResponse(response, acceptedQuote, parcelDimensions, carrierName, carrierPhoneNumber, carrierEmail,
                    minimumPickupDate, maximumPickupDate, deliveryAddress, pickupAddress, customInstructions, pickupPhoneNumber, bookingName);
            view.setUpFingerprintAuthOnPurchaseSuccess();
            view.moveToCourierDetails(bookingStatusResponse, response.getFenreVelShippingId());
            view.clearSavedData();
        } else {
            view.setUpFingerprintAuthOnPurchaseError();
            view.setEnabledNextButton(true);
            view.showError(response.getDescription());
        }
    }

    /**
     * Builds a booking status shaped like a fetched one, so the courier details and receipt
     * screens can render it. The pickup phone number is set on the pickupAddress object that was
     * passed in, so the caller's address changes too. The reference id comes from the booking
     * response, and the prices, delivery method and ETAs come from the accepted quote.
     */
    @NonNull
    private static BookingStatusResponse buildBookingStatusResponse(@NonNull BookingResponse response, @NonNull AcceptedQuote acceptedQuote, @NonNull ParcelDimensions parcelDimensions,
                                                                    @NonNull String carrierName, @NonNull String carrierPhoneNumber, @NonNull String carrierEmail, @NonNull Date minimumPickupDate,
                                                                    @NonNull Date maximumPickupDate, @NonNull DeliveryAddress deliveryAddress, @NonNull DeliveryAddress pickupAddress, @NonNull String customInstructions,
                                                                    @NonNull String pickupPhoneNumber, String bookingName) {
        //the pickup address carries the pickup phone number entered for this booking
        pickupAddress.setPhoneNumber(pickupPhoneNumber);

        Parcel parcel = new Parcel();
        //no purchase details and an empty packaging text, so the receipt shows nothing for them
        parcel.setPurchaseDetails(new ArrayList<>());
        parcel.setParcelDimensions(parcelDimensions);
        parcel.setDisplayPackagingText("");

        Carrier carrier = new Carrier();
        carrier.setCompanyName(carrierName);
        carrier.setPhone(carrierPhoneNumber);
        carrier.setEmail(carrierEmail);

        PickupTime pickupTime = new PickupTime();
        pickupTime.setMaximumPickupTime(maximumPickupDate);
        pickupTime.setMinimumPickupTime(minimumPickupDate);

        Tracking tracking = new Tracking();
        // UNAVAILABLE makes the courier details screen show the next steps rather than a package
        // status.
        tracking.setStatus(TrackingStatus.UNAVAILABLE);

        AcceptedBooking acceptedBooking = new AcceptedBooking();
        acceptedBooking.setCarrier(carrier);
        acceptedBooking.setExternalReferenceId(response.getExternalReferenceId());
        acceptedBooking.setDeliveryMethod(acceptedQuote.getDeliveryMethod());
        acceptedBooking.setBasePrice(acceptedQuote.getBasePrice());
        acceptedBooking.setTotalPrice(acceptedQuote.getTotalPrice());
        acceptedBooking.setMaximumETA(acceptedQuote.getMaximumETA());
        acceptedBooking.setMinimumETA(acceptedQuote.getMinimumETA());
        acceptedBooking.setPickupInstructions(customInstructions);
        acceptedBooking.setTracking(tracking);
        acceptedBooking.setBookingName(bookingName);

        BookingStatusResponse bookingStatusResponse = new BookingStatusResponse();
        bookingStatusResponse.setDestination(deliveryAddress);
        bookingStatusResponse.setOrigin(pickupAddress);
        bookingStatusResponse.setAcceptedBooking(acceptedBooking);

        // The single-parcel list is what the receipt screen reads as its first parcel.
        bookingStatusResponse.setParcels(new ArrayList<>());
        bookingStatusResponse.getParcels().add(parcel);
        bookingStatusResponse.setPickupTime(pickupTime);
        return bookingStatusResponse;
    }

    @NonNull
    private static String getFormattedAddress(@NonNull DeliveryAddress deliveryAddress) {
        return AddressFormatter.formatAddressCompact(deliveryAddress);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so half-even rounding acts on that
     * value. For example, 10.125 is exact in binary and rounds to 10.12.
     */
    private static double roundCurrency2dp(double price) {
        return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue();
    }

}
