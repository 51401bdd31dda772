/*
 * A plain holder for a suburb id and name. adjacentSuburbs is a public field with no getter and is
 * read and written directly.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A suburb of a district.
 */
@Instrumented
public class JSONThreeTierSuburb {

    int suburbId;
    String name;
    public java.util.List<Integer> adjacentSuburbs;

    public JSONThreeTierSuburb() {
    }

    public int getSuburbId() {
        return suburbId;
    }

    public String getName() {
        return name;
    }
}
