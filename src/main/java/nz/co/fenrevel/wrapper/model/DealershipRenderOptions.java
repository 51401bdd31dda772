package nz.co.fenrevel.wrapper.model;

/**
 * What a dealership's part of a motors listing may show.
 */
public enum DealershipRenderOptions {
    None,
    CanRenderFinanceEnquiry
}
