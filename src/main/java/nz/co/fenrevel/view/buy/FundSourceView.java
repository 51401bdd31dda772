/*
 * Display model for one funding source, built from a FundSource either through fromModel or
 * through the full constructor. It holds on to the source object, so the verification checks read
 * that object's status at call time, while the verification code date is captured once at
 * creation. equals and hashCode use only the source type and id, so title, selection and the new
 * flag do not affect equality.
 */
package nz.co.fenrevel.view.buy;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.BankAccountStatus;
import nz.co.fenrevel.wrapper.model.FundSource;

@Instrumented
public class FundSourceView {
    private final FundSource.Type type;
    private final long id;
    private final String logo;
    private final String title;
    private final String subtitle;
    private final boolean selected;
    /**
     * The only non-final field; setIsNew changes it after construction.
     */
    private boolean newlyCreated;
    private final Date verificationCodeCreationDate;

    private final FundSource fundSource;

    @NonNull
    public static FundSourceView fromModel(@NonNull FundSource fundSource,
                                           boolean isSelected) {
        // The creation date is kept only for VERIFICATION_REQUIRED or ENABLED sources; for any
        // other status it is stored as null.
        boolean usesVerificationDate = fundSource.getVerificationStatus() == BankAccountStatus.VERIFICATION_REQUIRED ||
                fundSource.getVerificationStatus() == BankAccountStatus.ENABLED;

        Date verificationCodeCreationDate = usesVerificationDate ? fundSource.getVerificationCodeCreationDate() : null;
        // fromModel always starts with newlyCreated false, and uses the label as the title and the
        // masked account number as the subtitle.
        return new FundSourceView(fundSource.getType(), fundSource.getId(), fundSource.getLogo(),
                fundSource.getLabel(), fundSource.getMaskedAccountNumber(), isSelected, false,
                verificationCodeCreationDate, fundSource);
    }

    public FundSourceView(FundSource.Type type, long id, String logo, @NonNull String title,
                          @NonNull String subtitle, boolean selected, boolean newlyCreated, Date verificationCreationDate, FundSource fundSource) {
        this.type = type;
        this.id = id;
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.newlyCreated = newlyCreated;
        this.verificationCodeCreationDate = verificationCreationDate;
        this.fundSource = fundSource;
    }

    public FundSource.Type getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public @NonNull String getTitle() {
        return title;
    }

    public @NonNull String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isNew() {
        return newlyCreated;
    }

    public void setIsNew(boolean isNew) {
        this.newlyCreated = isNew;
    }

    /**
     * True when verification applies but no code date is held. For example, status ENABLED with a
     * null creation date gives true, and once a date is present it gives false.
     */
    public boolean pendingVerification() {
        return requiresVerification() && getVerificationCodeCreationDate() == null;
    }

    public boolean requiresVerification() {
        // Gives false when the constructor received no FundSource, whatever type and id the view
        // holds.
        return fundSource != null && (fundSource.getVerificationStatus() == BankAccountStatus.VERIFICATION_REQUIRED ||
                fundSource.getVerificationStatus() == BankAccountStatus.ENABLED);
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        FundSourceView other = (FundSourceView) obj;
        // Only type and id are compared; because of the getClass check, an instance of a subclass
        // never equals an instance of this class.
        return type == other.getType() && id == other.getId();
    }

    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        // Folds the 64-bit id into an int by XOR of its high and low halves, the way Long.hashCode
        // does, so the hash stays consistent with type-and-id equality.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }
}
