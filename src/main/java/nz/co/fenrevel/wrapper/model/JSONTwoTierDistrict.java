/*
 * A mutable holder for a district id and name, with a getter and a setter for each. The no-arg
 * constructor leaves the id at 0 and the name null.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A district of a region.
 */
@Instrumented
public class JSONTwoTierDistrict {

    int districtId;
    String name;

    public JSONTwoTierDistrict() {
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
