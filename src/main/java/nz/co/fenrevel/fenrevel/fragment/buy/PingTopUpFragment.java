/*
 * Shows a screen that tops up a Ping account by the negation of its available balance, paid from a
 * chosen fund source. The account arrives in the fragment arguments. onViewCreated picks an
 * initial payment method, the change buttons open a chooser, and onActivityResult applies the
 * reply by editing the account's fund source list. A tap on top up sends one request whose
 * observable is kept in the ObservableCache, so if the fragment stops mid-request, onStart
 * resubscribes to that same request. On success the host activity finishes with RESULT_OK.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.presenter.buy.PaymentMethodViewStateFactory;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyTopUpBinding;
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.PaymentMethodViewKt;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment;
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.FundSources;
import nz.co.fenrevel.wrapper.model.request.TopUpPingAccountRequest;
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse;

import retrofit2.Response;

@Instrumented
public class PingTopUpFragment extends BaseFragment {

    /**
     * Start the Activity for you
     */
    public static void start(@NonNull Activity from, @NonNull PingAccountResponse account) {
        // Hosts this fragment in a SimpleToolbarFragmentActivity configured by these extras. The
        // account goes under the same key getPingAccountResponse later reads from the arguments,
        // and REQUEST_CODE lets the caller recognise the RESULT_OK set by onTopUpSuccess.
        Intent intent = new Intent(from, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", PingTopUpFragment.class);
        intent.putExtra("theme_resource_id", R.style.Theme_FenreVel_LightBackground);
        intent.putExtra("window_soft_input_mode", 0);
        intent.putExtra(ping_account_response, account);
        from.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Key for the pending top-up request in the shared ObservableCache; onStart and onTopUpClick
     * both look it up, so a request outlives a stopped or recreated fragment.
     */
    private static final String OBSERVABLE_CACHE_KEY = "nz.co.fenrevel.fenrevel.fragment.buy.PingTopUpFragment";
    private static final String ping_account_response = "ping_account_response";
    private static final int REQUEST_CODE = 245;


    FenreVelWrapper wrapper;
    ObservableCache observableCache;

    /**
     * Saved and restored by PingTopUpFragment$$StateSaver; null means nothing is selected, which
     * disables the top-up button.
     */
    @State
    PaymentMethod selectedPaymentMethod;

    private FragmentBuyTopUpBinding binding;
    private PaymentMethodViewStateFactory viewStateFactory = new PaymentMethodViewStateFactory();

    /**
     * Negates the available balance, so a balance of -12.50 gives a top-up of 12.50. It is
     * recomputed from the argument account on every call.
     */
    private double getAmountToTopUp() {
        return -getFundSources().getAvailableBalance();
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyTopUpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(R.string.ping_top_up_title);
        binding.balanceTextview.setText(CurrencyFormatter.format(getAmountToTopUp()));
        binding.topUpButton.setText(getString(R.string.ping_top_up_button_text, CurrencyFormatter.format(getAmountToTopUp())));
        binding.topUpButton.setOnClickListener(v -> onTopUpClick());
        binding.paymentContentInclude.pingSingleSourcePaymentMethodConstraintLayout.setOnClickListener(changePingFundListener);
        binding.paymentContentInclude.pingPaymentMultipleChangeButton.setOnClickListener(changePingFundListener);
        binding.paymentContentInclude.pingPaymentSingleChangeButton.setOnClickListener(changePingFundListener);
        // Three cases: a selection restored from saved state is kept; with no fund sources nothing
        // is selected and the button is disabled; otherwise the first fund source becomes the
        // default. A recreation whose restored selection is null falls through to the other two
        // cases.
        if (savedInstanceState != null && selectedPaymentMethod != null) {
            // Keep the selection restored after recreation
            binding.topUpButton.setEnabled(true);
        } else if (getFundSources().getFundSources() == null || getFundSources().getFundSources().isEmpty()) {
            selectedPaymentMethod = null;
            binding.topUpButton.setEnabled(false);
        } else {
            // Setup the Fund Sources
            selectedPaymentMethod = PaymentMethod.fromExistingFundSource(false, getFundSources().getFundSources().get(0));
            binding.topUpButton.setEnabled(true);
        }
        refresh();
    }


    /**
     * Update the view
     */
    void refresh() {
        // Rebuilds the payment method view state from the current selection and top-up amount. It
        // is called after each change to selectedPaymentMethod, so the view does not show a stale
        // choice.
        PaymentMethodViewKt.render(this, viewStateFactory
                .create(selectedPaymentMethod, selectedPaymentMethod, 0.0D, getAmountToTopUp(), true));
    }

    @Override
    public void inject() {
        super.inject();
        // Sets wrapper and observableCache, which onStart and onTopUpClick dereference.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Observable<Response<GenericResponse>> observable = observableCache.get(OBSERVABLE_CACHE_KEY);
        // A cached observable means a top-up was sent before the fragment stopped. onTopUpClick
        // reuses it instead of sending a new request, and shows the progress dialog again.
        if (observable != null) {
            onTopUpClick();
        }
    }

    @NonNull
    private PingAccountResponse getPingAccountResponse() {
        PingAccountResponse response = (PingAccountResponse) getArguments().get(ping_account_response);
        if (response == null) {
            throw new IllegalStateException("Missing bundle parameter.");
        }
        return response;
    }

    @NonNull
    private FundSources getFundSources() {
        if (getPingAccountResponse().getFundSources() == null) {
            throw new IllegalStateException("Missing FundSources field.");
        }
        return getPingAccountResponse().getFundSources();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks which dialog this is and what action was performed
        if (requestCode == 232 && resultCode == 1413) {
            selectedPaymentMethod = data.getParcelableExtra("payment_method");
            if (selectedPaymentMethod != null && selectedPaymentMethod.isNewFundSource()) {
                // A null list is replaced by an empty one so the new source can be appended.
                if (getFundSources().getFundSources() == null) {
                    getFundSources().setFundSources(new ArrayList<>());
                }
                // Matches by fund source id, so a new source is appended at most once even if the
                // chooser returns it again.
                boolean pingFundSourceExists = getFundSources().getFundSources().stream().anyMatch(x -> x.getFundSourceId() == selectedPaymentMethod.getFundSource().getFundSourceId());
                if (!pingFundSourceExists) {
                    // if not, add it.
                    getFundSources().getFundSources().add(selectedPaymentMethod.getFundSource());
                }
            }

            // Prunes the list to the ids present in the returned payment methods. With sources A,
            // B and C and a reply of A and C, B is removed. A newly appended source is also
            // removed unless the reply includes it.
            List<PaymentMethod> allSelectedFundSources = data.getParcelableArrayListExtra("payment_methods");
            if (getFundSources().getFundSources() != null && allSelectedFundSources != null) {
                getFundSources().getFundSources().removeIf(currentFundSources ->
                        allSelectedFundSources.stream().noneMatch(newFundSources ->
                                newFundSources.getFundSource().getFundSourceId() == currentFundSources.getFundSourceId()));
            }

            binding.topUpButton.setEnabled(selectedPaymentMethod != null);
            refresh();
        }
    }

    public void onTopUpClick() {
        // With no selection, only an alert is shown; no request or progress dialog is started.
        if (selectedPaymentMethod == null) {
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.error_no_selected_payment_method)
                    .setPositiveButton(R.string.button_ok, null)
                    .show();
            return;
        }
        showProgressDialog();
        Observable<Response<GenericResponse>> observable = observableCache.get(OBSERVABLE_CACHE_KEY);
        // cache() makes the request run once and replays its result to every subscriber, so the
        // resubscription from onStart does not repeat the top-up. The amount and fund source are
        // fixed at this moment.
        if (observable == null) {
            observable = wrapper.getFenreVelPrivateMethods().getApi().topUpPingAccountRx(new TopUpPingAccountRequest(getAmountToTopUp(), selectedPaymentMethod.getFundSource().getFundSourceId(), selectedPaymentMethod.getFundSource().getType()))
                    .compose(new RxUtil.APICallTransformer<>())
                    .cache();
            observableCache.cache(OBSERVABLE_CACHE_KEY, observable);
        }
        // The subscription ends at STOP while the request itself stays in the cache. The first
        // callback clears the cache entry and hides the progress dialog, so a later tap sends a
        // fresh request. Errors go to ErrorManager.
        observable
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<>(
                        () -> {
                            observableCache.remove(OBSERVABLE_CACHE_KEY);
                            hideProgressDialog();
                        },
                        response -> onTopUpSuccess(),
                        (response, exception) -> ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, exception, getToolBarActivity())));
    }


    /**
     * One listener shared by the single-source row and both change buttons.
     */
    final private View.OnClickListener changePingFundListener = v -> onChangePingFundSource();

    /**
     * Callback when a change payment method button is clicked
     */
    void onChangePingFundSource() {
        // Every current fund source is offered to the chooser as a payment method; with none, the
        // chooser opens with an empty list.
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        if (getFundSources().getFundSources() != null && getFundSources().getFundSources().size() > 0) {
            for (FundSource fundSource : getFundSources().getFundSources()) {
                paymentMethods.add(PaymentMethod.fromExistingFundSource(false, fundSource));
            }
        }

        PaymentMethodFragment.startChooser(
                requireActivity(),
                paymentMethods,
                getAmountToTopUp(),
                selectedPaymentMethod,
                0.0D,
                false,
                false,
                true);
    }

    private void onTopUpSuccess() {
        // RESULT_OK reaches the activity that called start, which can match it against
        // REQUEST_CODE.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
