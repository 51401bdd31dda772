/*
 * Shared base for the question-and-answer fragments: it injects a session manager and an API
 * wrapper, keeps a hasToppedUp flag across recreation, and offers two dialogs for balance
 * problems. showTopUpDialog lets the user open the top-up screen with request code 100.
 * onActivityResult sets hasToppedUp when a result with that same code comes back as OK.
 * showFastFingersDialog first reloads the account summary behind a progress dialog, then shows
 * either the top-up dialog or a "too quick" message, depending on the balance. Subclasses supply,
 * through getAction, the action text that the top-up dialog shows.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

import kotlin.Unit;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.dialog.TopUpDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.TopUpRequestDialogListener;
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.DelayedProgressDialog;
import nz.co.fenrevel.view.qa.BaseQAElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public abstract class BaseQAFragment extends RxFragment implements BaseQAElement {

    @State
    boolean hasToppedUp;

    @Inject
    SessionManager sessionManager;

    @Inject
    FenreVelWrapper wrapper;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Puts back the hasToppedUp value written by onSaveInstanceState, so a top-up confirmed
        // before recreation is still known afterwards.
        StateSaver.restoreInstanceState(this, savedInstance);

        // Get the application component and create a listing component for this fragment, then
        // inject
        DaggerInjectionUtil.getApplicationComponent(requireActivity())
                .getListingComponentBuilder()
                .build()
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code confirmTopUp uses; any other code, or a result that is not OK,
        // leaves hasToppedUp unchanged. Nothing in this class sets it back to false.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            hasToppedUp = true;
        }
    }

    @Override
    public void showTopUpDialog(final boolean authenticated) {
        final String action = getAction();

        final TopUpRequestDialogListener listener = new TopUpRequestDialogListener() {
            @Override
            public void cancelTopUp() {
            }

            @Override
            public void confirmTopUp() {
                final Intent topUpIntent = new Intent(getActivity(),
                        TopUpAccountActivity.class);
                // Started from the host activity with request code 100, the value onActivityResult
                // checks for.
                requireActivity().startActivityForResult(topUpIntent,
                        100);
            }
        };
        TopUpDialog.newTopUpInstance(getActivity(), action, !authenticated, false, listener,
                sessionManager.getSummary())
                .show(requireFragmentManager(), "genericDialog");
    }

    @Override
    public void showFastFingersDialog(final boolean authenticated) {
        // Both reload callbacks cancel this dialog, so it is dismissed whichever way the reload
        // ends.
        final DelayedProgressDialog progressDialog = new DelayedProgressDialog(getActivity());
        sessionManager.reloadSummary(0L, summary -> {
            progressDialog.cancelDialog();

            // Only a balance below zero, e.g. -5, reopens the top-up dialog; zero or more, e.g. 0,
            // shows the error_topup_too_quick message instead.
            if (summary.getBalance() < 0) {
                showTopUpDialog(authenticated);
            } else {
                GenericDialog.newInstance(requireActivity(), GenericDialog.DialogType.OK, "",
                                getString(R.string.error_topup_too_quick))
                        .show(requireFragmentManager(), "genericDialog");
            }
            // The callbacks are Kotlin function types, so when written in Java each one must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, (response, throwable) -> {
            // Assumes the host is a BaseFenreVelActivity; any other host throws ClassCastException
            // here.
            ErrorManager.INSTANCE.handleWrapperApiError(wrapper, response, throwable,
                    (BaseFenreVelActivity) requireActivity(), null,
                    error -> progressDialog.cancelDialog(), "");
            return Unit.INSTANCE;
        });
        // Scheduled last, once both callbacks that cancel it have been handed to reloadSummary.
        progressDialog.scheduleDialog();
    }

    /**
     * Text passed to TopUpDialog as the action the user was attempting; must not be null.
     */
    @NonNull
    protected abstract String getAction();

}
