/*
 * Base fragment that forwards attach and destroy to a DaggerFragmentDelegate named after the
 * concrete subclass. Subclasses reach the delegate's component through getComponent.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

@Instrumented
public abstract class DaggerFragment extends Fragment implements DaggerCallback, TraceFieldInterface {

    @NonNull
    private final DaggerFragmentDelegate<DaggerComponent> daggerFragmentDelegate =
        new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        daggerFragmentDelegate.onAttach(context);
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();

        // The delegate's onDestroy is skipped while the activity is changing configuration, and
        // runs only for a real destruction.
        if (!activity.isChangingConfigurations()) {
            daggerFragmentDelegate.onDestroy(activity);
        }

        super.onDestroy();
    }

    /**
     * Reads straight through to the delegate, so the component comes from the same delegate that
     * received onAttach.
     */
    public DaggerComponent getComponent() {
        return daggerFragmentDelegate.getComponent();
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
