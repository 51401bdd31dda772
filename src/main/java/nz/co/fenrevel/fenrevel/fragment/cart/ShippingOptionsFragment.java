/*
 * Shows a listing's shipping options in a full-screen dialog activity, lets the user pick one, and
 * returns that pick to the launching activity as a result. The static start methods pack the
 * listing id, the current option, the delivery address and, for cart items, the cart item id,
 * member id and member location into an Intent sent with request code 222. onViewCreated reads
 * those extras back through the arguments helper and then loads the listing. When the listing
 * arrives, the option list, the location cell and the quantity message are filled in. A tap goes
 * through shoppingOptionSelected, which records the position and, after a short delay, finishes
 * with RESULT_OK.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import icepick.State;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.LightFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.config.AppConfig;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.extension.AlertableExtensions;
import nz.co.fenrevel.fenrevel.feature.buy.local.PickupLocationKt;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ShippingOptionViewHolder;
import nz.co.fenrevel.fenrevel.util.AdditionalInfo;
import nz.co.fenrevel.fenrevel.util.ListingRepository;
import nz.co.fenrevel.fenrevel.util.LogUtil;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

public class ShippingOptionsFragment extends RxFragment implements ShippingOptionViewHolder
        .ShippingOptionSelectedListener, BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    private static final String TAG = ShippingOptionsFragment.class.getName();

    /**
     * Holds the three views of the location cell; setupLocationTextViews binds a fresh instance to
     * shippingOptionsLocationCell each time it runs.
     */
    public static class LocationHolder {
        @BindView(R.id.location_separator) public View divider;
        @BindView(R.id.location_primary_text) TextView primaryText;
        @BindView(R.id.location_secondary_text) TextView secondaryText;
    }

    public static void start(Activity activity, Listing listing,
            @Nullable ListingShippingOption selectedOption,
            DeliveryAddress deliveryAddress) {
        start(activity, listing.getListingId(), selectedOption, deliveryAddress);
    }

    /**
     * The "fragment_class_to_attach" extra tells the dialog activity which fragment to host. The
     * caller must match request code 222 in onActivityResult to receive the chosen option.
     */
    public static void start(Activity activity, String listingId,
            @Nullable ListingShippingOption selectedOption,
            DeliveryAddress deliveryAddress) {
        Intent next = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        next.putExtra("fragment_class_to_attach", ShippingOptionsFragment.class);

        next.putExtra("id", listingId);
        next.putExtra("shippingOption", selectedOption);
        next.putExtra("EXTRA_DELIVERY_ADDRESS", deliveryAddress);

        activity.startActivityForResult(next, 222);
    }

    /**
     * Opens the screen for one cart item. The listing id and cart item id always go in, and the
     * member id only when isCartMultipleSelect is true.
     */
    public static void startForCart(Activity activity, ShoppingCartItemResponse shoppingCartItemResponse,
        Member member, boolean isCartMultipleSelect) {
        Intent next = new Intent(activity, LightFullscreenDialogFragmentActivity.class);
        next.putExtra("fragment_class_to_attach", ShippingOptionsFragment.class);

        next.putExtra("id",
                shoppingCartItemResponse.getListing().getListingId());
        next.putExtra("cart_item_id",
                shoppingCartItemResponse.getCartItemId());

        // in some cases we might not pass the member id to the fragment, and instead will assume
        // that the cartId is the key for the item to be updated
        if(isCartMultipleSelect){
            next.putExtra("nz.co.fenrevel.fenrevel.MemberId", member.getMemberId());
        }

        // Preselects the option whose method equals the cart's selected shipping details, using
        // the first match. With no match or no selection, no "shippingOption" extra is sent.
        if (shoppingCartItemResponse.getShippingDetailsSelected() != null) {
            for (ListingShippingOption shippingOption : shoppingCartItemResponse.getListing()
                    .getShippingOptions()) {
                if (shippingOption.getMethod()
                        .equals(shoppingCartItemResponse.getShippingDetailsSelected())) {
                    next.putExtra("shippingOption", shippingOption);
                    break;
                }
            }
        }
        // Builds the location from the member's suburb and region; suburb "X" and region "Y" give
        // "X, Y". A null part appears as the text "null".
        String location = member.getSuburb() + ", " + member.getRegion();
        next.putExtra("nz.co.fenrevel.fenrevel.MemberLocation", location);
        activity.startActivityForResult(next, 222);
    }

    /**
     * cartId and memberId use -1 to mean "not given"; finishShippingSelection relies on memberId
     * staying -1 when no member id was passed. selectedPosition -1 means no option is highlighted.
     */
    @State int cartId = -1;
    @State int memberId = -1;
    @State int selectedPosition = -1;
    @State ListingShippingOption previousShippingOption;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.shippingOptionsLocationCell) View shippingOptionsLocationCell;
    @BindView(R.id.buy_items_message) TextView textViewMqlMessage;
    @BindView(R.id.loading) View loadingLayout;
    @BindView(R.id.contentLayout) View contentLayout;

    @Inject ListingRepository listingRepository;
    @Inject AppConfig appConfig;

    private ShippingOptionsAdapter adapter;
    /**
     * Stays null until the repository returns the listing; the error dialog's callback tests this
     * to decide whether to leave.
     */
    Listing listing;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shipping_options, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills listingRepository and appConfig. It runs in onCreate, so both are set before
        // onViewCreated uses the repository.
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).
            getListingComponentBuilder().build().inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        requireActivity().setTitle(R.string.title_shipping_options);

        Integer cartId = ShippingOptionsFragmentArgumentsHelperKt.getCartItemId(this);
        // A missing cart item id becomes 0, not -1, so the result extra "cart_item_id" is 0 in
        // that case.
        this.cartId = (cartId != null) ? cartId : 0;

        previousShippingOption = ShippingOptionsFragmentArgumentsHelperKt.getSelectedShippingOption(this);
        String memberId = ShippingOptionsFragmentArgumentsHelperKt.getMemberId(this);
        if (memberId != null) {
            // parseInt throws NumberFormatException if the member id extra is not a plain integer.
            this.memberId = Integer.parseInt(memberId);
        }

        showLoading(true);
        // bindUntilEvent(DESTROY) drops the result if the fragment is destroyed first. The
        // callbacks run on the main thread because they touch views.
        listingRepository.retrieveListingWithCache(ShippingOptionsFragmentArgumentsHelperKt.getListingId(this), false, null)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onRetrieveListingSuccess, this::onRetrieveListingError);
    }

    /**
     * Toggles between the content and the loading layout; exactly one of the two is visible.
     */
    private void showLoading(boolean showLoading) {
        contentLayout.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        loadingLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    private void onRetrieveListingError(Throwable e) {
        // Only AlertableException is handled. It is shown as a dialog, and closing that dialog
        // backs out of the screen.
        if (e instanceof ListingRepository.AlertableException) {
            // just dismiss the fragment, we can't do anything useful with it
            AlertableExtensions.showAsDialog(((ListingRepository.AlertableException)e).getAlertable(),
                    requireActivity(), requireFragmentManager(), "onRetrieveListingErrorDialog",
                    (resultCode, tag) -> {
                        // Leaves only if the fragment is still added, no listing has loaded since,
                        // and the activity is still attached.
                        if (FragmentUtil.isAdded(this) && listing == null && getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    });
        }
    }

    private void onRetrieveListingSuccess(Pair<Listing, AdditionalInfo> pair) {
        showLoading(false);
        listing = pair.first;

        configureShippingOptionList();
        configureSellerLocation();
        configureMqlMessage();
    }

    /**
     * When there are no options, the adapter is never created and the list stays empty.
     */
    private void configureShippingOptionList() {
        // Don't show any shipping options if there are none to show! But how did you get here?
        List<ListingShippingOption> shippingOptions = listing.getShippingOptions();
        if (shippingOptions == null || shippingOptions.isEmpty()) {
            return;
        }

        // Find the position of the user's chosen option if they're returning to this choice screen.
        if (previousShippingOption != null) {
            // Scans every option without breaking, so the last id match wins. For example, with
            // ids A, B, C and a previous option B, selectedPosition becomes 1. With no match, it
            // keeps its current value, which is -1 by default.
            int position = 0;
            for (ListingShippingOption option : shippingOptions) {
                if (option.getShippingId().equals(previousShippingOption.getShippingId())) {
                    selectedPosition = position;
                }
                position++;
            }
        }

        DeliveryAddress selectedDeliveryAddress = ShippingOptionsFragmentArgumentsHelperKt.getSelectedDeliveryAddress(this);
        adapter = new ShippingOptionsAdapter(
                shippingOptions,
                selectedPosition,
                this,
                selectedDeliveryAddress,
                listing);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void configureSellerLocation() {
        String sellerLocation;
        String memberLocation = ShippingOptionsFragmentArgumentsHelperKt.getMemberLocation(this);

        // A member location passed in by startForCart takes priority over the listing's own suburb
        // and region.
        if (memberLocation == null) {
            sellerLocation = listing.getSuburb() + ", " + listing.getRegion();
        } else {
            sellerLocation = memberLocation;
        }

        setupLocationTextViews(sellerLocation, PickupLocationKt.fullPickupLocation(listing));
    }

    private void configureMqlMessage() {
        // The message appears only when more than one unit can be bought. Its wording depends on
        // whether one flat shipping charge covers all units.
        if (listing.hasMultiple() || listing.getQuantity() > 1) {
            String text;
            if (listing.isFlatShippingCharge()) {
                text = getString(R.string.buy_more_than_one_no_extra_shipping);
            } else {
                text = getString(R.string.shipping_is_per_item);
            }

            textViewMqlMessage.setText(text);
        } else {
            textViewMqlMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Called from the adapter's view holders when the user taps an option.
     */
    @Override public void shoppingOptionSelected(ListingShippingOption shippingOption) {
        if (listing.getShippingOptions() == null) {
            return;
        }
        // indexOf uses equals, so an option that is not in the listing's list gives -1 and the tap
        // is ignored.
        selectedPosition = listing.getShippingOptions().indexOf(shippingOption);
        if (selectedPosition == -1) {
            return;
        }
        adapter.notifyDataSetChanged();
        adapter.setSelectedPosition(selectedPosition);
        LogUtil.log(Log.DEBUG, TAG, "applying shipping option: " + listing.getShippingOptions().get(selectedPosition));
        // Waits 250 ms before finishing, so the updated selection is drawn before the activity
        // closes.
        new Handler().postDelayed(this::finishShippingSelection, 250);
    }

    /**
     * Returns the chosen option plus one key. That key is the member id when one was passed, and
     * otherwise the cart item id, so the caller can tell which item to update.
     */
    private void finishShippingSelection() {
        Intent result = new Intent();
        result.putExtra("shippingOption", listing.getShippingOptions().get(selectedPosition));
        if (memberId == -1) {
            result.putExtra("cart_item_id", cartId);// in some cases we might not pass the member id to the fragment, and instead will assume that the cartId is the key for the item to be updated
        } else {
            result.putExtra("nz.co.fenrevel.fenrevel.MemberId", memberId);// in some cases we might not pass the member id to the fragment, and instead will assume that the cartId is the key for the item to be updated
        }
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    /**
     * Sets up the text views for showing the seller location and the item location. Note that
     * requires the availability of the fields on the Listing / {@link ShippingOptionsFragment} to
     * have been setup so that it knows what to show.
     */
    private void setupLocationTextViews(@Nullable String sellerLocation, @Nullable String pickupLocation) {
        // Hides the whole location cell only when both texts are null; otherwise the cell is
        // filled and the divider is hidden.
        if (pickupLocation == null && sellerLocation == null) {
            shippingOptionsLocationCell.setVisibility(View.GONE);
            return;
        }

        LocationHolder locationHolder = new LocationHolder();
        ButterKnife.bind(locationHolder, shippingOptionsLocationCell);
        locationHolder.divider.setVisibility(View.GONE);

        // The pickup location takes priority over the seller location, and the secondary label
        // says which one is shown.
        if (pickupLocation != null) {
            locationHolder.primaryText.setText(pickupLocation);
            locationHolder.secondaryText.setText(R.string.item_location);
        } else {
            locationHolder.primaryText.setText(sellerLocation);
            locationHolder.secondaryText.setText(R.string.sellers_location);
        }
    }

    /**
     * Null save and discard labels, together with contentsCustomised returning false, leave the
     * dialog activity with no save or discard actions and no confirmation.
     */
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
    public void onSaveClicked() { }

    @Override
    public boolean contentsCustomised() {
        return false;
    }

    @Override
    public void dialogCanceledOrDismissed() { }
}
