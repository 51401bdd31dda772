/*
 * Supplies the four pages of a courier booking flow to a FragmentPagerAdapter: shipping options,
 * pickup date and addresses, courier choice, and booking confirmation. The constructor takes a
 * BookingCourierTemplate and a purchase id. Only the first two pages use these; the first page
 * gets the purchase id and the second gets the template's pickup data. Each page is created on
 * demand in getItem, which logs the class of the fragment it builds.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.BookingCourierTemplate;

@Instrumented
class PagedShippingFragmentPagerAdapter extends FragmentPagerAdapter {

	private static final String TAG = PagedShippingFragmentPagerAdapter.class.getSimpleName();

	private final BookingCourierTemplate bookingCourierTemplate;
	private final int purchaseId;

	PagedShippingFragmentPagerAdapter(@NonNull FragmentManager fragmentManager,
									  @NonNull BookingCourierTemplate bookingCourierTemplate,
									  int purchaseId) {
		super(fragmentManager);
		this.bookingCourierTemplate = bookingCourierTemplate;
		this.purchaseId = purchaseId;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {

		final BaseFragment fragment;
		final nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress deliveryAddress;
		final nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.DeliveryAddress pickupAddress;

		// A purchase id of -1 selects BOOK_ANYTHING, and any other value, such as 42, selects
		// BOOK_A_COURIER. The chosen type is passed to the first two pages.
		ShippingOptionType shippingOptionType = purchaseId != -1 ? ShippingOptionType.BOOK_A_COURIER : ShippingOptionType.BOOK_ANYTHING;

		switch (position) {
			case 0:
				fragment = ShippingOptionsFragment.newInstance(purchaseId, shippingOptionType);
				break;
			case 1:
				// Either template address may be null. A null address is passed through as null; a
				// non-null one is converted to a DeliveryAddress model before being passed on.
				deliveryAddress = bookingCourierTemplate.getDeliveryAddress();
				pickupAddress = bookingCourierTemplate.getPickupAddress();
				fragment = ShippingDateAddressFragment.newInstance(
						bookingCourierTemplate.getPickupDate(),
						pickupAddress == null ? null : pickupAddress.toDeliveryAddressModel(),
						deliveryAddress == null ? null : deliveryAddress.toDeliveryAddressModel(),
						bookingCourierTemplate.getSellerPhoneNumber(),
						bookingCourierTemplate.getSellerAvailable(),
						bookingCourierTemplate.getPickupInstructions(),
						shippingOptionType,
						bookingCourierTemplate.getBookingName());
				break;
			case 2:
				fragment = ShippingChooseCourierFragment.newInstance();
				break;
			case 3:
				fragment = ShippingBookingConfirmationFragment.newInstance();
				break;
			default:
				fragment = null;
		}
		LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Instantiate fragment: " + fragment.getClass().getName());
		return fragment;
	}

	@Override
	public int getCount() {
		// This count must match the cases in getItem, so only positions 0 to 3 are requested.
		return 4;
	}

}
