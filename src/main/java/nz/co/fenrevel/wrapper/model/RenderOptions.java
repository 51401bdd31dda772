package nz.co.fenrevel.wrapper.model;

/**
 * What a listing's page may show, as the API lists it for the listing.
 */
public enum RenderOptions {
    None,
    CanDisplayContactDetails
}
