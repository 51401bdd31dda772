package nz.co.fenrevel.wrapper.model;

/**
 * Who would provide the finance of an estimate.
 */
public enum FinanceType {
    UNKNOWN,
    DEALER_FINANCE,
    CONSUMER_FINANCE
}
