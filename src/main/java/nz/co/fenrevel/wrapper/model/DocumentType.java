package nz.co.fenrevel.wrapper.model;

/**
 * The format of a shipping document (label, consignment note); the API sends the name.
 */
public enum DocumentType {
    UNKNOWN,
    PDF,
    PNG,
    ZPL
}
