/*
 * Lets the user choose an amount to add to their account balance, shows the current balance and
 * the resulting balance, and pays for it through the inherited payment flow. The parent flow calls
 * handleMakePayment, which rejects a non-positive amount, and then processPayment, which builds
 * the top-up request and, when the launching intent asks for it, a profile request that is
 * subscribed only after the top-up result arrives. topupAmount is shared state:
 * calculateMinimumTopupAmount seeds it from the balance and intent extras, the text watcher
 * updates it as the user types, and it is sent in the request and returned in the result intent.
 * An in-flight request is stored in the observable cache on pause and resubscribed on resume.
 * Results update the session balance and finish the activity, while failures reload the summary
 * and show an error dialog.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase;
import nz.co.fenrevel.fenrevel.component.CurrencyFilter;
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.fenrevel.util.CustomViewFactory;
import nz.co.fenrevel.fenrevel.util.DelayedProgressDialog;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.fenrevel.util.ViewUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.Summary;
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails;
import nz.co.fenrevel.wrapper.model.request.TopUpAccountRequest;
import nz.co.fenrevel.wrapper.model.response.TopUpAccountResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Fragment for topping up a Trade Me account
 */

@Instrumented
public class TopUpAccountFragment extends PingPaymentFragment {

    private static final String TAG = TopUpAccountFragment.class.getName();

    /**
     * Lower bound used only when seeding the amount in calculateMinimumTopupAmount; the text
     * watcher can later replace it with whatever the user types.
     */
    private final double minimumTopupAmount = 10;
    /**
     * Starts at 0 so the first seeding ignores it; it is one of the candidates in
     * calculateMinimumTopupAmount, so a rebuild after a summary reload never lowers an amount the
     * user already entered.
     */
    double topupAmount = 0d;
    EditText amountEditText;
    private TextView accountBalanceTextView;
    TextView balanceAfterTextView;
    /**
     * Set by memberSummaryRefreshed; onViewCreated checks it so the card details still appear when
     * the summary arrived before the view existed.
     */
    private boolean memberSummaryLoaded;
    /**
     * Read from the launching intent on each refreshContent; processPayment uses it to choose
     * between the two subscribe helpers.
     */
    private boolean shouldReloadSummary;

    private DelayedProgressDialog progressDialog;
    /**
     * Non-null while a top-up request is in flight; the completion actions set it back to null so
     * onPause stops caching a finished request.
     */
    private Observable<Response<TopUpAccountResponse>> topupObservable;

    @Inject
    Lazy<FenreVelWrapper> wrapper;
    @Inject
    ObservableCache observableCache;
    @Inject
    Lazy<WrapperErrorManager> wrapperErrorManager;
    @Inject
    SessionManager sessionManager;
    @Inject
    Analytics analytics;

    /**
     * Built in processPayment; in the combined path it is subscribed only after the top-up
     * response has arrived.
     */
    private Observable<Response<Summary>> summaryObservable;

    @Override
    @NonNull
    public String getClassTag() {
        return TAG;
    }

