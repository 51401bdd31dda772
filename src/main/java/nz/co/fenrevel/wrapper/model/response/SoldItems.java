/*
 * Holds one page of sold items with the total count, the page number and the page size, each
 * returned unchanged by its getter.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.SoldItem;

/**
 * A page of the member's sold items.
 */
@Instrumented
public class SoldItems {

    int totalCount;
    int page;
    int pageSize;
    /**
     * Jackson fills this field from the JSON key "List", with a capital L.
     */
    @JsonProperty("List")
    List<SoldItem> list;

    public SoldItems() {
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

    public List<SoldItem> getList() {
        return list;
    }
}
