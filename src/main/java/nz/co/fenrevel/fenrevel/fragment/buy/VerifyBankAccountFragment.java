/*
 * Shows a screen where the user types a verification code for one bank account and submits it to
 * either the fund-destination or the fund-source verify endpoint, chosen by a flag in the
 * arguments. startForResult packs the account id, name, flag and optional code date into the
 * intent that opens the host activity with this fragment attached. The pending network call is
 * kept in the shared ObservableCache under a class-wide key. That lets onStart resume the call
 * after the fragment is stopped or recreated, and onDestroy drops it only when the activity is
 * really going away. On success the activity finishes with RESULT_OK and the account id.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.Date;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyVerifyBankAccountBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.VerifyBankAccountRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

@Instrumented
public class VerifyBankAccountFragment extends BaseFragment {

    /**
     * All instances of this screen share this single cache key.
     */
    private static final String OBSERVABLE_CACHE_KEY = VerifyBankAccountFragment.class.getName();

    /**
     * Assigned by VerifyBankAccountFragment_MembersInjector during inject(); both must be set
     * before onStart touches the cache.
     */
    FenreVelWrapper wrapper;
    ObservableCache observableCache;

    private FragmentBuyVerifyBankAccountBinding binding;

    /**
     * The date is stored as text in the device's default locale date style, so the screen shows it
     * as is and never parses it back. A null date leaves the extra absent, which onViewCreated
     * treats as the no-date copy.
     */
    public static void startForResult(@NonNull Activity activity, long accountId, @NonNull String accountName, boolean isFundDestination, Date verificationCodeCreationDate) {
        final Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", VerifyBankAccountFragment.class);
        intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        intent.putExtra("account_id", accountId);
        intent.putExtra("account_name", accountName);
        intent.putExtra("is_fund_destination", isFundDestination);
        if (verificationCodeCreationDate != null) {
            intent.putExtra("verification_code_creation_date", DateFormat.getDateInstance().format(verificationCodeCreationDate));
        }
        activity.startActivityForResult(intent, 249);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyVerifyBankAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final TextView verificationPinEditText = binding.verificationPinEdittext;

        // Reads the same keys that startForResult puts into the intent, so the host must pass
        // those extras on as arguments.
        getActivity().setTitle(getString(R.string.verify_bank_account_title, getArguments().getString("account_name")));

        // Transform all entered code characters to upper case.
        final InputFilter[] editFilters = new InputFilter[1];
        editFilters[0] = new InputFilter.AllCaps();
        verificationPinEditText.setFilters(editFilters);

        // Null when startForResult got no date, which selects the copy without a date.
        final String verificationCodeCreationDate = getArguments().getString("verification_code_creation_date");
        if (verificationCodeCreationDate == null) {
            binding.verificationCopyTextview.setText(getString(R.string.ping_verify_bank_account_copy_date_null));
        } else {
            binding.verificationCopyTextview.setText(getString(R.string.ping_verify_bank_account_copy, verificationCodeCreationDate));
        }

        // verifyBankAccount is private, so this listener and the resume in onStart are its only
        // callers.
        verificationPinEditText.setOnEditorActionListener(this::onVerificationPinEditTextEditorAction);
    }

    @Override
    public void inject() {
        super.inject();

        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A cached call means a request was started and not finished before the last stop, for
        // example across a rotation. Calling verifyBankAccount subscribes to that call again
        // instead of building a new one, and shows the progress dialog again.
        if (observableCache.get(OBSERVABLE_CACHE_KEY) != null) {
            verifyBankAccount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // During a configuration change the new instance must find the pending call, so the entry
        // is kept. Otherwise it is removed so a later visit does not resume an old request.
        if (!getActivity().isChangingConfigurations()) {
            observableCache.remove(OBSERVABLE_CACHE_KEY);
        }
    }

    public boolean onVerificationPinEditTextEditorAction(TextView v, int actionId, KeyEvent event) {
        // Some keyboards send IME_ACTION_UNSPECIFIED for the enter key, so it submits the same as
        // Done.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
            verifyBankAccount();
            // Returning true consumes the action; other actions, such as Next, fall through to the
            // default handling.
            return true;
        } else {
            return false;
        }
    }

    private void verifyBankAccount() {
        showProgressDialog();

        final long accountId = getArguments().getLong("account_id");

        // The request is built from the current field text every time, but it is only used when no
        // cached call exists, so a resumed call keeps the code that was sent first.
        final VerifyBankAccountRequest request = new VerifyBankAccountRequest(binding.verificationPinEdittext.getText().toString());

        Observable<Response<GenericResponse>> observable = observableCache.get(OBSERVABLE_CACHE_KEY);
        if (observable == null) {
            if (getArguments().getBoolean("is_fund_destination")) {
                observable = wrapper.getFenreVelPrivateMethods().getApi().verifyFundDestinationRx(Long.toString(accountId), request);
            } else {
                observable = wrapper.getFenreVelPrivateMethods().getApi().verifyFundSourceRx(Long.toString(accountId), request);
            }
            observableCache.cache(OBSERVABLE_CACHE_KEY, observable);
        }

        // bindUntilEvent(STOP) disposes the subscription when the fragment stops while the cache
        // entry stays, so onStart picks the same call up again.
        observable
                .compose(new RxUtil.APICallTransformer<>())
                .compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<GenericResponse>(
                        () -> {
                            // Clearing the entry here stops onStart from running again a call that
                            // has already completed.
                            observableCache.remove(OBSERVABLE_CACHE_KEY);
                            hideProgressDialog();
                        },
                        // Handle success.
                        response -> onVerifySuccess(response.body().getDescription()),
                        // Handle failure.
                        (response, e) -> {
                            // The code field is emptied after a failure so the user types the code
                            // again.
                            binding.verificationPinEdittext.setText("");
                            ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, e, getToolBarActivity());
                        }
                ));
    }

    private void onVerifySuccess(@NonNull String message) {
        // The message is the description field of the server's success body.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();

        Intent intent = new Intent();
        // The caller gets the verified account id back under the same key it passed in.
        intent.putExtra("account_id", getArguments().getLong("account_id"));
        getActivity().setResult(Activity.RESULT_OK, intent);

        getActivity().finish();
    }

}
