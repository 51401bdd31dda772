/*
 * The top level of a three-level tree: a locality id and name holding districts, each of which
 * holds suburbs. It has getters only, and the lists are returned as stored, not copied.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A region, its districts and their suburbs.
 */
@Instrumented
public class JSONThreeTierLocality {

    int localityId;
    String name;
    List<JSONThreeTierDistrict> districts;

    public JSONThreeTierLocality() {
    }

    public int getLocalityId() {
        return localityId;
    }

    public String getName() {
        return name;
    }

    public List<JSONThreeTierDistrict> getDistricts() {
        return districts;
    }
}
