/*
 * Declares the courier booking details screen. Its status area has normal, in-transit, delivered
 * and issue variants. It also shows the delivery address, an ETA as a minimum and maximum day
 * count, the courier, the tracking number (plain or as a link), the total, next-step instructions
 * and pickup details. It requests booking status, opens a receipt from a BookingStatusResponse,
 * and shows or hides a success snackbar.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.view.LoadDataElement;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

@Instrumented
public interface CourierDetailsElement extends LoadDataElement {

	void renderPackageStatus();

	void renderNormalStatus();

	void renderActiveInTransitStatus();

	void renderActiveDeliveredStatus();

	void renderIssueStatus(@NonNull String title, @NonNull String description);

	void requestBookingStatus();

	void viewCourierReceipt(@NonNull BookingStatusResponse response);

	void renderNextSteps();

	void renderDeliveryAddress(@NonNull String address);

	void renderDeliveryETA(int minDays, int maxDays);

	void renderCourierCompany(@NonNull String name);

	void renderTrackingNumber(@NonNull String number);

	void renderTrackingNumberAsLink(@NonNull String number, @NonNull String url);

	void renderTotal(@NonNull String total);

	void renderStepWriteCode();

	void renderStepPrintLabel();

	void renderStepAddressAndDate(@NonNull String name, @NonNull String address);

	void renderPickupAddress(@NonNull String address);

	void renderPickupDate(@NonNull String date);

	void showSuccessSnackbar();

	void hideSuccessSnackbar();
}
