/*
 * Immutable wrapper holding the bank account id sent for a funds withdrawal, with no getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class WithdrawFundsRequest {
    @NonNull
    private final String bankAccountId;

    public WithdrawFundsRequest(@NonNull String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }
}
