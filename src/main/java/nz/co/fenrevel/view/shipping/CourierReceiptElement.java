/*
 * Declares the calls a courier receipt screen takes: package details, pickup and delivery details,
 * the payment receipt and seller contact buttons. It does not extend LoadDataElement.
 */
package nz.co.fenrevel.view.shipping;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface CourierReceiptElement {

	void renderPackageDetails(int quantity, @NonNull String length, @NonNull String width, int height, int depth, int weight, String thumbnailUrl, boolean isFragile);

	void renderPickupAndDeliveryDetails(@NonNull String pickupDate, @NonNull String pickupAddress, @NonNull String deliveryDate, @NonNull String deliveryAddress);

	void renderPaymentReceipt(@NonNull String paymentAmount, @NonNull String paymentFee, @NonNull String paymentDate, @NonNull String paymentMethod, String creditLogoUrl, int creditRemaining, int creditUsed);

	void renderContactButtons(@NonNull String sellerName, @NonNull String sellerPhone, @NonNull String sellerEmail);
}
