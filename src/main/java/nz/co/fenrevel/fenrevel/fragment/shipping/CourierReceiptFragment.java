/*
 * Shows a courier booking receipt inside DialogFragmentTransparentActivity, which start() launches
 * with a BookingStatusResponse as an intent extra. onCreate injects analytics and creates a
 * CourierReceiptPresenter bound to this fragment. onReady reads the response back from the
 * activity intent and passes it to the presenter, which calls the render methods to fill
 * title/value rows of the view binding. The tracking, phone and email strings are @State fields,
 * so the click handlers and the initial row visibility can use them after recreation. The binding
 * exists only between onCreateView and onDestroyView, so render calls have to arrive in that
 * window.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.IntentUtil;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.presenter.shipping.CourierReceiptPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.DialogFragmentTransparentActivity;
import nz.co.fenrevel.fenrevel.activity.ToolbarActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingCourierReceiptBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil;
import nz.co.fenrevel.view.shipping.CourierReceiptElement;
import nz.co.fenrevel.webview.api.TMWebViewUtil;
import nz.co.fenrevel.wrapper.model.response.BookingStatusResponse;

@Instrumented
public class CourierReceiptFragment extends BaseFragment implements CourierReceiptElement {

	private static final String TAG = CourierReceiptFragment.class.getName();

	/**
	 * These four are saved and restored through the state saver. onCreateView and onViewCreated
	 * read the phone and email values to choose row visibility and listeners, and the click
	 * handlers read the tracking values.
	 */
	@State String trackingNumber;
	@State String courierPhoneNumber;
	@State String courierEmail;
	@State String trackingUrl;

	private FragmentShippingCourierReceiptBinding binding;
	private CourierReceiptPresenter courierReceiptPresenter;

	/**
	 * Package-visible so CourierReceiptFragment_MembersInjector can assign it. It is unset until
	 * the injection in onCreate.
	 */
	Analytics analytics;

	/**
	 * onReady reads the response back under the same "response" key, so the extra name here and
	 * there must match.
	 */
	public static void start(Context context, BookingStatusResponse response) {
		Intent intent = new Intent(context, DialogFragmentTransparentActivity.class);
		intent.putExtra("fragment_class_to_attach", CourierReceiptFragment.class);
		intent.putExtra("response", response);
		context.startActivity(intent);
	}

	@Override
	@NonNull
	public String getClassTag() {
		return TAG;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must happen before onStart, which tracks the screen through analytics.
		DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
		// The presenter receives this fragment as the CourierReceiptElement whose render methods
		// it calls.
		courierReceiptPresenter = new CourierReceiptPresenter(this);
		setStatusBarColor(ContextCompat.getColor(getContext(), R.color.silver_fern_700));
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentShippingCourierReceiptBinding.inflate(inflater, container, false);

		// Before renderContactButtons runs, these fields hold only restored values, so this
		// visibility reflects saved state; renderContactButtons recomputes it later.
		if (!StringUtil.isEmpty(courierPhoneNumber)) {
			binding.callCourierTextview.setVisibility(View.VISIBLE);
		}
		else {
			binding.callCourierTextview.setVisibility(View.GONE);
		}

		if (!StringUtil.isEmpty(courierEmail)) {
			binding.layoutEmail.setVisibility(View.VISIBLE);
		}
		else {
			binding.layoutEmail.setVisibility(View.GONE);
		}

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Listeners are attached only when a value exists. Values that arrive later get their
		// listeners in renderContactButtons.
		if (!StringUtil.isEmpty(courierPhoneNumber)) {
			binding.layoutPhoneNumber.setOnClickListener(this::launchPhoneNumber);
		}

		if (!StringUtil.isEmpty(courierEmail)) {
			binding.layoutEmail.setOnClickListener(this::launchEmailIntent);
		}

		// The tracking row always gets a listener, and launchTrackingView itself ignores taps when
		// there is no tracking URL.
		binding.trackingNumberView.getRoot().setOnClickListener(this::launchTrackingView);
	}

	@Override
	public void onStart() {
		super.onStart();
		analytics.track(Screen.ScreenView.CourierReceipt.INSTANCE);
	}

	@Override
	protected void onReady(Bundle savedInstanceState) {
		super.onReady(savedInstanceState);

		getActivity().setTitle(getString(R.string.title_courier_receipt));
		// The up arrow is enabled only when the host is a ToolbarActivity that has an action bar.
		if (getActivity() instanceof ToolbarActivity) {
			if(((ToolbarActivity) getActivity()).getSupportActionBar() != null)
				((ToolbarActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		BookingStatusResponse response = getActivity().getIntent().getParcelableExtra("response");
		courierReceiptPresenter.initialize(response);
	}

	@Override public void renderPaymentReceipt(@NonNull String courierName,
											   @NonNull String deliveryMethod,
											   @NonNull String trackingNumber,
											   @NonNull String totalAmount,
											   String trackingUrl,
											   int estimatedDeliveryMinDays,
											   int estimatedDeliveryMaxDays) {
		// Both values are stored for launchTrackingView and for state saving.
		this.trackingNumber = trackingNumber;
		this.trackingUrl = trackingUrl;

		configureTitleValueView(binding.courierNameView.getRoot(), R.string.courier_company, courierName);
		configureTitleValueView(binding.deliveryMethodView.getRoot(), R.string.delivery_method, deliveryMethod);
		// Equal bounds use the plural resource with a single count; for example, 3 and 3 gives the
		// plural form for 3. Different bounds, such as 2 and 5, fill both numbers into the
		// estimated_delivery format.
		String deliveryDaysString = estimatedDeliveryMinDays == estimatedDeliveryMaxDays
				? getResources().getQuantityString(
						R.plurals.estimated_delivery_days, estimatedDeliveryMinDays, estimatedDeliveryMinDays
					   )
				: String.format(getString(R.string.estimated_delivery), estimatedDeliveryMinDays, estimatedDeliveryMaxDays);
		configureTitleValueView(binding.deliveryPeriodView.getRoot(), R.string.delivery, deliveryDaysString);
		configureTitleValueView(binding.trackingNumberView.getRoot(), R.string.tracking_number, trackingNumber);

		// With a tracking URL, the number is shown in the accent color and made non-selectable,
		// which matches launchTrackingView opening that URL on tap.
		if (!StringUtil.isEmpty(this.trackingUrl)) {
			TextView valueTextView = binding.trackingNumberView.valueTextview;
			valueTextView.setTextIsSelectable(false);
			valueTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.mdtp_accent_color));
		}

		configureTitleValueView(binding.totalView.getRoot(), R.string.total, totalAmount);
	}

	@Override public void renderPickupAndDeliveryDetails(@NonNull String pickUpDate,
														 @NonNull String pickUpAddress,
														 @NonNull String pickUpContact,
														 @NonNull String deliveryAddress) {
		configureTitleValueView(binding.pickUpDateView.getRoot(), R.string.pickup_date, pickUpDate);
		configureTitleValueView(binding.pickUpAddressView.getRoot(), R.string.pickup_address, pickUpAddress);
		configureTitleValueView(binding.pickUpContactView.getRoot(), R.string.pickup_contact, pickUpContact);
		configureTitleValueView(binding.deliveryAddressView.getRoot(), R.string.delivery_address, deliveryAddress);
	}

	@Override public void renderPackageDetails(int itemLabelResourceId,
												@NonNull String name,
												@NonNull String packaging,
												int length,
												int width,
												int height,
												String weight,
												boolean isFragile) {

		// An empty name or packaging hides its whole row instead of showing a blank value.
		if (name.isEmpty()) {
			binding.itemNameView.getRoot().setVisibility(View.GONE);
		}
		else {
			configureTitleValueView(binding.itemNameView.getRoot(), itemLabelResourceId, name);
		}

		if (packaging.isEmpty()) {
			binding.packagingTypeView.getRoot().setVisibility(View.GONE);
		}
		else {
			configureTitleValueView(binding.packagingTypeView.getRoot(), R.string.packaging, packaging);
		}

		// Each dimension is filled into its own format string. Weight arrives as a String, while
		// the other three are ints.
		binding.widthValueTextview.setText(String.format(getString(R.string.receipt_parcel_dimensions_width), width));
		binding.heightValueTextview.setText(String.format(getString(R.string.receipt_parcel_dimensions_height), height));
		binding.lengthValueTextview.setText(String.format(getString(R.string.receipt_parcel_dimensions_length), length));
		binding.weightValueTextview.setText(String.format(getString(R.string.receipt_parcel_dimensions_weight), weight));
		// The fragile row always shows a value: one of two fixed strings chosen by isFragile.
		configureTitleValueView(binding.packageFragileView.getRoot(), R.string.fragile, isFragile
																						? getString(R.string.parcel_is_fragile)
																						: getString(R.string.parcel_is_not_fragile));
	}

	@Override public void renderContactButtons(@NonNull String courierName,
											   @NonNull String phoneNumber,
											   @NonNull String courierEmail) {
		// Stored for the click handlers and for state saving; the row visibility and listeners are
		// updated here as well.
		this.courierPhoneNumber = phoneNumber;
		this.courierEmail = courierEmail;

		// Unlike onCreateView, visibility here is recomputed from the new values, so an empty
		// value hides a row that restored state had shown.
		binding.callCourierTextview.setVisibility(StringUtil.isEmpty(phoneNumber) ? View.GONE : View.VISIBLE);
		binding.layoutEmail.setVisibility(StringUtil.isEmpty(courierEmail) ? View.GONE : View.VISIBLE);
		if (!StringUtil.isEmpty(phoneNumber)) {
			binding.layoutPhoneNumber.setOnClickListener(this::launchPhoneNumber);
		}
		if (!StringUtil.isEmpty(courierEmail)) {
			binding.layoutEmail.setOnClickListener(this::launchEmailIntent);
		}

		// The courier name is filled into the labels of both contact actions.
		binding.callCourierTextview.setText(String.format(getString(R.string.call_courier), courierName));
		binding.emailCourierTextview.setText(String.format(getString(R.string.email_courier), courierName));
	}

	/**
	 * The row view must contain views with the ids title_textview and value_textview. Every
	 * title/value row in the receipt uses this helper.
	 */
	private static void configureTitleValueView(@NonNull View rowViewContainer,
												int titleResourceId,
												@NonNull String valueText) {
		TextView titleTextview = rowViewContainer.findViewById(R.id.title_textview);
		titleTextview.setText(titleResourceId);
		TextView valueTextview = rowViewContainer.findViewById(R.id.value_textview);
		valueTextview.setText(valueText);
	}

	@SuppressWarnings({"unused"})
	public void launchEmailIntent(View view) {
		// Builds an email to the courier with the tracking number. If no activity can handle it, a
		// fixed store page opens in a custom tab instead.
		Intent emailIntent = IntentUtil.getEmailIntent(courierEmail, trackingNumber);
		if (!IntentUtil.isIntentAvailable(getActivity(), emailIntent)) {
			TMWebViewUtil.INSTANCE.launchCustomTab(getActivity(), "https://play.google.com/store/apps/details?id=com.google.android.gm", true);
		}
		else {
			getActivity().startActivity(emailIntent);
		}
	}

	@SuppressWarnings({"unused"})
	public void launchPhoneNumber(View view) {
		// Hands the stored phone number, a source label and analytics to PhoneUtil, which decides
		// between calling and copying to the clipboard.
		PhoneUtil.callPhoneNumberOrCopyToClipboard(courierPhoneNumber, null, this.getContext(), "Courier receipt", analytics);
	}

	@SuppressWarnings({"unused"})
	public void launchTrackingView(View view) {
		// Does nothing when there is no tracking URL, since the row listener is attached
		// unconditionally.
		if (!StringUtil.isEmpty(trackingUrl)) {
			startActivity(IntentUtil.getBrowseUrlIntent(trackingUrl));
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The binding is released with the view; the next onCreateView inflates a new one.
		binding = null;
	}
}
