/*
 * Shows the user's shopping cart as a list, with a footer holding the total, the item count and a
 * checkout button. Most cart data arrives through onEvent: calls to BiddingAndBuyingManager are
 * tagged with strings, and the matching success event carries a ShoppingCartResponse. That
 * response is stored in shoppingCartResponse and passed to processShoppingCartResponse, which
 * rebuilds the adapter, the footer and the view visibility. Item removals instead go through
 * CartRepository as Rx streams kept in disposables. Checkout stays disabled unless the cart has no
 * exception-level errors, every item has shipping chosen, the cart is not empty and any alcohol
 * confirmation is satisfied.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.evernote.android.state.State;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.alertables.AlertableExtensions;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.VerifyDetailsDialogKt;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Event.Cart.ChooseShippingComplete;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentCartItemsBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.cart.data.CartRepository;
import nz.co.fenrevel.fenrevel.fragment.cart.sections.ErrorBannerSection;
import nz.co.fenrevel.fenrevel.manager.BiddingAndBuyingManager;
import nz.co.fenrevel.fenrevel.util.CategoryUtil;
import nz.co.fenrevel.fenrevel.util.ViewUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingShippingOption;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartGenericResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemAddResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

@Instrumented
public class CartItemsFragment extends BaseFragment implements CartItemListener, ErrorBannerSection.CartErrorBannerListener {

    private static final String TAG = CartItemsFragment.class.getName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registering in a field initializer meets the Activity Result API rule that registration
     * happen before the fragment is created. A successful profile upgrade refetches the cart under
     * the tag "event_profile_upgraded", which onEvent treats like any other cart retrieval.
     */
    private final ActivityResultLauncher<Intent> upgradeProfileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    BiddingAndBuyingManager.getShoppingCart("event_profile_upgraded");
                }
            });
    /**
     * Dependencies with no initializer here; inject() passes this fragment to the application
     * component to supply them.
     */
    Analytics analytics;
    FenreVelWrapper fenreVelWrapper;
    RemoteConfig appConfig;
    Alertables alertables;
    CartRepository cartRepository;
    WatchlistRepository watchlistRepository;
    /**
     * Items from the latest cart that carry any error. hasErrorsInCart clears and refills this
     * list, and the adapter is given the same list.
     */
    @State
    ArrayList<ShoppingCartItemResponse> itemsWithErrors = new ArrayList<>();
    /**
     * Recomputed by hasErrorsInCart and false once any item has no selected shipping detail. It
     * stays true for a null cart or null groups.
     */
    @State
    boolean shippingSelectedForAllItems = true;
    /**
     * Latest cart received. It is null until the first cart event or a restore, and is reset to
     * null in onDestroyView. updateConfirmButton, and showCart when showing the cart, read it
     * without a null check.
     */
    @State
    ShoppingCartResponse shoppingCartResponse;
    SessionManager sessionManager;
    Logger logger;
    SearchInfoManager searchInfoManager;
    /**
     * View binding, valid only between onCreateView and onDestroyView, where it is set to null.
     */
    private FragmentCartItemsBinding binding;
    /**
     * Null means no cart has been applied on the current view; onViewCreated uses that to decide
     * whether to fetch.
     */
    private CartItemsAdapter adapter;
    private Snackbar snackbar;
    private ProgressDialog progressDialog;

    /**
     * Builds an intent for the host activity with this class in the "fragment_class_to_attach"
     * extra, then hands it to BottomNavigationActivity.startFragment with the session manager.
     */
    public static void start(@NonNull Activity activity, @NonNull SessionManager sessionManager) {
        Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", CartItemsFragment.class);
        BottomNavigationActivity.startFragment(activity, intent, sessionManager);
    }

    @Override
    public @NonNull String getClassTag() {
        return TAG;
    }

    @Override
    public void inject() {
        super.inject();
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCartItemsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().setTitle(getString(R.string.title_shopping_cart));

        ImageView emptyCartImage = view.findViewById(R.id.empty_state_image);
        emptyCartImage.setImageResource(R.drawable.empty_state_cart);

        TextView emptyCartTitle = view.findViewById(R.id.empty_state_title);
        emptyCartTitle.setText(R.string.empty_state_cart_title);

        TextView emptyCartBody = view.findViewById(R.id.empty_state_body);
        emptyCartBody.setText(R.string.empty_state_cart_body);

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.getItemAnimator().setAddDuration(250);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.footer.textViewItems.setVisibility(View.VISIBLE);
        binding.footer.buttonConfirm.setText(R.string.check_out);
        binding.footer.buttonConfirm.setEnabled(false);
        // Applies a cart restored from saved state or received while no view existed. When the
        // cart is null, adapter stays null, and the block below shows the spinner and requests the
        // cart; the result returns as an "event_retrieve_cart_initial" event.
        processShoppingCartResponse(shoppingCartResponse);
        if (adapter == null) {
            // showCart is false here, so the && checks inside it short-circuit and the null cart
            // is never read.
            showCart(false, false);
            BiddingAndBuyingManager.getShoppingCart("event_retrieve_cart_initial");
        }

        // start checkout on confirm button click
        binding.footer.buttonConfirm.setOnClickListener(v -> PagedShoppingCartFragment.start(
                requireActivity(),
                binding.footer.checkboxR18Confirmation.checkBox.isChecked()
        ));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onPause() {
        // Dropping subscriptions on pause abandons any removal that is still running. The result
        // handlers then never run, so onDestroyView cancels the progress dialog rather than leak
        // its window.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        cancelProgress();

        // Clearing the adapter and cart makes the next onViewCreated build a fresh adapter on the
        // new binding and fetch the cart again.
        adapter = null;
        shoppingCartResponse = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Redraws the rows after any returning activity, before the request-specific handling
        // below.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // listen for on back results
        if (requestCode == 260 && resultCode == 1420) {
            // Request 260 returning result 1420 closes this screen as well.
            requireActivity().onBackPressed();
        }

        // Request 222 returns a chosen shipping option. A "cart_item_id" extra other than -1
        // updates that one item with the option's method and price. Without that extra, the option
        // applies to a seller group, identified by the member id extra, which defaults to -1.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK && data != null) {
            final ListingShippingOption shippingOption = data.getParcelableExtra("shippingOption");
            if (shippingOption != null) {
                analytics.track(ChooseShippingComplete.INSTANCE);
                int cartItemId = data.getIntExtra("cart_item_id", -1);
                if (cartItemId != -1) {
                    // shipping option was updated for cart item
                    BiddingAndBuyingManager.updateCartItemShipping(cartItemId,
                            shippingOption.getMethod(),
                            (float) shippingOption.getPrice(),
                            "event_update_cart_item_shipping"
                    );
                } else {
                    // shipping option was updated for cart member shop
                    BiddingAndBuyingManager.updateGroupShipping(
                            data.getIntExtra("nz.co.fenrevel.fenrevel.MemberId", -1),
                            "event_update_cart_group_shipping"
                    );
                }
            }
        }
    }

    /**
     * Decides from the shoppingCartResponse field, which must be non-null because
     * hasAlcoholCategory reads it unchecked. Example: two items, none with errors, both with
     * shipping chosen and no alcohol; all four conditions hold and the button is enabled. The same
     * cart with alcohol also needs the remote alcohol flag on and the box checked.
     */
    private void updateConfirmButton(boolean isChecked) {
        boolean hasAlcoholCategory = hasAlcoholCategory(shoppingCartResponse);
        // if shopping cart contains alcohol, the user can only check out if they check the R18 confirmation
        boolean canCheckoutAlcohol = !hasAlcoholCategory || (AppConfigKt.marketplaceSubConfig(appConfig).isAlcoholPurchaseEnabled() && isChecked);

        // hasErrorsInCart must be evaluated first. It rebuilds itemsWithErrors and
        // shippingSelectedForAllItems, and Java's left-to-right && reads the flag only after that
        // refresh.
        boolean enabled = !hasErrorsInCart(shoppingCartResponse) && shippingSelectedForAllItems && shoppingCartResponse.getTotalItems() > 0 && canCheckoutAlcohol;
        binding.footer.buttonConfirm.setEnabled(enabled);
    }

    /**
     * Applies a cart to the session count, the footer and the list, and does nothing when the cart
     * is null or the fragment is not added. Every shown caller passes the field or sets the field
     * to the same value first. This matters because updateConfirmButton and showCart read the
     * field rather than this parameter.
     */
    private void processShoppingCartResponse(ShoppingCartResponse shoppingCartResponse) {
        if (shoppingCartResponse != null && isAdded()) {
            int quantity = shoppingCartResponse.getTotalItems();
            // update shopping cart item count in session manager.
            if (sessionManager.getSummary() != null) {
                sessionManager.getSummary().setShoppingCartCount(quantity);
            }

            // Runs before the adapter is touched because, through hasErrorsInCart, it refreshes
            // itemsWithErrors, which the adapter receives next.
            updateConfirmButton(binding.footer.checkboxR18Confirmation.checkBox.isChecked());

            boolean pickupAllItems = CartItemsFragment.isPickUpSelectedForAllItems(shoppingCartResponse);
            // The first cart on a view creates and attaches the adapter; later carts update the
            // same adapter and redraw every row.
            if (adapter == null) {
                adapter = new CartItemsAdapter(requireActivity(),
                        shoppingCartResponse,
                        pickupAllItems,
                        this, // callback to handle quantity changed by user
                        this,
                        analytics,
                        searchInfoManager,
                        sessionManager
                );
                adapter.setItemsWithErrors(itemsWithErrors);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.setShoppingCartResponse(shoppingCartResponse);
                adapter.setItemsWithErrors(itemsWithErrors);
                adapter.setPickUpAllItems(pickupAllItems);
                adapter.notifyDataSetChanged();
            }

            boolean hasAlcoholCategory = hasAlcoholCategory(shoppingCartResponse);
            setupR18Confirmation(hasAlcoholCategory);

            // show cart layout after adapter and footer updated.
            showCart(true, true);

            // showCart clears the total text, so the total is written only after it runs.
            float totalPrice = (float) shoppingCartResponse.getTotalPrice();

            // Rounds to cents before formatting. Example: a total of 19.999 becomes 1999.9, rounds
            // to 2000 and is formatted as 20.0.
            String otherCurrency = CurrencyFormatter.format(Math.round(totalPrice * 100) / 100.0);
            binding.footer.textViewTotal.setText(getString(R.string.total_payment, otherCurrency));

            int items = quantity;
            // The quantity both selects the plural form and fills in the number.
            binding.footer.textViewItems.setText(getResources().getQuantityString(R.plurals.items, items, items));
        }
    }

    /**
     * Shows the R18 checkbox only for carts with alcohol. Tapping anywhere on its layout flips the
     * box, and both that tap and a direct change recompute the button. When the layout is hidden
     * the box keeps its state, but updateConfirmButton ignores the box for carts without alcohol.
     */
    private void setupR18Confirmation(boolean hasAlcoholCategory) {
        if (hasAlcoholCategory) {
            binding.footer.checkboxR18Confirmation.checkboxLayout.setVisibility(View.VISIBLE);
            binding.footer.checkboxR18Confirmation.checkboxLayout.setOnClickListener(v -> {
                binding.footer.checkboxR18Confirmation.checkBox.setChecked(!binding.footer.checkboxR18Confirmation.checkBox.isChecked());
                updateConfirmButton(binding.footer.checkboxR18Confirmation.checkBox.isChecked());
            });
            binding.footer.checkboxR18Confirmation.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateConfirmButton(isChecked));
        } else {
            binding.footer.checkboxR18Confirmation.checkboxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Answers whether every selected shipping method is a pick-up. An item counts only when its
     * selected method matches one of its listing's options, compared without regard to case, and
     * the first such match whose type is not 2 returns false. Items with no selection or no
     * matching option leave the answer true, as do a null cart and null groups. Example: an item
     * selecting "Courier" with an option "courier" of type 1 gives false.
     */
    private static boolean isPickUpSelectedForAllItems(ShoppingCartResponse shoppingCartResponse) {
        if (shoppingCartResponse == null) {
            return true;
        }

        List<ShoppingCartItemGroup> groups = shoppingCartResponse.getCartItemGroups();
        if (groups == null) {
            return true;
        }

        for (ShoppingCartItemGroup group : groups) {
            for (ShoppingCartItemResponse response : group.getCartItems()) {
                for (ListingShippingOption shippingOption : response.getListing().getShippingOptions()) {
                    String selectedShipping = response.getShippingDetailsSelected();
                    if (selectedShipping != null && selectedShipping.equalsIgnoreCase(shippingOption.getMethod())) {
                        // shipping option type 2 is pick-up
                        if (shippingOption.getType() != 2) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * True when any item's listing has a category id that CategoryUtil treats as alcohol; the id
     * is passed as a string. The cart must be non-null, and null groups or null category ids count
     * as no alcohol.
     */
    private static boolean hasAlcoholCategory(ShoppingCartResponse shoppingCartResponse) {
        List<ShoppingCartItemGroup> groups = shoppingCartResponse.getCartItemGroups();
        boolean hasAlcoholCategory = false;
        if (groups != null) {
            for (final ShoppingCartItemGroup group : groups) {
                for (final ShoppingCartItemResponse cartItem : group.getCartItems()) {
                    if (cartItem.getListing().getCategoryId() != null && CategoryUtil.isAlcoholCategory(cartItem.getListing().getCategoryId().toString())) {
                        hasAlcoholCategory = true;
                    }
                }
            }
        }
        return hasAlcoholCategory;
    }

    // loop through response to determine if any of the cart items return error Level "Exception"
    private boolean hasErrorsInCart(ShoppingCartResponse shoppingCartResponse) {
        // Besides returning the result, this resets and refills itemsWithErrors and
        // shippingSelectedForAllItems. A null cart or null groups leaves the list empty and the
        // flag true, and returns false.
        itemsWithErrors.clear();
        shippingSelectedForAllItems = true;
        if (shoppingCartResponse != null && shoppingCartResponse.getCartItemGroups() != null) {
            List<ShoppingCartItemGroup> groups = shoppingCartResponse.getCartItemGroups();
            boolean errorsInCart = false;
            for (final ShoppingCartItemGroup group : groups) {
                for (final ShoppingCartItemResponse cartItem : group.getCartItems()) {

                    // && binds tighter than ||, so an item is listed when it has a description
                    // together with a level other than NO_ERROR_LEVEL, or any error type other
                    // than NONE. Example: an item with an error type set and a null level is still
                    // listed.
                    if (cartItem.getErrorDescription() != null && cartItem.getErrorLevel() != null && cartItem.getErrorLevel() != ShoppingCartItemResponse.ErrorLevel.NO_ERROR_LEVEL
                            || cartItem.getErrorType() != null && cartItem.getErrorType() != ShoppingCartItemResponse.ErrorType.NONE) {
                        itemsWithErrors.add(cartItem);

                        // Only EXCEPTION_LEVEL errors make this return true; items listed for
                        // other reasons do not block checkout.
                        if (cartItem.getErrorLevel() == ShoppingCartItemResponse.ErrorLevel.EXCEPTION_LEVEL) {
                            errorsInCart = true;
                        }
                    }

                    // Checked for every item, whether or not it has an error.
                    if (cartItem.getShippingDetailsSelected() == null) {
                        shippingSelectedForAllItems = false;
                    }
                }
            }
            return errorsInCart;
        } else {
            return false;
        }
    }

    @Override // from cart item listener
    public void updateItemQuantity(ShoppingCartItemResponse shoppingCartItemResponse, int previousQuantity, int newQuantity) {
        // Items with a cart item id of -1 are skipped. Otherwise the updated cart arrives as an
        // "event_update_cart_item_quantity" event.
        if (shoppingCartItemResponse != null && shoppingCartItemResponse.getCartItemId() != -1) {
            BiddingAndBuyingManager.updateCartItemQuantity(shoppingCartItemResponse, newQuantity, "event_update_cart_item_quantity");
        }
    }

    @Override // from cart item listener
    public void removeItem(@NonNull final ShoppingCartItemResponse shoppingCartItemResponse, @NonNull Function0<Unit> callBack) {
        showProgress();

        disposables.add(cartRepository.removeItem(shoppingCartItemResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.STOP))
                .subscribe(cart -> {
                    this.shoppingCartResponse = cart;
                    handleRemoveItemSuccess(shoppingCartItemResponse, callBack);
                }, this::handleRemoveItemFail));
    }

    @Override
    public void itemCollapsed() {
        processShoppingCartResponse(shoppingCartResponse);
    }

    /**
     * Closes the dialog, runs the caller's callback, then offers Undo. Undo re-adds the listing
     * with its old quantity and shows the spinner; the restored cart is applied when the
     * "event_add_to_cart" event arrives.
     */
    private void handleRemoveItemSuccess(@NonNull ShoppingCartItemResponse shoppingCartItemResponse, @NonNull Function0<Unit> callBack) {
        cancelProgress();
        callBack.invoke();

        snackbar = Snackbar.make(binding.recyclerView,
                getString(R.string.item_removed),
                Snackbar.LENGTH_LONG);

        snackbar.setAction(getString(R.string.undo), v -> {
            // add listing back to the cart.
            CartItemsFragment.addItemToCart(shoppingCartItemResponse.getListing(), shoppingCartItemResponse.getQuantitySelected(), watchlistRepository);
            showCart(false, true);
        });
        snackbar.show();
    }

    /**
     * Handles failures of both single and bulk removal. After the message it hides the cart behind
     * the spinner and refetches it, so the list is rebuilt from the "event_retrieve_cart" result.
     */
    private void handleRemoveItemFail(Throwable t) {
        logger.log(Log.ERROR, TAG, "handleRemoveItemFail", t);
        cancelProgress();

        snackbar = Snackbar.make(binding.recyclerView,
                getString(R.string.item_removed_fail),
                Snackbar.LENGTH_LONG);

        snackbar.show();

        showCart(false, false);
        BiddingAndBuyingManager.getShoppingCart("event_retrieve_cart");
    }

    /**
     * Keeps at most one visible dialog: a new indeterminate one is created only when none exists
     * or the last one is no longer showing.
     */
    private void showProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(getActivity(),
                    "",
                    requireActivity().getString(R.string.please_wait),
                    true);
        }
    }

    private void cancelProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    /**
     * The result comes back as an "event_add_to_cart" event handled in onEvent.
     */
    private static void addItemToCart(@NonNull Listing listing, int quantitySelected, @NonNull WatchlistRepository watchlistRepository) {
        BiddingAndBuyingManager.addItemToCart(listing, quantitySelected, "event_add_to_cart", watchlistRepository);
    }

    /**
     * With showCart false, only the spinner is visible. With showCart true the spinner is hidden,
     * and the list and footer show when the cart has items, or the empty-state layout shows when
     * it has none. The cart must be non-null when showCart is true. delay routes each change
     * through ViewUtil.showFixedView instead of setting visibility directly.
     */
    private void showCart(boolean showCart, boolean delay) {
        binding.footer.textViewTotal.setText("");
        if (delay) {
            ViewUtil.showFixedView(requireContext(), !showCart, binding.progress);
            ViewUtil.showFixedView(requireContext(), showCart && shoppingCartResponse.getTotalItems() > 0, binding.recyclerView);
            ViewUtil.showFixedView(requireContext(), showCart && shoppingCartResponse.getTotalItems() > 0, binding.footer.getRoot());
            ViewUtil.showFixedView(requireContext(), showCart && shoppingCartResponse.getTotalItems() == 0, binding.layoutEmptyState);
        } else {
            binding.progress.setVisibility(!showCart ? View.VISIBLE : View.GONE);
            binding.recyclerView.setVisibility(showCart && shoppingCartResponse.getTotalItems() > 0 ? View.VISIBLE : View.GONE);
            binding.footer.getRoot().setVisibility(showCart && shoppingCartResponse.getTotalItems() > 0 ? View.VISIBLE : View.GONE);
            binding.layoutEmptyState.setVisibility(showCart && shoppingCartResponse.getTotalItems() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void deleteUnavailableItems() {
        if (itemsWithErrors != null) {
            List<ShoppingCartItemResponse> cartItems = new ArrayList<>();
            for (ShoppingCartItemResponse cartItem : itemsWithErrors) {
                ShoppingCartItemResponse.ErrorLevel errorLevel = cartItem.getErrorLevel();
                if (errorLevel != null && errorLevel == ShoppingCartItemResponse.ErrorLevel.EXCEPTION_LEVEL) {
                    cartItems.add(cartItem);
                }
            }
            if (!cartItems.isEmpty()) {
                showProgress();
                disposables.add(cartRepository.removeItems(cartItems)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindUntilEvent(FragmentEvent.STOP))
                        .subscribe(cartResponse -> {
                            shoppingCartResponse = cartResponse;
                            cancelProgress();
                            processShoppingCartResponse(shoppingCartResponse);
                        }, this::handleRemoveItemFail));
            }
        }
    }

    /**
     * Sends a shopping cart screen view with the cart id and each item's listing, skipping null or
     * empty groups and item lists. The total item count only sets the list's starting capacity.
     */
    private void trackCart(ShoppingCartResponse shoppingCartResponse) {
        if (shoppingCartResponse == null) {
            return;
        }

        List<Listing> items = new ArrayList<>(shoppingCartResponse.getTotalItems());

        final List<ShoppingCartItemGroup> shoppingCartItemGroups = shoppingCartResponse.getCartItemGroups();
        if (shoppingCartItemGroups != null && shoppingCartItemGroups.size() > 0) {
            for (ShoppingCartItemGroup shoppingCartItemGroup : shoppingCartItemGroups) {
                List<ShoppingCartItemResponse> cartItemResponses = shoppingCartItemGroup.getCartItems();
                if (cartItemResponses != null && cartItemResponses.size() > 0) {
                    for (ShoppingCartItemResponse shoppingCartItemResponse : cartItemResponses) {
                        items.add(shoppingCartItemResponse.getListing());
                    }
                }
            }
        }

        analytics.track(new Screen.ScreenView.ShoppingCart(shoppingCartResponse.getCartId(), items));
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        ShoppingCartResponse cartResponse = null;
        switch (event.getTag()) {
            case "event_retrieve_cart_initial": // retrieve cart success
            case "event_retrieve_cart": // retrieve cart success
            case "event_profile_upgraded": // retrieve cart after profile upgrade success
                trackCart((ShoppingCartResponse) event.getObject());
                cartResponse = (ShoppingCartResponse) event.getObject();
                break;
            case "event_add_to_cart": // add item to cart success
                ShoppingCartItemAddResponse addItemToResponse = (ShoppingCartItemAddResponse) event.getObject();
                cartResponse = addItemToResponse.getCart();
                break;
            case "event_update_cart_item_quantity": // update quantity success
            case "event_update_cart_item_shipping":
            case "event_update_cart_group_shipping":
                ShoppingCartGenericResponse response = (ShoppingCartGenericResponse) event.getObject();
                cartResponse = response.getCart();
                break;
            default:
                break;
        }

        if (cartResponse != null) {
            shoppingCartResponse = cartResponse;

            // check that view is available.  Other wise the response will be processed in onViewCreated
            if (getView() != null) {
                processShoppingCartResponse(cartResponse);
            }
        }
    }

    /**
     * Shows the upgrade dialog. Accepting launches UpgradeProfileActivity sliding in from the
     * bottom, and upgradeProfileLauncher handles its result. Declining leaves this screen through
     * the back action. Each callback returns null as its Kotlin Unit result.
     */
    private void launchUpgradeFlow() {
        VerifyDetailsDialogKt.showUpgradeDialog(
                requireActivity(),
                analytics,
                () -> {
                    upgradeProfileLauncher.launch(
                            new Intent(requireActivity(), UpgradeProfileActivity.class), ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_in_bottom, R.anim.slide_out_bottom));
                    return null;
                },
                () -> {
                    requireActivity().onBackPressed();
                    return null;
                });
    }

    /**
     * Turns the error and response into an alert through alertables and shows it as a dialog.
     */
    public void handleApiError(Response response, Throwable error) {
        AlertableExtensions.showAsDialog(alertables.fromError(error, response), requireActivity(), requireActivity().getSupportFragmentManager(), "", null);
    }

    @Override // from EventBus
    @Subscribe
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);
        if (getView() != null) {
            binding.progress.setVisibility(View.GONE);
            switch (errorEvent.getTag()) {
                case "event_retrieve_cart_initial": // get shopping cart failed on load
                    if (errorEvent.getResponse() != null && errorEvent.getResponse().code() == 400) {
                        // 400 bad request means in this case, that the member has not been upgraded
                        // launch the verify details upgrade flow
                        launchUpgradeFlow();
                        break;
                    }
                    if (requireActivity() instanceof BaseFenreVelActivity) {
                        handleApiError(errorEvent.getResponse(), errorEvent.getError());
                    }
                    break;
                case "event_add_to_cart": // add item to cart fail
                case "event_retrieve_cart": // retrieve cart fail
                case "event_update_cart_item_quantity": // update quantity fail
                case "event_profile_upgraded":
                case "event_update_cart_item_shipping":
                case "event_update_cart_group_shipping":
                    handleApiError(errorEvent.getResponse(), errorEvent.getError());
                    break;
                default:
                    break;
            }
        }
    }
}
