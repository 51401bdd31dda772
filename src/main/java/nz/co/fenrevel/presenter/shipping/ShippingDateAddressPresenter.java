/*
 * Drives the pickup date, pickup address, delivery address and contact step of a shipping booking,
 * pushing each value to the view element it was built with and reading nothing back from it.
 * initialize first checks the quote status response, then seeds each field from locally saved
 * values, falling back to the response's own data when nothing was saved. Later callbacks from the
 * view (date picker, address choices, the pickup checkbox and the next button) re-render single
 * fields or validate the form. The presenter keeps no state besides the view, so callers pass the
 * current response and the entered values on each call.
 */
package nz.co.fenrevel.presenter.shipping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.view.shipping.ShippingDateAddressElement;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.PickupTime;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse;

@Instrumented
public class ShippingDateAddressPresenter {

    /**
     * Receives all rendering, error and navigation calls; the date, address and instruction
     * renders are each paired with a matching set call so the view also holds the chosen value.
     */
    private final ShippingDateAddressElement view;

    public ShippingDateAddressPresenter(ShippingDateAddressElement view) {
        this.view = view;
    }



    public void initialize(@NonNull QuotesStatusResponse quotesStatusResponse, Date localSavedPickupDate, DeliveryAddress localSavedPickupAddress, DeliveryAddress localSavedDeliveryAddress, @NonNull String localSavedPhoneNumber, boolean localSavedSellerAvailable, String localSavedPickupInstructions, String localSavedBookingName) {

        // A failed response shows only its description and returns before any field is rendered.
        if (!quotesStatusResponse.isSuccess()) {
            view.showError(quotesStatusResponse.getDescription());
            return;
        }

        view.showContent();

        view.renderPhoneNumber(localSavedPhoneNumber);

        view.renderIsSellerAvailable(localSavedSellerAvailable);

        // The saved date is matched exactly against the response dates; when nothing was saved or
        // nothing matches, the first response date is used, so the response is expected to hold at
        // least one pickup date.
        PickupDate pickupDate = getPickupDate(quotesStatusResponse.getPickupDates(), localSavedPickupDate);
        renderPickupDateTime(pickupDate == null ? quotesStatusResponse.getPickupDates().get(0) : pickupDate);
        renderBookingName(localSavedBookingName);
        // A saved pickup address wins over the first address in the response, and saved
        // instructions likewise win over the previous ones.
        renderPickupAddress(quotesStatusResponse.getPickUpAddresses(), localSavedPickupAddress);
        renderPickupInstructions(quotesStatusResponse.getPreviousPickupInstructions(), localSavedPickupInstructions);
        renderDeliveryAddress(quotesStatusResponse.getQuoteSoldItem(), localSavedDeliveryAddress);
    }

    /**
     * Pickup instructions are shown only when the seller is not available, which is the same case
     * in which canMoveForward requires them.
     */
    public void onPickupCheckedChanged(boolean isPickupAvailableChecked) {
        view.changePickupInstructionsVisibility(!isPickupAvailableChecked);
    }

    public void onClickNextButton(ShippingOptionType shippingOptionType,
                                  String phoneNumber,
                                  DeliveryAddress deliveryAddress,
                                  boolean isSellerAvailable,
                                  String pickupInstruction,
                                  String bookingName
    ) {

        // The view moves on only when validation passes; otherwise canMoveForward has already
        // shown the errors.
        if (canMoveForward(shippingOptionType,
                phoneNumber,
                deliveryAddress,
                isSellerAvailable,
                pickupInstruction,
                bookingName)) {
            view.moveForward();
        }

    }

    /**
     * Runs the checks in order and shows an error for each failed field, so several errors can
     * appear at once; booking name is required only for BOOK_ANYTHING, while address and phone are
     * required for every type. For example, an empty phone with a valid address shows just the
     * phone error and returns false.
     */
    private boolean canMoveForward(ShippingOptionType type,
                                   String phoneNumber,
                                   DeliveryAddress deliveryAddress,
                                   boolean isSellerAvailable,
                                   String pickInstruction,
                                   String bookingName) {

        boolean isValid = true;

        if (type == ShippingOptionType.BOOK_ANYTHING && (bookingName == null || bookingName.isEmpty())) {
            isValid = false;
            view.showReferenceRequiredError();
        }

        // The address counts as present only when address1 is set and its compact format is
        // non-empty.
        String address = null;
        if (deliveryAddress != null && deliveryAddress.getAddress1() != null) {
            address = AddressFormatter.formatAddressCompact(deliveryAddress);
        }

        if (StringUtil.emptyString(address)) {
            isValid = false;
            view.showDeliveryAddressRequiredError();
        }

        if (StringUtil.emptyString(phoneNumber)) {
            isValid = false;
            view.showPhoneRequiredError();
        }

        // Instructions are required when the seller is not available; since this is the last
        // check, its early return skips no other error.
        if (!isSellerAvailable && StringUtil.emptyString(pickInstruction)) {
            view.showPickupInstructionsRequiredError();
            return false;
        }

        return isValid;
    }

