package nz.co.fenrevel.search.api.config;

/**
 * Property search settings that the search screens read. Kotlin callers read the setting as the
 * property isMultiRegionSearchEnabled; implementations override the method.
 */
public interface PropertySearchConfig {
    boolean isMultiRegionSearchEnabled();
}
