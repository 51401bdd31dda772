/*
 * Immutable top-up request holding an amount as a two-decimal string, an optional fund source id
 * and the fund source type.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Locale;

import nz.co.fenrevel.wrapper.model.FundSource;

@Instrumented
public class TopUpPingAccountRequest {
    @NonNull
    private final String amount;
    private final Long fundSourceId;
    private final FundSource.Type fundSourceType;

    public TopUpPingAccountRequest(double amount, long fundSourceId, FundSource.Type fundSourceType) {
        // Zero is rejected outright, while a negative id is allowed and stored as null below.
        if (fundSourceId == 0) {
            throw new IllegalStateException("fundSourceId must be specified.");
        }

        // Locale.ROOT keeps a dot as the decimal separator; 12.5 becomes "12.50" and 3.456 rounds
        // to "3.46".
        this.amount = String.format(Locale.ROOT, "%.2f", amount);
        this.fundSourceId = fundSourceId > 0 ? fundSourceId : null;
        this.fundSourceType = fundSourceType;
    }
}
