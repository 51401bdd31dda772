/*
 * Callback given the activity and the error message when an error response has HTTP status 401 and
 * login prompting is still enabled.
 */
package nz.co.fenrevel.fenrevel.manager.wrapper;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Deprecated
@Instrumented
public interface LoginAction {
    void call(@NonNull Activity activity, @NonNull String errorMessage);
}
