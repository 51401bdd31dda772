/*
 * Carries one token string, set once at construction and kept with no getter or setter.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ActivateMembershipRequest {

    private String token;

    public ActivateMembershipRequest(@NonNull String token) {
        this.token = token;
    }
}
