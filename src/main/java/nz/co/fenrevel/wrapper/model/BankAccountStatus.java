package nz.co.fenrevel.wrapper.model;

/**
 * Whether a bank account can be used, or still needs verifying; the API sends the name.
 */
public enum BankAccountStatus {
    UNKNOWN,
    ENABLED,
    VERIFICATION_REQUIRED,
    DISABLED
}
