package nz.co.fenrevel.wrapper.model.response;

/**
 * A body that a search returns (listings, stores ...), as the search infos produce it.
 */
public interface BaseSearchResponse {
}
