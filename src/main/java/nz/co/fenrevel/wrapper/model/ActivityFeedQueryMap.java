/*
 * Fills a string-keyed map through Builder, which writes a last-read event ID under
 * last_read_event_id and a filter label under filter.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * A QueryMap class used to filter activity feed calls.
 */
@Instrumented
public class ActivityFeedQueryMap extends HashMap<String, Object> {
    @SuppressWarnings("unused")
    public enum Filter {
        ALL("All"),
        BROWSE("Browse"),
        TASK("Task");

        /**
         * The label stored as the filter value, for example "Task" for TASK, so the map holds the
         * label and not the constant name.
         */
        private String stringValue;

        Filter(String s) {
            stringValue = s;
        }
    }

    public static final class Builder {
        /**
         * One map per builder; setting the same key twice keeps only the last value.
         */
        ActivityFeedQueryMap instance = new ActivityFeedQueryMap();

        @NonNull
        public Builder setLastReadEventId(long id) {
            instance.put("last_read_event_id", id);
            return this;
        }

        @NonNull
        public Builder setFilter(@NonNull Filter filter) {
            instance.put("filter", filter.stringValue);
            return this;
        }

        /**
         * Returns the builder's own map rather than a copy, so setter calls made on this builder
         * afterwards still change the returned map.
         */
        public ActivityFeedQueryMap build() {
            return instance;
        }
    }
}
