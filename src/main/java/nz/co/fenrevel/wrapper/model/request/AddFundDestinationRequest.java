/*
 * Holds an immutable account number, holder name and optional label. The constructor takes the
 * number first and the holder second, the reverse of AddBankAccountRequest.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AddFundDestinationRequest {

    @NonNull
    private final String accountNumber;

    @NonNull
    private final String accountHolder;

    private final String bankAccountLabel;

    public AddFundDestinationRequest(@NonNull String accountNumber,
                                     @NonNull String accountHolder,
                                     String bankAccountLabel) {
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.bankAccountLabel = bankAccountLabel;
    }
}
