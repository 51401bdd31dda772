/*
 * Turns a booking status response into the courier details screen by driving the view through a
 * fixed sequence of render calls. loadCourierDetails asks the view to fetch the status, showing
 * loading, when no response is given, or renders the response it receives; in both cases it then
 * shows or hides the success snackbar. handleBookingStatusResponse uses the tracking status to
 * choose between next-step instructions and a package status block. It then renders the pickup,
 * delivery, tracking and price details that both cases share. The only state is the view, fixed at
 * construction.
 */
package nz.co.fenrevel.presenter.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.view.shipping.CourierDetailsElement;
import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.Carrier;
import nz.co.fenrevel.wrapper.model.Tracking;
import nz.co.fenrevel.wrapper.model.TrackingStatus;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

@Instrumented
public class CourierDetailsPresenter {

    private final CourierDetailsElement view;

    public CourierDetailsPresenter(@NonNull CourierDetailsElement view) {
        this.view = view;
    }

    /**
     * A null response means nothing has been fetched yet, so the presenter asks the view to fetch
     * it instead of rendering. The snackbar decision is made whichever branch runs.
     */
    public void loadCourierDetails(BookingStatusResponse response, boolean shoudShowSuccessView) {
        if (response == null) {
            requestBookingStatus();
        } else {
            handleBookingStatusResponse(response);
        }

        if (shoudShowSuccessView) {
            view.showSuccessSnackbar();
        } else {
            view.hideSuccessSnackbar();
        }
    }

    private void requestBookingStatus() {
        view.showLoading();
        view.requestBookingStatus();
    }

    public void handleBookingStatusResponse(@NonNull BookingStatusResponse response) {
        if (response.isSuccess()) {
            view.showContent();
            AcceptedBooking acceptedBooking = response.getAcceptedBooking();

            Tracking tracking = acceptedBooking.getTracking();
            // A booking with no tracking object is treated the same as one whose status is
            // UNAVAILABLE, so it takes the next-steps branch below.
            TrackingStatus trackingStatus = tracking != null ? tracking.getStatus() : TrackingStatus.UNAVAILABLE;

            if (trackingStatus == TrackingStatus.UNAVAILABLE || trackingStatus == TrackingStatus.AWAITING_PICKUP) {
                //courier has not yet scanned the package, show some simple next steps to tell the seller how to
                //organise their parcel to be picked up by the courier
                view.renderNextSteps();

                // Printing a label and writing a code are alternatives, so exactly one of these
                // two steps is rendered.
                if (acceptedBooking.willPrintLabel()) {
                    view.renderStepPrintLabel();
                } else {
                    view.renderStepWriteCode();
                }
            } else {
                //courier has scanned the package, so the booking is now "active"... show active booking status
                view.renderPackageStatus();
                // An ISSUE status renders the carrier's name and phone in place of the normal
                // status. Neither the in-transit nor the delivered step is rendered for it.
                if (trackingStatus == TrackingStatus.ISSUE) {
                    Carrier carrier = acceptedBooking.getCarrier();
                    view.renderIssueStatus(carrier.getCompanyName(), carrier.getPhone());
                } else {
                    view.renderNormalStatus();
                    view.renderActiveInTransitStatus();
                    // Every other scanned status renders the in-transit step, and DELIVERED adds
                    // the delivered step on top of it rather than replacing it.
                    if (trackingStatus == TrackingStatus.DELIVERED) {
                        view.renderActiveDeliveredStatus();
                    }
                }
            }

            // Only the minimum pickup time is used. The same date string is formatted twice: once
            // for the street-only next-steps line and once for the pickup date field.
            Date pickupTime = response.getPickupTime().getMinimumPickupTime();
            String pickupAddress = AddressFormatter.formatAddressStreetOnly(response.getOrigin());
            view.renderStepAddressAndDate(pickupAddress,
                    DateFormatter.format(pickupTime, "dd MMMM yyyy"));

            String pickupDate = DateFormatter.format(pickupTime, "dd MMMM yyyy");
            String companyName = acceptedBooking.getCarrier().getCompanyName();

            view.renderCourierCompany(companyName);
            // With an external tracking URL, the reference id is rendered as a link to that URL;
            // otherwise it is shown as plain text.
            if (acceptedBooking.getExternalTrackingUrl() != null) {
                view.renderTrackingNumberAsLink(acceptedBooking.getExternalReferenceId(), acceptedBooking.getExternalTrackingUrl());
            } else {
                view.renderTrackingNumber(acceptedBooking.getExternalReferenceId());
            }
            view.renderPickupDate(pickupDate);
            // Both addresses are shown as the contact name on its own line followed by the full
            // formatted address, unlike the street-only form used in the next steps.
            view.renderPickupAddress(response.getOrigin().getName() + "\n" + AddressFormatter.formatAddress(response.getOrigin()));

            view.renderDeliveryAddress(response.getDestination().getName() + "\n" + AddressFormatter.formatAddress(response.getDestination()));
            view.renderDeliveryETA(acceptedBooking.getMinimumETA(), acceptedBooking.getMaximumETA());

            // Uses the same CurrencyFormatter arguments as the receipt screen, so both screens
            // show the total in the same form.
            String total = CurrencyFormatter.format(acceptedBooking.getTotalPrice(), true,
                    CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
            view.renderTotal(total);
        } else {
            // An unsuccessful response renders only its error description, and none of the booking
            // fields are touched.
            view.showError(response.getDescription());
        }
    }

    /**
     * Passes the same response on unchanged, so the receipt is built from the data already shown
     * here.
     */
    public void handleBookingReceiptClick(@NonNull BookingStatusResponse response) {
        view.viewCourierReceipt(response);
    }

}
