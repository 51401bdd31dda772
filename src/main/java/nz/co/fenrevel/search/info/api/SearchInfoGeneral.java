package nz.co.fenrevel.search.info.api;

import nz.co.fenrevel.wrapper.model.response.SearchResponse;

/**
 * The general (keyword and category) search.
 */
public interface SearchInfoGeneral extends SearchInfo<SearchResponse> {
}
