/*
 * Shows a dialog where the user enters an amount to refund on a purchase, previews how it splits
 * into tax and seller portions, and submits the refund. The purchase id, title, default amount and
 * GST come from the arguments built by newInstance. The refund request observable is held in the
 * ObservableCache, so a refund started before the dialog stopped is resumed in onStart. On success
 * the target fragment gets RESULT_OK before the dialog is dismissed.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import io.reactivex.Observable;
import retrofit2.Response;

import java.math.RoundingMode;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.common.dialog.ProgressDialogFragment;
import nz.co.fenrevel.fenrevel.component.CurrencyFilter;
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.DialogRefundTransactionBinding;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.CurrencyExtensionsKt;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.TaxType;
import nz.co.fenrevel.wrapper.model.request.RefundTransactionRequest;

@Instrumented
public class RefundTransactionFragment extends RxDialogFragment {

    private static final String OBSERVABLE_CACHE_KEY = "nz.co.fenrevel.fenrevel.fragment.buy.RefundTransactionFragment";

    @NonNull
    public static RefundTransactionFragment newInstance(@NonNull String purchaseId, @NonNull String title, double amount, double gstAmount) {
        RefundTransactionFragment fragment = new RefundTransactionFragment();
        Bundle args = new Bundle();
        args.putString("purchaseId", purchaseId);
        args.putString("listingTitle", title);
        args.putDouble("defaultAmountToRefund", amount);
        args.putDouble("gstAmount", gstAmount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept by RefundTransactionFragment$$StateSaver. amountToRefund tracks the edited text, and a
     * nonzero gstAmount switches the tax preview on.
     */
    @State double amountToRefund;
    @State double gstAmount;

    FenreVelWrapper fenreVelWrapper;
    ObservableCache observableCache;
    SessionManager sessionManager;

    private DialogRefundTransactionBinding binding;

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        String listingTitle = getArguments().getString("listingTitle");
        // Both values are reset from the arguments whenever the dialog is created.
        amountToRefund = getArguments().getDouble("defaultAmountToRefund");
        gstAmount = getArguments().getDouble("gstAmount");

        // Injection happens here, before the listeners and onStart that use the session manager,
        // cache and wrapper.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);

        binding = DialogRefundTransactionBinding.inflate(LayoutInflater.from(getActivity()));
        binding.listingTitleTextview.setText(listingTitle);
        binding.amountToRefundEdittext.setText(CurrencyFormatter.format(
                amountToRefund,
                false,
                CurrencyFormatter.DisplayCents.ALWAYS,
                false));
        // The filters are built from the default amount, so later changes to amountToRefund do not
        // change them.
        binding.amountToRefundEdittext.setFilters(new InputFilter[]{
                new CurrencyFilter(0, amountToRefund),
                new DecimalDigitsInputFilter(2)
        });
        // Each parsed edit becomes the new amountToRefund and refreshes the tax preview, so the
        // preview and the submitted amount follow the text.
        binding.amountToRefundEdittext.addTextChangedListener(new CurrencyTextWatcher(binding.amountToRefundEdittext) {
            @Override
            protected void updateModel(double val) {
                RefundTransactionFragment.this.amountToRefund = val;
                RefundTransactionFragment.this.updateTaxRefundPriceIfNecessary();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getString(R.string.refund_dialog_title))
                .setView(binding.getRoot())
                .setPositiveButton(R.string.refund_dialog_button, null)
                .setNegativeButton(R.string.button_cancel, (dialogInterface, i) -> {
                    KeyboardUtil.hideKeyboard(getActivity(), binding.amountToRefundEdittext);
                });

        Dialog dialog = builder.create();
        // Taps outside cannot close the dialog while an amount is being entered or a refund is
        // pending.
        dialog.setCanceledOnTouchOutside(false);
        // The positive button's listener is set after the dialog is shown, replacing AlertDialog's
        // default handler. Tapping it runs performRefund without dismissing the dialog, so a
        // validation error stays visible and the dialog closes only on success or cancel.
        dialog.setOnShowListener(dialogInterface -> {
            AlertDialog currDialog = (AlertDialog) dialogInterface;
            Button positiveButton = currDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(view -> performRefund());
        });

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Observable<Response<GenericResponse>> observable = observableCache.get(OBSERVABLE_CACHE_KEY);
        // A cached request means a refund was in flight when the dialog stopped; performRefund
        // subscribes to it again instead of sending another.
        if (observable != null) {
            performRefund();
        }
        // Recomputes the preview for the current amount, which also covers the first showing.
        updateTaxRefundPriceIfNecessary();
    }

    void performRefund() {
        // Only an empty field is rejected; the amount sent is amountToRefund as last parsed by the
        // text watcher.
        if (binding.amountToRefundEdittext.length() == 0) {
            binding.amountToRefundTextinputlayout.setError(getString(R.string.refund_amount_required));
            return;
        }
        binding.amountToRefundTextinputlayout.setError(null);

        // The tag must match the one hideProgressDialog looks up.
        ProgressDialogFragment.show(RefundTransactionFragment.this, null, getString(R.string.please_wait), false, "dialog_progress");
        String purchaseId = getArguments().getString("purchaseId");
        if (purchaseId == null) {
            throw new IllegalStateException("Expected non-null purchaseId.");
        }

        Observable<Response<GenericResponse>> observable = observableCache.get(OBSERVABLE_CACHE_KEY);
        // cache() runs the request once and replays its result, so resubscribing from onStart does
        // not issue a second refund.
        if (observable == null) {
            observable = fenreVelWrapper.getFenreVelPrivateMethods().getApi()
                    .refundTransactionRx(new RefundTransactionRequest(purchaseId, amountToRefund))
                    .compose(new RxUtil.APICallTransformer<>())
                    .cache();
            observableCache.cache(OBSERVABLE_CACHE_KEY, observable);
        }

        // The subscription ends at STOP, but the request remains in the cache. The first callback
        // clears the entry and hides the progress dialog. Success notifies the target fragment and
        // dismisses the dialog, and failures go to ErrorManager with the host activity.
        observable.compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<>(
                        () -> {
                            observableCache.remove(OBSERVABLE_CACHE_KEY);
                            hideProgressDialog();
                        },
                        apiSuccess -> {
                            // Signal the target fragment that the purchase state has changed.
                            if (getTargetFragment() != null) {
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                            }
                            getDialog().dismiss();
                        },
                        // Pass the response directly through to the API error handler
                        (response, exception) -> ErrorManager.INSTANCE.handleWrapperApiError(fenreVelWrapper, response, exception, (BaseFenreVelActivity) getActivity())));
    }

    private void hideProgressDialog() {
        // Skipped when the fragment is not added; dismissAllowingStateLoss lets the dialog close
        // even after state has been saved.
        if (FragmentUtil.isAdded(this)) {
            Fragment progressDialogFragment = getFragmentManager().findFragmentByTag("dialog_progress");
            if (progressDialogFragment != null) {
                ((DialogFragment) progressDialogFragment).dismissAllowingStateLoss();
            }
        }
    }

    private void updateTaxRefundPriceIfNecessary() {
        // The preview needs tax liabilities from the session summary and a nonzero GST; otherwise
        // taxInfoLayout is left as it is and none of the tax lines are updated.
        if (sessionManager.getSummary() != null &&
                sessionManager.getSummary().getTaxLiabilities() != null &&
                gstAmount != 0) {
            // If subtractTaxPrice returns 100.00 for 115.00, taxAmount is 15.00 and the seller
            // portion is 100.00, while the buyer line shows the full 115.00.
            double taxNZ = TaxExtensionsKt.subtractTaxPrice(amountToRefund, TaxType.NZ, sessionManager.getSummary().getTaxLiabilities());
            double taxAmount = CurrencyExtensionsKt.minusMoney(amountToRefund, taxNZ);
            double sellerRefundAmount = CurrencyExtensionsKt.minusMoney(amountToRefund, taxAmount);

            binding.taxAmountTextview.setText(formatTaxAmount(taxAmount));
            binding.sellerAmountTextview.setText(formatTaxAmount(sellerRefundAmount));
            binding.buyerAmountTextview.setText(formatTaxAmount(amountToRefund));
            binding.refundNoteTextview.setText(R.string.tax_refund_note);
            binding.taxInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats preview values with cents always shown and half-up rounding.
     */
    private String formatTaxAmount(double amount) {
        return CurrencyFormatter.format(amount,
                false,
                CurrencyFormatter.DisplayCents.ALWAYS,
                false,
                RoundingMode.HALF_UP);
    }
}