    /**
     * Skips null, so no call reaches the view when no booking name was saved.
     */
    private void renderBookingName(String bookingName) {
        if (bookingName != null) {
            view.renderBookingName(bookingName);
        }
    }

    /**
     * Saved instructions, even an empty string, take precedence over the previous ones from the
     * response; when neither is usable nothing is rendered. For example, saved null with previous
     * "Back door" renders "Back door", while saved "" renders the empty string.
     */
    private void renderPickupInstructions(String pickupInstructions, String recoveredInstructions) {
        if (recoveredInstructions == null && (pickupInstructions == null || pickupInstructions.isEmpty())) {
            return;
        }

        if (recoveredInstructions != null) {
            pickupInstructions = recoveredInstructions;
        }

        view.renderPickupInstructions(pickupInstructions);
        view.setPickupInstructions(pickupInstructions);

    }

    /**
     * Uses Date.equals, so a saved date matches only when it is the same millisecond instant as a
     * response date, unlike the day-level matching in dateSet and getDatePosition; returns null
     * when nothing was saved or nothing matches.
     */
    @Nullable
    private static PickupDate getPickupDate(@NonNull List<PickupDate> pickupDates, @Nullable Date localSavedPickupDate) {
        if (localSavedPickupDate != null) {
            for (PickupDate pickupDate : pickupDates) {
                if (pickupDate.getDate().equals(localSavedPickupDate)) {
                    return pickupDate;
                }
            }
        }
        return null;
    }

    private void renderPickupAddress(@Nullable List<DeliveryAddress> pickUpAddresses, @Nullable DeliveryAddress localSavedPickupAddress) {
        // Returns without rendering when there is neither a saved address nor any address in the
        // response.
        if (localSavedPickupAddress == null && (pickUpAddresses == null || pickUpAddresses.isEmpty())) {
            return;
        }

        DeliveryAddress pickupAddress = localSavedPickupAddress == null ? pickUpAddresses.get(0) : localSavedPickupAddress;

        view.renderPickupAddress(pickupAddress.getName(), AddressFormatter.formatAddressCompact(pickupAddress));
        view.setPickupAddress(pickupAddress);
    }

    private void renderDeliveryAddress(QuoteSoldItem quoteSoldItem, DeliveryAddress deliveryAddress) {
        // With no saved address and none on the sold item, the view is asked for its add-address
        // state instead.
        if (deliveryAddress == null && (quoteSoldItem == null || quoteSoldItem.getDeliveryAddress() == null)) {
            view.renderAddDeliveryAddress();
            return;
        }

        if (deliveryAddress == null) {
            deliveryAddress = quoteSoldItem.getDeliveryAddress();
        }

        view.renderDeliveryAddress(deliveryAddress.getName(), AddressFormatter.formatAddressCompact(deliveryAddress));
        view.setDeliveryAddress(deliveryAddress);
    }

    /**
     * Shows only the first pickup time window of the date, so each pickup date is expected to
     * carry at least one.
     */
    private void renderPickupDateTime(@NonNull PickupDate pickupDate) {
        PickupTime pickupTime = pickupDate.getPickupTimes().get(0);

        String minTime = DateFormatter.format(pickupTime.getMinimumPickupTime(), "ha");
        String maxTime = DateFormatter.format(pickupTime.getMaximumPickupTime(), "ha");

        // Strips whitespace and dots, then upper-cases, so a formatted time such as "9 a.m."
        // becomes "9AM".
        Pattern pattern = Pattern.compile("[\\s.]");
        minTime = pattern.matcher(minTime).replaceAll("").toUpperCase(Locale.getDefault());
        maxTime = pattern.matcher(maxTime).replaceAll("").toUpperCase(Locale.getDefault());

        view.renderPickupDateAndTime(DateFormatter.format(pickupDate.getDate(), "EEEE d MMMM"), minTime, maxTime);
        view.setPickupDate(pickupDate.getDate());
    }

    // The following functionality revolves around displaying the datepicker

