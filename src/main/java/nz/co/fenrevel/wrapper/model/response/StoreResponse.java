/*
 * Holds one page of stores with the total count, the page number and the page size, and is typed
 * as a BaseSearchResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Store;

/**
 * A page of stores.
 */
@Instrumented
public class StoreResponse implements BaseSearchResponse {

    int totalCount;
    int page;
    int pageSize;
    /**
     * Jackson maps the JSON key "List", with a capital L, to this field.
     */
    @JsonProperty("List")
    List<Store> list;

    public StoreResponse() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Store> getList() {
        return list;
    }
}
