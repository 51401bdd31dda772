package nz.co.fenrevel.fenrevel.fragment.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.presenter.buy.PaymentMethodViewState;
import nz.co.fenrevel.presenter.buy.PaymentMethodViewStateFactory;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentPagedCartBinding;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.CheckoutResponse;

import retrofit2.Response;

/**
 * Checkout of the whole shopping cart in two pages that the user cannot swipe between: the Ping
 * payment page, then the receipt once the cart is purchased. Both pages share the payment view
 * model held by this fragment.
 */
@Instrumented
public class PagedShoppingCartFragment extends BaseFragment {

    private static final String TAG = PagedShoppingCartFragment.class.getName();
    private static final String ARG_IS_R18_CONFIRMED = "is_r18_confirmed";
    private static final int PAGE_PAYMENT = 0;
    private static final int PAGE_RECEIPT = 1;

    /**
     * Opens the checkout inside a generic toolbar activity that attaches this fragment by class
     * name; isR18Confirmed is the buyer's answer to the cart's age confirmation.
     */
    public static void start(@NonNull Activity activity, boolean isR18Confirmed) {
        Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", PagedShoppingCartFragment.class);
        intent.putExtra(ARG_IS_R18_CONFIRMED, isR18Confirmed);
        activity.startActivity(intent);
    }

    @Inject
    FenreVelWrapper fenreVelWrapper;
    @Inject
    ViewModelFactory<CartPingPaymentViewModel> viewModelFactory;
    @Inject
    Analytics analytics;
    @Inject
    SessionManager sessionManager;

    NonSwipeableViewPager viewPager;

    private FragmentPagedCartBinding binding;
    private CartPingPaymentViewModel viewModel;

    @Override
    public @NonNull String getClassTag() {
        return TAG;
    }

    @Override
    public void inject() {
        super.inject();
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CartPingPaymentViewModel.class);
        if (savedInstanceState == null) {
            loadCheckout();
        } else {
            viewModel.restoreInstanceState(savedInstanceState);
        }
        // The cart changed on the server since it was reviewed, so the buyer goes back to it.
        viewModel.getOnReviewCart().observe(this, cart -> requireActivity().finish());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPagedCartBinding.inflate(inflater, container, false);
        viewPager = binding.pager;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(new CartPagerAdapter(getChildFragmentManager(), requireArguments().getBoolean(ARG_IS_R18_CONFIRMED)));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        viewPager = null;
        binding = null;
        super.onDestroyView();
    }

    /** Results of the screens the pages start from the activity (address, fund source) go on to the pages. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Keeps the member summary's cart count, which the cart badges read, in step with the cart.
     */
    public void updateSummaryCartCount(int count) {
        if (sessionManager.getSummary() != null) {
            sessionManager.getSummary().setShoppingCartCount(count);
        }
    }

    private void loadCheckout() {
        showProgressDialog();
        fenreVelWrapper.getFenreVelPrivateMethodsRx()
                .flatMap(methods -> methods.getApi().retrieveShoppingCartPurchaseInformationRx(null))
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new RxUtil.APICallSubscriber2<>(
                        this::hideProgressDialog,
                        (Response<CheckoutResponse> response) -> viewModel.init(response.body()),
                        (response, exception) -> ErrorManager.INSTANCE.handleWrapperApiError(fenreVelWrapper, response, exception, getToolBarActivity())));
    }

    /**
     * Moves to the receipt page and hands it the purchase with the payment method it was paid by.
     * The payment page calls this once the purchase is made: the purchase event goes to one
     * observer only, and that page also has its progress to close.
     */
    void showReceipt(@NonNull CartPingPaymentViewModel.CartPurchasedCallbackData data) {
        PaymentMethod paymentMethod = viewModel.getPaymentMethod().getValue();
        PaymentMethodViewState pingPaymentMethod = new PaymentMethodViewStateFactory().create(
                paymentMethod,
                paymentMethod,
                viewModel.getPaymentStatusResponse().getBalance(),
                viewModel.getTotalPrice(),
                true);
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(PAGE_RECEIPT, false);
        CartReceiptFragment receiptFragment = (CartReceiptFragment) getFragmentFromPager(viewPager, PAGE_RECEIPT);
        if (receiptFragment != null) {
            receiptFragment.setShoppingCartResponse(
                    data.getResponse(),
                    null,
                    data.getRequest().getMessageToSeller(),
                    pingPaymentMethod);
        }
    }

    @Instrumented
    private static class CartPagerAdapter extends FragmentPagerAdapter {

        private final boolean isR18Confirmed;

        CartPagerAdapter(@NonNull FragmentManager fragmentManager, boolean isR18Confirmed) {
            super(fragmentManager);
            this.isR18Confirmed = isR18Confirmed;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            if (position == PAGE_PAYMENT) {
                return CartPingPaymentFragment.newInstance(isR18Confirmed);
            }
            return CartReceiptFragment.newInstance();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
