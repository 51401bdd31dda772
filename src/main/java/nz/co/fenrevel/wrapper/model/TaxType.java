package nz.co.fenrevel.wrapper.model;

/**
 * The tax a price may include. The API numbers them in this order (0 is NZ, 1 is AU), and Jackson
 * also reads the names.
 */
public enum TaxType {
    NZ,
    AU
}
