/*
 * Single-method contract for presenting an already prepared error message; implemented by the
 * dialog, snackbar and toast actions.
 */
package nz.co.fenrevel.fenrevel.manager.wrapper;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Deprecated
@Instrumented
public interface WrapperErrorAction {
    void show(@NonNull String errorMessage);
}
