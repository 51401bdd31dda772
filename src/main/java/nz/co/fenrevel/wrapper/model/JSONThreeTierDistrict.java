/*
 * A plain holder for a district id, a name and a suburb list, with getters only. With no setters,
 * the fields can be set only by direct or reflective field access.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A district of a region, with its suburbs.
 */
@Instrumented
public class JSONThreeTierDistrict {

    int districtId;
    String name;
    List<JSONThreeTierSuburb> suburbs;

    public JSONThreeTierDistrict() {
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }

    public List<JSONThreeTierSuburb> getSuburbs() {
        return suburbs;
    }
}
