/*
 * Shows the receipt for a completed cart purchase. setShoppingCartResponse stores the purchase
 * data, zeroes the parent's cart count and hands the data to a CartReceiptPresenter, which fills
 * the screen through the render, show and hide methods of CartReceiptElement. The four @State
 * fields let CartReceiptFragment$$StateSaver keep the data, and onCreateView replays it onto each
 * new view. onCreate must run before setShoppingCartResponse so the presenter exists, and every
 * view method needs the binding, which is non-null only between onCreateView and onDestroyView.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.presenter.buy.PaymentMethodViewState;
import nz.co.fenrevel.presenter.cart.CartReceiptPresenter;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentCartReceiptBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.fragment.buy.LedgerFragment;
import nz.co.fenrevel.view.cart.CartReceiptElement;
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse;

@Instrumented
public class CartReceiptFragment extends BaseFragment implements CartReceiptElement {

    /**
     * Takes no arguments; the receipt data arrives later through setShoppingCartResponse.
     */
    @NonNull
    public static CartReceiptFragment newInstance() {
        return new CartReceiptFragment();
    }

    private static final String TAG = CartReceiptFragment.class.getName();

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Filled by setShoppingCartResponse; a non-null value is what makes onCreateView rebuild the
     * receipt.
     */
    @State
    ShoppingCartPurchaseResponse response;
    @State
    String cardLastFourDigits;
    @State
    String deliveryInstructions;
    @State
    PaymentMethodViewState pingPaymentMethod;
    /**
     * Assigned by the inject call in onCreate and read when the ledger button is tapped.
     */
    @Inject
    @SuppressWarnings("NullAway.Init")
    SessionManager sessionManager;
    private CartReceiptPresenter cartReceiptPresenter;
    private FragmentCartReceiptBinding binding;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Component injection
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);

        // Setup the Presenter for display
        cartReceiptPresenter = new CartReceiptPresenter(this);
    }

    @Override
    @NonNull
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentCartReceiptBinding.inflate(inflater, container, false);
        // Replays data set before this view existed or read back by the state saver, so a
        // recreated view shows the same receipt; this also zeroes the parent's cart count again.
        if(response != null) {
            setShoppingCartResponse(response, cardLastFourDigits, deliveryInstructions, pingPaymentMethod);
        }
        return binding.getRoot();
    }

    @SuppressWarnings("ConstantConditions")
    public void setShoppingCartResponse(
            @NonNull ShoppingCartPurchaseResponse response,
            String cardLastFourDigits,
            String deliveryInstructions,
            PaymentMethodViewState pingPaymentMethod) {

        // Update the items bought count
        PagedShoppingCartFragment parentFragment = (PagedShoppingCartFragment) getParentFragment();
        parentFragment.updateSummaryCartCount(0);

        this.response = response;
        this.cardLastFourDigits = cardLastFourDigits;
        this.deliveryInstructions = deliveryInstructions;
        this.pingPaymentMethod = pingPaymentMethod;

        // Create and render the cart receipt view
        cartReceiptPresenter.initialize(response, cardLastFourDigits, deliveryInstructions, pingPaymentMethod);
        // When called from onCreateView, getView is still null, so the focus request is skipped
        // there.
        if(getView() != null) {
            getView().requestFocus();
        }
    }

    /**
     * Builds the message from the success string, adding the overseas string for international
     * orders. cartItemCount is both the plural selector and the format argument, so 1 picks the
     * singular form and 3 the plural form with 3 filled in. A null topUpAmount hides both top-up
     * views.
     */
    @Override
    public void renderCartReceipt(
            boolean internationalOrder,
            int cartItemCount,
            String subtotal,
            String shipping,
            String total,
            String datePurchased,
            String purchaseId,
            String cardNumberPayment,
            String addressName,
            String address,
            String deliveryPhone,
            String deliveryInstructions,
            String topUpAmount) {

        String dynamicReceiptMessage = getString(R.string.receipt_message_success);
        if(internationalOrder) {
            dynamicReceiptMessage += getString(R.string.receipt_message_overseas);
        }

        binding.textViewResponseDescription.setText(dynamicReceiptMessage);
        binding.textViewSubtotalLabel.setText(
                getResources().getQuantityString(R.plurals.sub_total_items, cartItemCount, cartItemCount)
        );
        binding.textViewSubtotal.setText(subtotal);
        binding.textViewShipping.setText(shipping);

        if(topUpAmount != null) {
            binding.balanceTopUpLabelTextView.setVisibility(View.VISIBLE);
            binding.balanceTopUpTextView.setVisibility(View.VISIBLE);
            binding.balanceTopUpTextView.setText(topUpAmount);
        }
        else {
            binding.balanceTopUpLabelTextView.setVisibility(View.GONE);
            binding.balanceTopUpTextView.setVisibility(View.GONE);
        }

        binding.textViewTotal.setText(total);
        binding.textViewPaymentDate.setText(datePurchased);
        binding.textViewTransactionId.setText(purchaseId);
        // A null cardNumberPayment hides the whole card row.
        binding.cardNumberLayout.setVisibility(cardNumberPayment != null ? View.VISIBLE : View.GONE);
        // Runs even when the card row is hidden, so a null number also clears any old text.
        binding.textViewCardNumber.setText(cardNumberPayment);
        binding.textViewAddressName.setText(addressName);
        binding.textViewAddress.setText(address);
        // A null or empty phone gives an empty line; otherwise the phone label string, a colon and
        // the number.
        binding.textViewDeliveryPhone.setText(TextUtils.isEmpty(deliveryPhone) ? "" : getString(R.string.phone) + ": " + deliveryPhone);
        binding.textViewDeliveryInstructions.setText(!TextUtils.isEmpty(deliveryInstructions) ? deliveryInstructions : "");
    }

    /**
     * Always reveals the payment details section. The balance row appears only for a non-null
     * balanceAmount, and the fund source row only when title and description are both non-null;
     * fundSourceAmount is set without a check. The ledger button's listener is replaced on each
     * call.
     */
    @Override
    public void renderPingFundSources(
            final String imageUrl,
            final String title,
            final String description,
            final String balanceAmount,
            final String fundSourceAmount) {

        binding.pingDetailsLayout.setVisibility(View.VISIBLE);

        //render the balance
        if(balanceAmount != null) {
            binding.balanceLayout.setVisibility(View.VISIBLE);
            binding.balanceAmountTextView.setText(balanceAmount);
        }
        else {
            binding.balanceLayout.setVisibility(View.GONE);
        }

        //render the payment amount from the funding source
        if(title != null && description != null) {
            binding.fundSourceLayout.setVisibility(View.VISIBLE);
            if(imageUrl != null) {
                Glide
                        .with(this)
                        .load(imageUrl)
                        .into(binding.fundSourceIconImageView);
            }
            else {
                // Clearing drops any icon or pending load left from an earlier call when this
                // source has no image.
                Glide
                        .with(this)
                        .clear(binding.fundSourceIconImageView);
            }
            binding.fundSourceTitleTextView.setText(title);
            binding.fundSourceSubtitleTextView.setText(description);
            binding.fundSourceAmountTextView.setText(fundSourceAmount);
        }
        else {
            binding.fundSourceLayout.setVisibility(View.GONE);
        }

        //set the click action for view in ledger button
        binding.viewInLedgerButton.setOnClickListener(view -> {
            // Hands the host activity and the injected session manager to LedgerFragment.start.
            LedgerFragment.start(getActivity(), sessionManager);
        });
    }

    @Override
    public void onResume() {
        KeyboardUtil.hideKeyboard(getActivity(), getView());
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; any render, show or hide call after this point throws, since
        // they all dereference binding.
        binding = null;
    }

    /**
     * Each show and hide pair switches a view between VISIBLE and GONE, so a hidden view takes no
     * layout space; callers reach them through CartReceiptElement.
     */
    @Override
    public void showDeliveryAddress() {
        binding.userHasAddressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeliveryAddress() {
        binding.userHasAddressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPickUp() {
        binding.textViewPickUp.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePickUp() {
        binding.textViewPickUp.setVisibility(View.GONE);
    }

    @Override
    public void showDeliveryInstructions() {
        binding.textViewDeliveryInstructions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDeliveryInstructions() {
        binding.textViewDeliveryInstructions.setVisibility(View.GONE);
    }

    @Override
    public void showPhoneNumber() {
        binding.textViewDeliveryPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhoneNumber() {
        binding.textViewDeliveryPhone.setVisibility(View.GONE);
    }

}
