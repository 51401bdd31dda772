/*
 * Holds an immutable bank account holder name and account number. Every instance records
 * acceptance of the terms and conditions, because the only constructor sets that flag.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AddBankAccountRequest {

    @NonNull
    private final String accountHolder;

    @NonNull
    private final String accountNumber;

    private final boolean hasAcceptedTermsAndConditions;

    public AddBankAccountRequest(@NonNull String accountHolder, @NonNull String accountNumber) {
        this.accountHolder = accountHolder;
        this.accountNumber = accountNumber;
        // This is fixed at true, so creating the request is the only step that marks the terms as
        // accepted.
        this.hasAcceptedTermsAndConditions = true;
    }
}
