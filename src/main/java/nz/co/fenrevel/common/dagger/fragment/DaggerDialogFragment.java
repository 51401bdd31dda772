/*
 * Base dialog fragment that hands its attach and destroy events to a DaggerFragmentDelegate named
 * after the concrete subclass. It builds a dialog whose window lays out behind the system bars on
 * Android 11 and later, and resizes for the soft keyboard on older versions. The delegate hears of
 * destruction only when the activity is not changing configuration.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

@Instrumented
public abstract class DaggerDialogFragment extends DialogFragment implements DaggerCallback, TraceFieldInterface {

    /**
     * Built in a field initializer, so getClass() already returns the concrete subclass, and that
     * subclass's simple name is what the delegate receives.
     */
    @NonNull
    private final DaggerFragmentDelegate<DaggerComponent> daggerFragmentDelegate =
        new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        daggerFragmentDelegate.onAttach(context);
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();

        // Skipped while the activity is being recreated, for example on rotation, so the
        // delegate's onDestroy runs only for a real destruction.
        if (!activity.isChangingConfigurations()) {
            daggerFragmentDelegate.onDestroy(activity);
        }

        super.onDestroy();
    }

    @NonNull
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+ (SDK 30)
                dialog.getWindow().setDecorFitsSystemWindows(false);
            } else {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        return dialog;
    }

    public Trace _nr_trace;

    public void _nr_setTrace(Trace param1Trace) {
        try {
            this._nr_trace = param1Trace;
        } catch (Exception exception) {}

    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }
}
