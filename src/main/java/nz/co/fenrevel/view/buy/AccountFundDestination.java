/*
 * Copies a FundDestination into the fields a view shows for a bank account: id, display label,
 * masked account number, logo URL, whether verification is required, and when a verification code
 * was created. Every field is final and is set once in the constructor.
 */
package nz.co.fenrevel.view.buy;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.wrapper.model.BankAccountStatus;
import nz.co.fenrevel.wrapper.model.FundDestination;

@Instrumented
public class AccountFundDestination {

    private final long id;
    private final @NonNull String label;
    private final @NonNull String accountNumberLabel;
    private final boolean requiresVerification;
    private final Date verificationCodeCreationDate;
    private final @NonNull String imageUrl;

    public AccountFundDestination(@NonNull FundDestination destination) {
        this.id = destination.getBankAccountId();
        // When StringUtil.emptyString reports the destination's label as empty, the bank name is
        // shown instead.
        this.label = StringUtil.emptyString(destination.getLabel()) ? destination.getBankName() : destination.getLabel();
        this.accountNumberLabel = destination.getMaskedAccountNumber();
        // Only VERIFICATION_REQUIRED counts here, so ENABLED gives false, unlike FundSourceView,
        // which treats ENABLED as needing verification too.
        this.requiresVerification = destination.getStatus() == BankAccountStatus.VERIFICATION_REQUIRED;
        // Kept whatever the status, so a date can be present even when requiresVerification() is
        // false.
        this.verificationCodeCreationDate = destination.getVerificationCodeCreationDate();
        this.imageUrl = destination.getLogo();
    }

    public long getId() {
        return id;
    }

    public @NonNull
    String getLabel() {
        return label;
    }

    public @NonNull
    String getAccountNumberLabel() {
        return accountNumberLabel;
    }

    public @NonNull
    String getImageUrl() {
        return imageUrl;
    }

    public boolean requiresVerification() {
        return requiresVerification;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }
}
