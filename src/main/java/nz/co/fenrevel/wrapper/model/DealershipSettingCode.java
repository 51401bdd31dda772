package nz.co.fenrevel.wrapper.model;

/**
 * The settings a dealership can have.
 */
public enum DealershipSettingCode {
    Unknown,
    TradeInEnquiryStatus
}