    @Override
    public void inject() {
        // Fills the @Inject fields below, so it must run before any of them is used.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    private void processTopUpResponse(@NonNull TopUpAccountResponse response) {
        // The balance is updated before the success check, so the session takes the returned
        // balance even when the top-up is refused.
        sessionManager.updateBalance(response.getNewAccountBalance());
        if (!response.isSuccess()) {
            handleTopupResponseFailure(response);
        } else {
            final String message = getResources().getString(R.string.topup_success);
            handleTopupResponseSuccess(message);
            // If the fragment is already detached, the success message is still shown but the
            // activity is not finished from here.
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());

                finishActivityWithCode(Activity.RESULT_OK);
            }
        }
    }

    private void processTopUpResponseAndSummaryResponse(@NonNull TopUpAccountResponse response, Response<Summary> memberSummaryResponse) {
        // The dialog is closed here because the completion action in
        // subscribeTopupObservableAndSummaryObservable only clears topupObservable, unlike the
        // single-request path.
        dismissDialog();
        sessionManager.updateBalance(response.getNewAccountBalance());
        if (!response.isSuccess()) {
            handleTopupResponseFailure(response);
        } else {
            if (getActivity() != null) {
                KeyboardUtil.hideKeyboard(getActivity());
            }

            // A null response (the profile request failed) or an unsuccessful one still reports
            // the top-up as made, but without storing a new summary and with RESULT_CANCELED
            // instead of RESULT_OK.
            if (memberSummaryResponse != null && memberSummaryResponse.isSuccessful()) {
                sessionManager.setSummary(memberSummaryResponse.body(), true);
                final String successMessage = getResources().getString(R.string.sell_top_up_and_authentication_success);
                handleTopupResponseSuccess(successMessage);

                finishActivityWithCode(Activity.RESULT_OK);
            } else {
                final String successMessage = getResources().getString(R.string.sell_top_up_success_authentication_failure);
                handleTopupResponseSuccess(successMessage);

                finishActivityWithCode(Activity.RESULT_CANCELED);
            }
        }
    }

    private void handleTopupResponseSuccess(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        // The purchase event is sent only for a positive amount.
        if (topupAmount > 0) {
            analytics.track(new Event.Purchase(Purchase.topUp(topupAmount)));
        }
    }

    private void handleTopupResponseFailure(@NonNull TopUpAccountResponse response) {
        // Reloads the summary so the shown balance matches the server; dismissing the dialog hides
        // the card details and shows the progress bar until memberSummaryRefreshed shows them
        // again.
        forceSummaryReload();
        // Display the description from the response.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.button_ok, null)
                .setOnDismissListener(
                        dialogInterface ->
                                setCreditCardDetailsVisibility(false))
                .setMessage(response.getDescription())
                .show();

    }

    // Return to the calling activity with the given result code
    private void finishActivityWithCode(int resultCode) {
        // Reuses the launching intent as the result data and adds the amount under
        // "extra_result_top_up_amount"; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        Intent intent = requireActivity().getIntent();
        intent.putExtra("extra_result_top_up_amount", topupAmount);
        getActivity().setResult(resultCode, intent);
        getActivity().finish();
    }

    private void forceSummaryReload() {
        // The success callback touches views only while the fragment is added: it marks the
        // summary loaded and rebuilds the content. The failure callback hands the error to
        // ErrorManager and cancels the progress dialog from its action.
        sessionManager.reloadSummary(
                0,
                summary -> {
                    if (isAdded()) {
                        memberSummaryRefreshed();
                        refreshContent();
                    }

                    // Both callbacks are Kotlin function types, so each must return Unit.
                    return kotlin.Unit.INSTANCE;
                },
                (response, throwable) -> {
                    ErrorManager.INSTANCE.handleWrapperApiError(
                            wrapper.get(),
                            response,
                            throwable,
                            getToolBarActivity(),
                            null,
                            action -> {
                                if (isAdded() && progressDialog != null) {
                                    progressDialog.cancelDialog();
                                }
                            },
                            ""
                    );

                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    /**
     * progressDialog is created only in onViewCreated, hence the null check.
     */
    void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.cancelDialog();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarUtil.enableNavigationToolbar(
                getView().findViewById(R.id.toolbar),
                true,
                requireActivity()
        );

        progressDialog = new DelayedProgressDialog(getActivity());

        View payNowScreenView = getView().findViewById(R.id.payNowScreen);
        if (payNowScreenView != null) {
            // Pads the pay-now screen by the system bar and display cutout insets, and returns the
            // insets unconsumed so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(payNowScreenView, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
                );
                v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

                return windowInsets;
            });
        }

        // If the summary was loaded before the view was created, the details are shown now;
        // otherwise memberSummaryRefreshed shows them once it arrives.
        if (memberSummaryLoaded) {
            onReadyAndSummaryLoaded();
        }
        refreshContent();
        getButtonConfirm().setText(getString(R.string.button_pay_now_make_payment));
    }

    private void onReadyAndSummaryLoaded() {
        setCreditCardDetailsVisibility(true);
        showFooter(null);
    }

    private void refreshContent() {
        Summary summary = sessionManager.getSummary();

        // Clears the previous sections so a rebuild after a summary reload does not add a second
        // copy.
        if (getContentView() != null) {
            getContentView().removeAllViews();
        }
        // Must run before addSectionTopUp, which uses topupAmount for the initial field and the
        // balance after.
        calculateMinimumTopupAmount(summary.getBalance());
        shouldReloadSummary = getActivity().getIntent().getBooleanExtra("extra_should_reload_summary", false);

        addSectionTopUp(summary);

        CustomListViewContentLayout paymentDetailsLayout = getContentView().findViewById(R.id.paymentDetailsLayout);
        addPaymentMethodView(paymentDetailsLayout, false, true);

        // Initialise buttons
        View pingSingleSourceField = getContentView().findViewById(R.id.pingSingleSourcePaymentMethodConstraintLayout);
        // All three controls open the same fund source selection.
        pingSingleSourceField.setOnClickListener(v -> viewModel.openFundSourceFragment());
        View singleChangePaymentButton = getContentView().findViewById(R.id.pingPaymentSingleChangeButton);
        singleChangePaymentButton.setOnClickListener(v -> viewModel.openFundSourceFragment());
        View multipleChangePaymentButton = getContentView().findViewById(R.id.pingPaymentMultipleChangeButton);
        multipleChangePaymentButton.setOnClickListener(v -> viewModel.openFundSourceFragment());
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.track(Screen.ScreenView.TopUp.INSTANCE);
    }

    @Override
    public void onPause() {
        // Keeps the in-flight request under "request_top_up" so onResume can pick it up after the
        // STOP-bound subscription has been disposed.
        if (topupObservable != null) {
            observableCache.cache("request_top_up", topupObservable);
        }

        KeyboardUtil.hideKeyboard(getActivity());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Because the stored observable was built with cache(), resubscribing replays a response
        // that arrived in the meantime instead of sending the request again. The cast assumes the
        // value under this key is the observable stored by onPause. This always uses the
        // single-request path, whatever shouldReloadSummary says.
        final Object cachedTopUp = observableCache.retrieve("request_top_up");
        if (cachedTopUp != null) {
            topupObservable = (Observable<Response<TopUpAccountResponse>>) cachedTopUp;
            subscribeTopupObservable();
        }
    }

    private void calculateMinimumTopupAmount(double accountBalance) {
        // Despite its name this holds the larger of the debt and the recommended amount, e.g.
        // balance -25.50 with a recommended 15 gives max(25.50, 15) = 25.50, and the options
        // [25.50, 10, 0] seed 25.50; a balance of 40 with no extra gives max(-40, 0) = 0, so the
        // minimum of 10 wins.
        double negativeBalance = Math.max(-accountBalance, getActivity().getIntent().getDoubleExtra("EXTRA_RECOMMENDED_TOPUP_AMOUNT", 0));

        List<Double> optionsList = Arrays.asList(negativeBalance, minimumTopupAmount, topupAmount);

        topupAmount = Collections.max(optionsList);
        // Passes the seeded amount to setTotalAmount, as the text watcher does for each edit.
        setTotalAmount(topupAmount);
    }

    private void addSectionTopUp(@NonNull final Summary summary) {
        final double currentAccountBalance = summary.getBalance();

        // The tags let the views be found again below; e.g. a balance of -25.50 topped up by 25.50
        // shows a balance after of 0.00.
        View layout = getTopupAccountDetailsView(
                getActivity(),
                CurrencyFormatter.format(currentAccountBalance),
                CurrencyFormatter.format(topupAmount),
                CurrencyFormatter.format(topupAmount + currentAccountBalance),
                "ACCOUNT_BALANCE",
                "TOPUP_AMOUNT",
                "BALANCE_AFTER",
                getContentView()
        );
        accountBalanceTextView = layout.findViewWithTag("ACCOUNT_BALANCE");
        amountEditText = layout.findViewWithTag("TOPUP_AMOUNT");
        balanceAfterTextView = layout.findViewWithTag("BALANCE_AFTER");

        amountEditText.addTextChangedListener(new CurrencyTextWatcher(amountEditText) {
            @Override
            protected void updateModel(double newValue) {
                // An empty field counts as zero, so clearing it makes handleMakePayment reject the
                // payment. The balance after uses the summary captured when this section was
                // built.
                if (amountEditText.getText().length() > 0) {
                    topupAmount = newValue;
                    setTotalAmount(newValue);
                } else {
                    topupAmount = 0d;
                    setTotalAmount(0.0d);
                }
                balanceAfterTextView.setText(CurrencyFormatter.format(summary.getBalance() + topupAmount));

                updateTextViewStyles(topupAmount, summary.getBalance());
            }
        });

        // Added without a divider.
        getContentView().addView(layout, CustomListViewContentLayout.DividerType.NONE);

        updateTextViewStyles(topupAmount, currentAccountBalance);
    }

    /**
     * Gets the top up details layout view. In some places we bind events to variable values, and
     * this is necessary so when creating the layout from any class we know what form of binding is
     * needed.
     *
     * @param context                The context of the calling activity
     * @param accountBalance         The default value to use for account balance text view
     * @param topupAmount            The default value to use for the topup amount edit text
     * @param balanceAfter           The balance of the account after the topup
     * @param tagForAccountBalance   The tag in the resulting view to use for the account balance
     * @param tagForTopupAmount      The tag to use for the top up edit text
     * @param tagForTopupBalanceText The tag to use for the balance after top up
     * @param viewGroup              The ViewGroup that the resulting view is to be attached to
     * @return The resulting top up details layout view
     */
    @NonNull
    public static View getTopupAccountDetailsView(
            @NonNull Context context, String accountBalance, String topupAmount, String balanceAfter,
            String tagForAccountBalance, String tagForTopupAmount,
            String tagForTopupBalanceText, @NonNull ViewGroup viewGroup) {
        // Static so other classes can build the same layout; it is inflated without attaching, so
        // the caller must add it to viewGroup itself.
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View layout = layoutInflater.inflate(R.layout.cell_topup_account_details, viewGroup, false);

        final int noLabelsWidth = context.getResources().getDimensionPixelSize(R.dimen.top_up_label_width);

        // Initialise current account balance amount
        CustomViewFactory.setLeftRightText(
                layout,
                R.id.layoutTopupAccountBalance,
                context.getResources().getString(R.string.topup_account_balance),
                accountBalance,
                false,
                false,
                noLabelsWidth
        ).findViewById(R.id.textViewAttributeValue).setTag(tagForAccountBalance);

        final View amountRow = CustomViewFactory.setLeftRightText(
                layout,
                R.id.layoutTopupAmount,
                context.getResources().getString(R.string.topup_amount),
                topupAmount,
                true,
                false,
                noLabelsWidth
        );
        // The amount is entered in the row's entry field, which stands in place of its text value.
        amountRow.findViewById(R.id.textViewAttributeValue).setVisibility(View.GONE);
        // The input type accepts digits and a decimal point but no sign; the filters further
        // restrict what can be entered.
        final EditText editText = amountRow.findViewById(R.id.editTextViewAttributeValue);
        editText.setVisibility(View.VISIBLE);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{
                new CurrencyFilter(0, 9999),
                new DecimalDigitsInputFilter(2),
        });

        // A fixed width of 100dp, converted to pixels; the layout params exist because the row was
        // inflated against a parent.
        final int width = (int) MetricUtil.convertDpToPixel(100, context);
        editText.getLayoutParams().width = width;
        editText.setText(topupAmount);
        editText.setTag(tagForTopupAmount);

        CustomViewFactory.setLeftRightText(
                layout,
                R.id.layoutTopupBalanceAfter,
                context.getResources().getString(R.string.topup_balance_after),
                balanceAfter,
                false,
                false,
                noLabelsWidth
        ).findViewById(R.id.textViewAttributeValue).setTag(tagForTopupBalanceText);

        return layout;
    }

    /**
     * Negative values use the negative currency style, e.g. a balance of -25.50 topped up by 10
     * leaves -15.50, so both fields stay styled as negative.
     */
    void updateTextViewStyles(double topUpAmount, double accountBalance) {
        if (getActivity() != null) {
            if (accountBalanceTextView != null) {
                if (accountBalance < 0) {
                    accountBalanceTextView.setTextAppearance(getActivity(), R.style.Text_NegativeCurrency);
                } else {
                    accountBalanceTextView.setTextAppearance(getActivity(), R.style.Text);
                }
            }

            if (balanceAfterTextView != null) {
                if ((accountBalance + topUpAmount) < 0) {
                    balanceAfterTextView.setTextAppearance(getActivity(), R.style.Text_NegativeCurrency);
                } else {
                    balanceAfterTextView.setTextAppearance(getActivity(), R.style.Text);
                }
            }
        }
    }

    /**
     * Called by forceSummaryReload's success callback; if the fragment is not ready yet,
     * onViewCreated shows the details later through memberSummaryLoaded.
     */
    public void memberSummaryRefreshed() {
        memberSummaryLoaded = true;
        if (isReady()) {
            onReadyAndSummaryLoaded();
        }
    }

    /**
     * true hides the progress bar and shows the content; false does the reverse.
     */
    private void setCreditCardDetailsVisibility(boolean show) {
        View progressBar = getView().findViewById(R.id.progressBarFragmentProgress);
        View content = getView().findViewById(R.id.fragmentCustomListView);
        ViewUtil.showFixedView(getActivity(), !show, progressBar);
        ViewUtil.showFixedView(getActivity(), show, content);
    }

    @Override
    public boolean getCanPayWithPingBalance() {
        // Always false here, so the parent flow treats paying with the Ping balance as unavailable
        // for a top-up.
        return false;
    }

    @Override
    public boolean handleMakePayment(final boolean areDetailsCaptured) {
        // A zero or negative amount, including an empty field, blocks payment: the field is
        // remembered so that dismissing the dialog focuses it and opens the keyboard, then the
        // reference is cleared.
        if (topupAmount <= 0) {
            setEditTextToShowKeyboard(amountEditText);
            new AlertDialog.Builder(getActivity())
                    .setPositiveButton(R.string.button_ok, null)
                    .setOnDismissListener(dialogInterface -> {
                        getEditTextToShowKeyboard().requestFocus();
                        KeyboardUtil.showKeyboard(getActivity());
                        setEditTextToShowKeyboard(null);
                    })
                    .setMessage(getString(R.string.error_topup_no_amount))
                    .show();
            return false;
        }

        // Otherwise the parent flow decides how the payment proceeds.
        return super.handleMakePayment(areDetailsCaptured);
    }

    /*
     * Helper method to subscribe to a topup observable that only returns a response body
     */
    private void subscribeTopupObservable() {
        // The subscription ends at STOP, but since the request was built with cache() its upstream
        // keeps running, and onResume can replay the result. The completion action closes the
        // dialog and clears topupObservable.
        topupObservable
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<TopUpAccountResponse>(
                        () -> {
                            dismissDialog();
                            topupObservable = null;
                        },
                        response -> processTopUpResponse(response.body()),
                        this::onTopupError));
    }

    /*
     * Helper method to subscribe to both topup observable, and a summary observable (to reload of
     * authentication status). Does a nested subscribe: the summary observable is only subscribed
     * once the topup observable has returned a successful response.
     */
    private void subscribeTopupObservableAndSummaryObservable() {
        // The profile request is bound to DESTROY rather than STOP; if it fails, the top-up result
        // is still processed, with a null summary response.
        topupObservable
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<TopUpAccountResponse>(
                        () ->
                                topupObservable = null,
                        response ->
                                summaryObservable
                                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                        .subscribe(
                                        summaryResponse ->
                                                processTopUpResponseAndSummaryResponse(response.body(), summaryResponse),
                                        error ->
                                                processTopUpResponseAndSummaryResponse(response.body(), null)),
                        this::onTopupError));
    }

    private void onTopupError(@NonNull Response<TopUpAccountResponse> response, Throwable t) {

        // Closes the dialog first, then reloads the summary so the shown balance matches the
        // server after a failed request.
        dismissDialog();
        forceSummaryReload();

        WrapperErrorManager errorManager = wrapperErrorManager.get();
        errorManager.message(getActivity(), response, t)
                .show(new DialogWrapperErrorAction(
                        getContext(),
                        getFragmentManager(),
                        "top_up_error_dialog"
                ));
    }

    @Override
    public void processPayment(@NotNull PingTransactionDetails pingTransactionDetails) {
        // The progress dialog is scheduled rather than shown at once.
        progressDialog.scheduleDialog();

        TopUpAccountRequest request = new TopUpAccountRequest(topupAmount, pingTransactionDetails);
        // cache() lets the request run once and replays its response to any later subscriber,
        // which the pause and resume handling depends on.
        topupObservable = wrapper.get().getFenreVelPrivateMethods().getApi()
                .topUpAccountRx(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache();

        // Built fresh on each payment and not cached, so a pause drops it.
        summaryObservable = wrapper.get().getMyFenreVelApi().retrieveProfileRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Only the combined path waits for the profile before finishing; the other finishes on the
        // top-up response alone.
        if (shouldReloadSummary) {
            subscribeTopupObservableAndSummaryObservable();
        } else {
            subscribeTopupObservable();
        }
    }

    @Override
    public void pingPaymentLoaded(boolean isLoading) {
        // While loading, both payment method rows are hidden (the single-source row keeps its
        // space, the multi-source row does not), the progress bar is shown and the confirm button
        // is disabled; after loading, only the progress bar and button change here.
        if (getContentView() != null) {
            getContentView().findViewById(R.id.pingSingleSourcePaymentMethodConstraintLayout).setVisibility(View.INVISIBLE);
            getContentView().findViewById(R.id.pingMultiSourcePaymentMethodsConstraintLayout).setVisibility(View.GONE);
            getContentView().findViewById(R.id.progressBar).setVisibility(isLoading ? View.VISIBLE : View.GONE);
            getButtonConfirm().setEnabled(!isLoading);
        }
    }


}
