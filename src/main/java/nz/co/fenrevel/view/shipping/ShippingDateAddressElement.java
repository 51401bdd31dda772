/*
 * Declares the screen where a booking's pickup date, pickup and delivery addresses, phone and
 * pickup instructions are handled. The render calls display values as strings. The set calls take
 * typed values: a Date, DeliveryAddress objects, or instruction text. Each required field has its
 * own error call.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Calendar;
import java.util.Date;

import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;

@Instrumented
public interface ShippingDateAddressElement extends LoadDataElement {

    void renderBookingName(@NonNull String etaMin);

    void renderPhoneNumber(String phoneNumber);

    void renderIsSellerAvailable(boolean buyNowVisibility);

    void renderDeliveryAddress(@NonNull String streetAndNumber, @NonNull String summary);

    void renderAddDeliveryAddress();

    void renderPickupAddress(@NonNull String streetAndNumber, @NonNull String summary);

    /**
     * The time window arrives as two strings, a minimum and a maximum.
     */
    void renderPickupDateAndTime(@NonNull String date, @NonNull String timeMin, @NonNull String timeMax);

    void setPickupDate(@NonNull Date date);

    void changePickupInstructionsVisibility(boolean visible);

    void renderPickupInstructions(@NonNull String instructions);

    void setPickupInstructions(@NonNull String instructions);

    void setPickupAddress(@NonNull DeliveryAddress pickupAddress);

    void setDeliveryAddress(@NonNull DeliveryAddress deliveryAddress);

    /**
     * The picker gets an array of Calendar days plus an initial year, month and date.
     */
    void displayDatePicker(@NonNull Calendar[] days, int year, int month, int date);

    void moveForward();

    void showDeliveryAddressRequiredError();

    void showPhoneRequiredError();

    void showPickupInstructionsRequiredError();

    void showPickupAddressError();

    void showReferenceRequiredError();
}
