/*
 * Shows a listing's shipping options in a full-screen dialog activity and returns the tapped one
 * as the activity result. The start methods pack the listing id, an optional current option and
 * address or cart and member details into an Intent under request code 222. onViewCreated reads
 * them back and loads the listing, then builds the option list, location line and quantity
 * message. A tap goes through shoppingOptionSelected. After a short delay, finishShippingSelection
 * returns the option with the cart item id or the member id and closes the activity.
 */
package nz.co.fenrevel.fenrevel.feature.structuredshipping.shippingoptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingOptionsBinding;
import nz.co.fenrevel.fenrevel.feature.buy.local.PickupLocationKt;
import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

@Instrumented
public class ShippingOptionsFragment extends RxFragment implements BaseShippingOptionViewHolder.ShippingOptionSelectedListener, BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    private static final String TAG = ShippingOptionsFragment.class.getName();

    private ShippingOptionsAdapter adapter;

    /**
     * -1 in cartId and memberId means unset. onViewCreated sets cartId to 0 when no cart item id
     * was passed, and a memberId still at -1 later selects the cart-item branch of the result.
     */
    @State
    int cartId = -1;
    @State
    int memberId = -1;
    @State
    ListingShippingOption previousShippingOption;

    /**
     * Index into listing.getShippingOptions(); -1 means nothing is selected.
     */
    @State
    int selectedPosition = -1;

    /**
     * Stays null until the listing request succeeds; the error dialog uses that null to decide
     * whether to leave the screen.
     */
    Listing listing;

    private FragmentShippingOptionsBinding binding;

    /**
     * logger and listingRepository are package-private so the members injector in this package can
     * assign them.
     */
    Logger logger;

    ListingRepositoryApi listingRepository;

    public static void start(@NonNull Activity activity, @NonNull Listing listing, ListingShippingOption selectedShippingOption, DeliveryAddress deliveryAddress) {
        start(activity, listing.getListingId(), selectedShippingOption, deliveryAddress);
    }

    public static void start(@NonNull Activity activity, @NonNull String listingId, ListingShippingOption selectedShippingOption, DeliveryAddress deliveryAddress) {
        Intent intent = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", ShippingOptionsFragment.class);
        intent.putExtra("id", listingId);
        intent.putExtra("shippingOption", selectedShippingOption);
        intent.putExtra("EXTRA_DELIVERY_ADDRESS", deliveryAddress);
        activity.startActivityForResult(intent, 222);
    }

    /**
     * Unlike start, this path adds the cart item id, the member id only for group shipping, and a
     * seller location built as suburb, comma, region. It preselects an option by matching method
     * text against the cart's saved shipping details; the first match wins, and no option is added
     * when none matches.
     */
    public static void startForCart(@NonNull Activity activity, @NonNull ShoppingCartItemResponse cartItem, @NonNull Member member, boolean groupShipping) {
        Intent intent = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", ShippingOptionsFragment.class);
        intent.putExtra("id", cartItem.getListing().getListingId());
        intent.putExtra("cart_item_id", cartItem.getCartItemId());
        if (groupShipping) {
            intent.putExtra("nz.co.fenrevel.fenrevel.MemberId", member.getMemberId());
        }
        if (cartItem.getShippingDetailsSelected() != null) {
            // find the option that matches the text
            for (ListingShippingOption listingShippingOption : cartItem.getListing().getShippingOptions()) {
                if (listingShippingOption.getMethod().equals(cartItem.getShippingDetailsSelected())) {
                    intent.putExtra("shippingOption", listingShippingOption);
                    break;
                }
            }
        }
        intent.putExtra("nz.co.fenrevel.fenrevel.MemberLocation", member.getSuburb() + ", " + member.getRegion());
        activity.startActivityForResult(intent, 222);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate, before onViewCreated uses listingRepository to load the
        // listing.
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).getListingComponentBuilder().build().inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requireActivity().setTitle(R.string.title_shipping_options);

        // The toolbar takes the system-bar insets on its left, top and right and keeps its own
        // bottom padding. The content only takes side insets, including display cutouts, and keeps
        // its top and bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(getActivity().findViewById(R.id.toolbar), (toolbarView, windowInsetsCompat) -> {
            Insets inset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            toolbarView.setPadding(inset.left, inset.top, inset.right, toolbarView.getPaddingBottom());
            return windowInsetsCompat;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, (root, windowInsetsCompat) -> {
            Insets inset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            root.setPadding(inset.left, root.getPaddingTop(), inset.right, root.getPaddingBottom());
            return windowInsetsCompat;
        });

        // Arguments are read on every view creation, so they replace any restored cartId and
        // previousShippingOption, and memberId too when a member id is present. A missing cart
        // item id becomes 0, and a missing member id leaves memberId as it was.
        Integer cartItemId = ShippingOptionsFragmentArgumentsHelperKt.getCartItemId(this);
        cartId = cartItemId != null ? cartItemId : 0;
        previousShippingOption = ShippingOptionsFragmentArgumentsHelperKt.getSelectedShippingOption(this);
        String memberIdString = ShippingOptionsFragmentArgumentsHelperKt.getMemberId(this);
        if (memberIdString != null) memberId = Integer.parseInt(memberIdString);
        showLoading(true);

        // Results are delivered on the main thread because the callbacks touch views, and the
        // subscription is disposed when the fragment reaches DESTROY, so no callback runs after
        // that.
        listingRepository.retrieveListingWithCache(ShippingOptionsFragmentArgumentsHelperKt.getListingId(this), false, null)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetrieveListingSuccess, this::onRetrieveListingError);
    }

    private void showLoading(boolean showLoading) {
        binding.contentLayout.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        binding.loadingLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Only alertable failures show a dialog. When its button is pressed, the screen closes through
     * back, but only if the fragment is still added and no listing was loaded.
     */
    private void onRetrieveListingError(Throwable throwable) {
        if (throwable instanceof ListingRepository.AlertableException) {
            AlertableExtensions.showAsDialog(
                    ((ListingRepository.AlertableException) throwable).getAlertable(),
                    requireActivity(),
                    requireFragmentManager(),
                    "onRetrieveListingErrorDialog",
                    (dialog, which) -> {
                        if (FragmentUtil.isAdded(this)) {
                            if (listing == null && getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    });
        }
    }

    private void onRetrieveListingSuccess(Pair<Listing, AdditionalInfo> result) {
        showLoading(false);

        // The listing is stored first because each configure step below reads this.listing.
        this.listing = result.first;
        configureShippingOptionList();
        configureSellerLocation();
        configureMqlMessage();
    }

    private void configureShippingOptionList() {
        List<ListingShippingOption> shippingOptions = listing.getShippingOptions();

        // With a null or empty option list no adapter is created and the list stays empty.
        if (shippingOptions != null && !shippingOptions.isEmpty()) {
            // There is no break: when several options share the previous shipping id the last one
            // wins, and when none matches, selectedPosition keeps its current value.
            if (previousShippingOption != null) {
                int i = 0;
                for (ListingShippingOption shippingOption : shippingOptions) {
                    if (shippingOption.getShippingId().equals(previousShippingOption.getShippingId())) {
                        selectedPosition = i;
                    }
                    i++;
                }
            }
            DeliveryAddress deliveryAddress = ShippingOptionsFragmentArgumentsHelperKt.getSelectedDeliveryAddress(this);
            // The accept-all filter keeps the adapter's rows identical to
            // listing.getShippingOptions(), so adapter positions and the indexes used in
            // shoppingOptionSelected and finishShippingSelection refer to the same options. Both
            // layout flags are false, which gives the plain radio-button rows.
            adapter = new ShippingOptionsAdapter(
                    shippingOptions,
                    selectedPosition,
                    this,
                    deliveryAddress,
                    listing,
                    false,
                    false,
                    (shippingOption -> true));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void configureSellerLocation() {
        String intentLocation = ShippingOptionsFragmentArgumentsHelperKt.getMemberLocation(this);
        // A location passed in the Intent wins over the listing's own suburb and region;
        // pickupLocation is null when the listing has no pickup locality.
        String memberLocation = intentLocation == null ? listing.getSuburb() + ", " + listing.getRegion() : intentLocation;
        String pickupLocation = listing.getPickupLocality() == null ? null : PickupLocationKt.fullPickupLocation(listing.getPickupLocality());
        setupLocationTextViews(memberLocation, pickupLocation);
    }

    private void configureMqlMessage() {
        boolean apiSayHasMultiple = listing.hasMultiple();
        boolean clientSayHasMultiple = listing.getQuantity() > 1;
        // The message shows when either the API flag or a quantity above 1 says there are several
        // items; for example, quantity 3 with the flag false still shows it. A flat shipping
        // charge picks the no-extra-shipping wording, otherwise the per-item wording.
        boolean hasMultiple = apiSayHasMultiple || clientSayHasMultiple;

        if (!hasMultiple) {
            binding.textViewMqlMessage.setVisibility(View.GONE);
            return;
        }

        String mqlMessage = listing.isFlatShippingCharge() ?
                getString(R.string.buy_more_than_one_no_extra_shipping) :
                getString(R.string.shipping_is_per_item);

        binding.textViewMqlMessage.setText(mqlMessage);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void shoppingOptionSelected(@NonNull ListingShippingOption shippingOption) {
        // indexOf finds the option by equals in the listing's list; an option not found there
        // gives -1, and the tap is ignored with no result set.
        if (listing.getShippingOptions() == null) return;
        selectedPosition = listing.getShippingOptions().indexOf(shippingOption);
        if (selectedPosition == -1) return;
        // notifyDataSetChanged only schedules a rebind, so the index set on the next line is
        // already in place when the rows are redrawn.
        adapter.notifyDataSetChanged();
        adapter.setSelectedPosition(selectedPosition);
        logger.log(Log.DEBUG, TAG, "applying shipping option: " + listing.getShippingOptions().get(selectedPosition));
        // The result is sent 250 ms later through a Handler on the current thread's looper.
        new Handler().postDelayed(this::finishShippingSelection, 250);
    }

    private void finishShippingSelection() {
        Intent data = new Intent();
        data.putExtra("shippingOption", listing.getShippingOptions().get(selectedPosition));
        // A memberId still at -1 means no group-shipping member was given, so the cart item id
        // goes back instead; otherwise only the member id does.
        if (memberId == -1) {
            data.putExtra("cart_item_id", cartId);
        } else {
            data.putExtra("nz.co.fenrevel.fenrevel.MemberId", memberId);
        }
        // The fragment may be removed during the delay, and requireActivity would throw if it were
        // no longer attached.
        if (isAdded()) {
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        }
    }

    private void setupLocationTextViews(String sellerLocation, String pickupLocation) {
        if (pickupLocation == null && sellerLocation == null) {
            binding.shippingOptionsLocationLayout.setVisibility(View.GONE);
            return;
        }

        // When a pickup location exists, it is shown with the item-location caption and the seller
        // location is not shown; otherwise the seller location gets the seller caption.
        binding.divider.getRoot().setVisibility(View.GONE);

        if (pickupLocation != null) {
            binding.locationPrimaryTextView.setText(pickupLocation);
            binding.locationSecondaryTextView.setText(R.string.item_location);
        } else {
            binding.locationPrimaryTextView.setText(sellerLocation);
            binding.locationSecondaryTextView.setText(R.string.sellers_location);
        }
    }

    /**
     * Tells the dialog activity there are no unsaved changes and no save or discard labels; the
     * save and dismiss callbacks do nothing.
     */
    @Override
    public boolean contentsCustomised() {
        return false;
    }

    @Override
    public void onSaveClicked() {
        // We don't need a save action for this screen
    }

    @Override
    public String getSaveActionLabel() {
        return null;
    }

    @Override
    public String getDiscardActionLabel() {
        return null;
    }

    @Override
    public String getDiscardConfirmationMessage() {
        return null;
    }

    @Override
    public void dialogCanceledOrDismissed() {
    }
}
