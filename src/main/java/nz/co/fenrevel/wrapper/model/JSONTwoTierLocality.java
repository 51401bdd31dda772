/*
 * A mutable holder for a locality id, a name and a list of JSONTwoTierDistrict entries.
 * setDistricts stores the list it is given and getDistricts returns that same list, so a change
 * made through either reference shows in both.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * A region and its districts, as the localities endpoint sends them.
 */
@Instrumented
public class JSONTwoTierLocality {

    int localityId;
    String name;
    List<JSONTwoTierDistrict> districts;

    public JSONTwoTierLocality() {
    }

    public int getLocalityId() {
        return localityId;
    }

    public void setLocalityId(int localityId) {
        this.localityId = localityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JSONTwoTierDistrict> getDistricts() {
        return districts;
    }

    public void setDistricts(List<JSONTwoTierDistrict> districts) {
        this.districts = districts;
    }
}
