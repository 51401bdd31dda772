package nz.co.fenrevel.wrapper.model;

/**
 * What a search result attribute shows; the API sends the name.
 */
public enum SearchResultAttributeType {
    UNKNOWN,
    Location,
    Odometer,
    FuelType
}