    public void onClickDisplayDatePicker(@NonNull QuotesStatusResponse quotesStatusResponse, @NonNull Date selectedDate) {
        // The selected date is split into year, zero-based Calendar month and day of month for the
        // picker.
        Calendar selectedDateCalendar = Calendar.getInstance();
        selectedDateCalendar.setTime(selectedDate);

        // Each response pickup date becomes a selectable day, kept in response order.
        LinkedList<Date> datesFromResponse = getSelectableDatesFromResponse(quotesStatusResponse);
        Calendar[] selectableDates = convertToCalendarArray(datesFromResponse);

        int selectedDateYear = selectedDateCalendar.get(Calendar.YEAR);
        int selectedDateMonth = selectedDateCalendar.get(Calendar.MONTH);
        int selectedDateDayOfMonth = selectedDateCalendar.get(Calendar.DAY_OF_MONTH);

        view.displayDatePicker(selectableDates,
                selectedDateYear,
                selectedDateMonth,
                selectedDateDayOfMonth
        );
    }

    /**
     * Copies each pickup date's Date in list order; an empty response list gives an empty list.
     */
    @NonNull
    private static LinkedList<Date> getSelectableDatesFromResponse(@NonNull QuotesStatusResponse quotesStatusResponse) {
        List<PickupDate> distinctDates = quotesStatusResponse.getPickupDates();
        LinkedList<Date> selectableDates = new LinkedList<>();
        for (PickupDate pickupDate : distinctDates) {
            selectableDates.add(pickupDate.getDate());
        }
        return selectableDates;
    }

    /**
     * Builds one Calendar per date, set to that date's exact instant in the default time zone.
     */
    @NonNull
    private static Calendar[] convertToCalendarArray(@NonNull LinkedList<Date> datesFromResponse) {
        LinkedList<Calendar> selectedDateCalendarList = new LinkedList<>();
        for (Date date : datesFromResponse) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            selectedDateCalendarList.add(calendar);
        }
        return selectedDateCalendarList.toArray(new Calendar[selectedDateCalendarList.size()]);
    }

    /**
     * Maps the picker's year, zero-based month and day back to a response pickup date by comparing
     * only year and day of year, so time of day is ignored; for example, month 2 and day 3 match
     * any pickup date on the third of March of that year. Throws IllegalStateException when no
     * response date falls on the chosen day.
     */
    public void dateSet(@NonNull List<PickupDate> pickupDates, int year, int month, int dayOfMonth) {
        // Starts from the current instant, so the time-of-day fields keep the current time and
        // only the date fields are set.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        PickupDate pickupDate = null;
        for (PickupDate pickupDateIt : pickupDates) {
            Calendar pickupDateCalendar = Calendar.getInstance();
            pickupDateCalendar.setTime(pickupDateIt.getDate());
            if (calendar.get(Calendar.YEAR) == pickupDateCalendar.get(Calendar.YEAR) &&
                    calendar.get(Calendar.DAY_OF_YEAR) == pickupDateCalendar.get(Calendar.DAY_OF_YEAR)) {
                pickupDate = pickupDateIt;
                break;
            }
        }

        if (pickupDate == null) {
            throw new IllegalStateException("Selected Date wasn't available!");
        }

        renderPickupDateTime(pickupDate);
    }

    /**
     * Renders and stores an address chosen from the pickup list, the same two calls
     * renderPickupAddress makes on startup.
     */
    public void pickupAddressChosen(@NonNull DeliveryAddress pickupAddress) {
        view.renderPickupAddress(pickupAddress.getName(), AddressFormatter.formatAddressCompact(pickupAddress));
        view.setPickupAddress(pickupAddress);
    }

    /**
     * Renders and stores a newly set delivery address, the same two calls renderDeliveryAddress
     * makes on startup.
     */
    public void deliveryAddressSet(@NonNull DeliveryAddress deliveryAddress) {
        view.renderDeliveryAddress(deliveryAddress.getName(), AddressFormatter.formatAddressCompact(deliveryAddress));
        view.setDeliveryAddress(deliveryAddress);
    }

    /**
     * Finds the index of the response date on the same calendar day as the saved date, using the
     * same year and day-of-year test as dateSet; returns 0 when none matches, which points at the
     * first date, the same fallback initialize uses.
     */
    public static int getDatePosition(@NonNull Date savedPickupDate, @NonNull List<PickupDate> responsePickupDates) {

        Calendar savedPickupDateCalendar = Calendar.getInstance();
        savedPickupDateCalendar.setTime(savedPickupDate);

        for (int i = 0; i < responsePickupDates.size(); i++) {
            PickupDate pickupDateIt = responsePickupDates.get(i);
            Calendar pickupDateCalendar = Calendar.getInstance();
            pickupDateCalendar.setTime(pickupDateIt.getDate());
            if (savedPickupDateCalendar.get(Calendar.YEAR) == pickupDateCalendar.get(Calendar.YEAR) &&
                    savedPickupDateCalendar.get(Calendar.DAY_OF_YEAR) == pickupDateCalendar.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
        }

        return 0;
    }
}
