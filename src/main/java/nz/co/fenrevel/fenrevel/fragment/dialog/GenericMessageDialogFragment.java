/*
 * Shows a one-button alert with a title, a message and an optional button label. newInstance
 * stores these values in the fragment's argument Bundle under fixed keys, so they survive the
 * fragment being recreated. onCreateDialog reads them back under the same keys and builds an
 * AlertDialog from them. When no label was given, the button falls back to the app's OK string.
 */
package nz.co.fenrevel.fenrevel.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public class GenericMessageDialogFragment extends DialogFragment implements TraceFieldInterface {

    /**
     * Holds the trace handed in through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @NonNull
    public static DialogFragment newInstance(final String title, @NonNull String message) {
        // Passes a null button label, which onCreateDialog replaces with the OK string.
        return newInstance(title, message, null);
    }

    @NonNull
    public static DialogFragment newInstance(final String title, @NonNull String message, String positiveButtonText) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreateDialog. A null title or label is stored
        // as null.
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_button", positiveButtonText);
        DialogFragment fragment = new GenericMessageDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance. A fragment created without them would throw
        // a NullPointerException here.
        final String title = getArguments().getString("title");
        final String message = getArguments().getString("message");
        final String positiveText = getArguments().getString("positive_button");
        // The positive button only dismisses the dialog and sends no result back to the caller.
        Dialog dialog = new AlertDialog.Builder(getActivity()).setMessage(message)
                .setTitle(title)
                .setPositiveButton(
                        positiveText == null? getString(R.string.button_ok): positiveText,
                        (dialogInterface, i) -> dismiss())
                .create();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
