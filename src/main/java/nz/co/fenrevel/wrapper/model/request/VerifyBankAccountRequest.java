/*
 * Immutable wrapper holding the code sent to verify a bank account, with no getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class VerifyBankAccountRequest {
    @NonNull
    private final String verificationCode;

    public VerifyBankAccountRequest(@NonNull String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
