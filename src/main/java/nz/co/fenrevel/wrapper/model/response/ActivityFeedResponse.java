/*
 * One page of the activity feed as read from the API, with read and scroll markers given as event
 * ids; only getters are offered.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;

/**
 * The member's activity feed as the API sends it.
 */
@Instrumented
public class ActivityFeedResponse extends nz.co.fenrevel.wrapper.model.RootModel {

    String nextPage;
    /**
     * The API's key is the capitalised "List", which this maps onto list.
     */
    @JsonProperty("List")
    List<ActivityFeedEvent> list;
    /**
     * Primitive, so it reads 0 when absent, while the boxed scrollPositionEventId below stays
     * null.
     */
    long lastReadEventId;
    Long scrollPositionEventId;
    int newEventCount;

    public ActivityFeedResponse() {
    }

    public String getNextPage() {
        return nextPage;
    }

    public List<ActivityFeedEvent> getList() {
        return list;
    }

    public long getLastReadEventId() {
        return lastReadEventId;
    }

    public Long getScrollPositionEventId() {
        return scrollPositionEventId;
    }

    public int getNewEventCount() {
        return newEventCount;
    }
}
