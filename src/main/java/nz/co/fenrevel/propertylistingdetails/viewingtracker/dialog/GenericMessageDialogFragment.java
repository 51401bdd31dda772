/*
 * Alert dialog with a title, a message and one button that dismisses it. The texts travel in the
 * arguments Bundle, so they are rebuilt from there when the dialog is recreated. A null button
 * label falls back to the string resource button_ok. _nr_trace holds whatever trace is passed to
 * _nr_setTrace, as New Relic's TraceFieldInterface requires.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.propertylistingdetails.R;

@Instrumented
public class GenericMessageDialogFragment extends DialogFragment implements TraceFieldInterface {

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE_BUTTON = "positive_button";

    @NonNull
    public static DialogFragment newInstance(String title, @NonNull String message) {
        // Passes a null label, which selects the default button text.
        return newInstance(title, message, null);
    }

    @NonNull
    public static DialogFragment newInstance(String title, @NonNull String message, String positiveButtonLabel) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putString(POSITIVE_BUTTON, positiveButtonLabel);

        GenericMessageDialogFragment fragment = new GenericMessageDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must come from newInstance.
        String title = getArguments().getString(TITLE);
        String message = getArguments().getString(MESSAGE);
        String positiveButtonLabel = getArguments().getString(POSITIVE_BUTTON);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message)
                                                                             .setTitle(title).setPositiveButton(
                        positiveButtonLabel == null ? getString(R.string.button_ok) : positiveButtonLabel, (dialogInterface, i) -> dismiss());
        return builder.create();
    }

    @Override
    public void onStart() {
        // onStart and onStop only delegate to the superclass.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
