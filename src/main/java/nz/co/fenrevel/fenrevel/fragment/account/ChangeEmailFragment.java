/*
 * Lets the signed-in user change their email address inside a full-screen dialog activity. The
 * field starts with the session's current address. On Save, the text is checked; an unchanged
 * address closes with RESULT_OK, and a changed one opens a fingerprint dialog. That dialog's
 * result, under request code 247, carries the password for the update request. The update
 * observable is kept in ObservableCache under one key so that onStart can subscribe again to a
 * call still pending. On success a dialog shows the new address in bold and finishes the activity
 * when it is dismissed.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.trello.rxlifecycle3.android.FragmentEvent;

import javax.inject.Inject;

import io.reactivex.Observable;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity;
import nz.co.fenrevel.common.dialog.ProgressDialogFragment;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.feature.authentication.fingerprint.FingerprintDialogFragment;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.util.ObservableCache;
import nz.co.fenrevel.fenrevel.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.UpdateEmailRequest;
import nz.norbenex.InputFieldView;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class ChangeEmailFragment extends BaseFragment implements BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {
    /**
     * The class name is the key, so every instance of this fragment, including one created after
     * an earlier one stopped, looks up the same pending call.
     */
    private static final String OBSERVABLE_CACHE_KEY = ChangeEmailFragment.class.getName();

    public static void start(Context context) {
        Intent intent = new Intent(context, FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", ChangeEmailFragment.class);
        intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        context.startActivity(intent);
    }

    /**
     * Assigned in onCreateView and null before that, so getNewEmailAddress, the validator and
     * contentsCustomised need the view to exist.
     */
    InputFieldView inputFieldView;

    /**
     * Filled by inject(); onViewCreated already reads sessionManager, so injection has to happen
     * before the view is built.
     */
    @Inject FenreVelWrapper fenreVelWrapper;
    @Inject ObservableCache observableCache;
    @Inject SessionManager sessionManager;
    @Inject AppPreferences appPreferences;
    @Inject OkHttpClient okHttpClient;

    public String getNewEmailAddress() {
        return inputFieldView.getText().toString();
    }

    @Override
    public void inject() {
        DaggerInjectionUtil.getApplicationComponent(getActivity())
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_email, container, false);

        inputFieldView = (InputFieldView) view.findViewById(R.id.emailAddressInputField);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getString(R.string.change_email_title));

        // Prefilling with the session address makes an untouched field equal to it, which is the
        // "no change" case that contentsCustomised and onSaveClicked test for.
        inputFieldView.setText(sessionManager.getSummary().getEmail());
        inputFieldView.requestFocus();
        // Two checks run in order: empty text sets the required error, and text without '@' sets
        // the invalid error. For example, "" fails as required, "bob" fails as invalid, and "@"
        // alone passes.
        inputFieldView.setValidator(s -> {
            if (s.isEmpty()) {
                inputFieldView.setErrorText(getString(R.string.change_email_required));
                return false;
            }

            if (s.indexOf('@') < 0) {
                inputFieldView.setErrorText(getString(R.string.change_email_invalid));
                return false;
            }

            return true;
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Resume a pending update request that survived a configuration change
        if (observableCache.get(OBSERVABLE_CACHE_KEY) != null) {
            // The password is read only when nothing is cached. Here a call is cached, so null is
            // passed and the stored request, built earlier with the password, is reused.
            updateEmailAddress(null);
        }
    }

    private void showAuthenticationDialog() {
        FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment.Builder(appPreferences).build();
        // Request code 247 routes the dialog's result back to onActivityResult, which starts the
        // update with the returned password.
        dialogFragment.setTargetFragment(this, 247);
        dialogFragment.show(getFragmentManager(), FingerprintDialogFragment.TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 247) {
            // Results with any other request code get only the superclass handling.
            updateEmailAddress(data.getStringExtra("password"));
        }
    }

    private void updateEmailAddress(String password) {
        // Shown on every call, including the resume from onStart; the subscriber's first callback
        // below hides it.
        ProgressDialogFragment.show(this, null, getString(R.string.please_wait), false, "dialog_progress");

        Observable<Response<ResponseBody>> call =
                observableCache.get(OBSERVABLE_CACHE_KEY);

        // A fresh request is built only when no call is cached. cache() runs the API call once and
        // replays its result to later subscribers instead of sending the request again.
        if (call == null) {
            UpdateEmailRequest updateEmailRequest = new UpdateEmailRequest(getNewEmailAddress());
            updateEmailRequest.setPassword(password);

            Observable<Response<ResponseBody>> updateEmailCall =
                    fenreVelWrapper
                            .getMyFenreVelApi()
                            .updateEmailAddressRx(updateEmailRequest)
                            .compose(new RxUtil.APICallTransformer<>())
                            .cache();

            // Stored before subscribing, so if the fragment stops mid-call, onStart finds the call
            // and subscribes again for the replayed result.
            observableCache.cache(OBSERVABLE_CACHE_KEY, updateEmailCall);
            call = updateEmailCall;
        }

        // The subscription is disposed at STOP, but a cached observable keeps its upstream call
        // running when subscribers leave, so a later onStart still gets the outcome.
        call.compose(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(new RxUtil.APICallSubscriber2<>(
                        () -> {
                            // Removing the entry makes the next Save build a new request rather
                            // than replay this one.
                            observableCache.remove(OBSERVABLE_CACHE_KEY);
                            hideProgressDialog();
                        },
                        (response) -> showSuccessMessage(),
                        (response, error) -> ErrorManager
                                .INSTANCE
                                .handleWrapperApiError(
                                        fenreVelWrapper,
                                        response,
                                        error,
                                        getToolBarActivity()
                                )
                ));
    }

    private void showSuccessMessage() {
        KeyboardUtil.hideKeyboard(getActivity(), inputFieldView);

        UpdateEmailSuccessDialogFragment dialog = UpdateEmailSuccessDialogFragment.newInstance(getNewEmailAddress());
        // Request code 251 targets this fragment; the dialog's own onDismiss finishes the
        // activity.
        dialog.setTargetFragment(this, 251);
        dialog.show(getFragmentManager(), "success_dialog");
    }

    private void closeFragment() {
        // When the fragment is no longer attached, getActivity() is null and nothing happens.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public boolean contentsCustomised() {
        String newEmailAddress = getNewEmailAddress();

        // Only text that differs from the address the field starts with counts as customised.
        return !newEmailAddress.equals(sessionManager.getSummary().getEmail());
    }

    @Override
    public String getSaveActionLabel() {
        return getString(R.string.update_action_label);
    }

    @Override
    public String getDiscardConfirmationMessage() {
        return getString(R.string.discard_changes);
    }

    @Override
    public String getDiscardActionLabel() {
        return getString(R.string.discard);
    }

    @Override
    public void onSaveClicked() {
        inputFieldView.validate();
        // validate() answers nothing: an address the field's validator refuses shows its error and goes no further.
        if (inputFieldView.getValidator() != null && !inputFieldView.getValidator().invoke(getNewEmailAddress())) {
            // The validator has just set its error text for this input, so showError follows it.
            inputFieldView.showError();
            return;
        }

        // If the user hasn't changed their address or just saved it despite it not changing,
        // no change is required - simply close the fragment.
        if (sessionManager.getSummary().getEmail().equals(getNewEmailAddress())) {
            closeFragment();
        } else {
            // Authentication comes first; the update itself starts from onActivityResult.
            showAuthenticationDialog();
        }
    }

    @Instrumented
    public static class UpdateEmailSuccessDialogFragment extends DialogFragment implements TraceFieldInterface {
        private static final String BUNDLE_NEW_EMAIL_ADDRESS = "newEmailAddress";

        public static UpdateEmailSuccessDialogFragment newInstance(String newEmailAddress) {
            UpdateEmailSuccessDialogFragment dialogFragment = new UpdateEmailSuccessDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString(BUNDLE_NEW_EMAIL_ADDRESS, newEmailAddress);
            dialogFragment.setArguments(arguments);

            return dialogFragment;
        }

        @Override
        public void _nr_setTrace(Trace trace) {
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // A missing or null address stops creation with IllegalStateException rather than
            // showing a message without it.
            String newEmailAddress = getArguments().getString(BUNDLE_NEW_EMAIL_ADDRESS);

            if (newEmailAddress == null) {
                throw new IllegalStateException("Expected bundle key BUNDLE_NEW_EMAIL_ADDRESS to exist.");
            }

            String message = String.format(getString(R.string.change_email_success_message), newEmailAddress);
            Spannable spannable = new SpannableString(message);

            // Bolds the first occurrence of the address; the end index is that start plus the
            // address length. The next span does the same for the word IMPORTANT.
            spannable.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    message.indexOf(newEmailAddress),
                    message.indexOf(newEmailAddress) + newEmailAddress.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );

            spannable.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    message.indexOf("IMPORTANT"),
                    message.indexOf("IMPORTANT") + "IMPORTANT".length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );


            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(R.string.change_email_success_title);
            builder.setMessage(spannable);
            // A null listener means OK only dismisses; closing the activity happens in onDismiss.
            builder.setPositiveButton(R.string.button_ok, null);

            AlertDialog dialog = builder.create();
            // Outside touches are ignored, so the user leaves through OK or back, and both reach
            // onDismiss.
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);

            // Any dismissal ends the flow with RESULT_OK, skipped only when the dialog is no
            // longer attached.
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }
}
