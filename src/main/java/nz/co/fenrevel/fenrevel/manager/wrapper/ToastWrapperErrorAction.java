/*
 * Shows each error message as a long toast using the context given at construction. The object
 * keeps that context for its whole lifetime, so an activity passed here stays referenced as long
 * as this object does.
 */
package nz.co.fenrevel.fenrevel.manager.wrapper;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Deprecated
@Instrumented
public class ToastWrapperErrorAction implements WrapperErrorAction {
    @NonNull
    private final Context context;

    public ToastWrapperErrorAction(@NonNull Context context, int duration) {
        this.context = context;
    }

    @Override
    public void show(@NonNull String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }
}
