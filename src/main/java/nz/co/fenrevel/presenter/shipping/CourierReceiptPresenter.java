/*
 * Flattens a booking status response into the plain values the courier receipt view renders, in
 * one pass and with no state besides the view. initialize reads the carrier's contact details, the
 * tracking reference, the pickup date, the first parcel's dimensions and fragility, both addresses
 * and the total price. It passes them to the view in four render calls: payment, pickup and
 * delivery, package details, and contact buttons. None of the accepted booking, carrier, pickup
 * time, origin, destination or parcel list is checked for null, so the response must be fully
 * populated.
 */
package nz.co.fenrevel.presenter.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.text.DecimalFormat;
import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.presenter.util.AddressFormatter;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.shared.date.DateFormatter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.view.shipping.CourierReceiptElement;
import nz.co.fenrevel.wrapper.model.AcceptedBooking;
import nz.co.fenrevel.wrapper.model.Carrier;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;
import nz.co.fenrevel.wrapper.model.ParcelDimensions;
import nz.co.fenrevel.wrapper.model.PurchaseDetail;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

@Instrumented
public class CourierReceiptPresenter {

    private final CourierReceiptElement view;

    public CourierReceiptPresenter(CourierReceiptElement view) {
        this.view = view;
    }

    /**
     * Every value is read before any rendering starts, so a missing field throws before the view
     * receives anything.
     */
    public void initialize(BookingStatusResponse response) {
        AcceptedBooking acceptedBooking = response.getAcceptedBooking();

        Carrier carrier = acceptedBooking.getCarrier();
        String merchantName = carrier.getCompanyName();
        String phoneNumber = carrier.getPhone();
        String emailAddress = carrier.getEmail();

        String trackingID = acceptedBooking.getExternalReferenceId();
        String trackingURL = acceptedBooking.getExternalTrackingUrl();

        // The day name and date come from the minimum pickup time only; the maximum pickup time is
        // not shown on the receipt.
        String pickupDate = DateFormatter.format(response.getPickupTime().getMinimumPickupTime(), "EEEE d MMMM");

        // Only the first parcel is shown, and an empty parcel list throws
        // IndexOutOfBoundsException here.
        Parcel parcel = response.getParcels().get(0);
        ParcelDimensions dimensions = parcel.getParcelDimensions();
        int parcelLength = dimensions.getLength();
        int parcelWidth = dimensions.getWidth();
        int parcelHeight = dimensions.getHeight();
        int parcelWeightInGrams = dimensions.getWeight();
        // Weight arrives in grams and is divided by 1000 as a float, so 2500 g gives 2.5 kg.
        float weightInKilos = parcelWeightInGrams / 1000F;
        // The "#.00" pattern always prints two decimals but no leading zero, so 2.5 becomes "2.50"
        // and 750 g (0.75 kg) becomes ".75".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String parcelWeight = decimalFormat.format(weightInKilos);

        String servicePlan = acceptedBooking.getDeliveryMethod();
        int deliveryMinimumETADays = acceptedBooking.getMinimumETA();
        int deliveryMaximumETADays = acceptedBooking.getMaximumETA();

        boolean packageFragile = parcel.isFragile();

        DeliveryAddress origin = response.getOrigin();
        String pickupContactName = origin.getName();
        String pickupAddress = AddressFormatter.formatAddress(origin);
        String pickupContactPhoneNumber = origin.getPhoneNumber();
        // The pickup contact name sits on its own line above the formatted address; the delivery
        // text below follows the same layout.
        String pickupLocationText = pickupContactName + "\n" + pickupAddress;

        DeliveryAddress destination = response.getDestination();
        String deliveryContactName = destination.getName();
        String deliveryAddress = AddressFormatter.formatAddress(destination);
        String totalCost = CurrencyFormatter.format(acceptedBooking.getTotalPrice(), true,
                CurrencyFormatter.DisplayCents.VALUE_BELOW_1000, false);
        String deliveryLocationText = deliveryContactName + "\n" + deliveryAddress;

        String sizePackaging = parcel.getDisplayPackagingText();
        String packageDetails;
        int packageDetailsStringId;
        // The package line first uses the first purchased item's title with the item label, then
        // the booking name with the reference label. A parcel built locally after a new booking
        // has no purchase details, so it takes the booking-name path whenever a name was given.
        if (!parcel.getPurchaseDetails().isEmpty()) {
            List<PurchaseDetail> purchaseDetails = parcel.getPurchaseDetails();
            packageDetails = purchaseDetails.get(0).getTitle();
            packageDetailsStringId = R.string.item;
        } else if (!StringUtil.emptyString(acceptedBooking.getBookingName())) {
            packageDetails = acceptedBooking.getBookingName();
            packageDetailsStringId = R.string.reference;
        } else {
            // With neither source available, the item label is still used, with empty text.
            packageDetailsStringId = R.string.item;
            packageDetails = "";
        }

        // The contact buttons reuse the carrier company name that also heads the payment receipt.
        view.renderPaymentReceipt(merchantName, servicePlan, trackingID, totalCost, trackingURL, deliveryMinimumETADays, deliveryMaximumETADays);
        view.renderPickupAndDeliveryDetails(pickupDate, pickupLocationText, pickupContactPhoneNumber, deliveryLocationText);
        view.renderPackageDetails(packageDetailsStringId, packageDetails, sizePackaging, parcelLength, parcelWidth, parcelHeight, parcelWeight, packageFragile);
        view.renderContactButtons(merchantName, phoneNumber, emailAddress);
    }
}
