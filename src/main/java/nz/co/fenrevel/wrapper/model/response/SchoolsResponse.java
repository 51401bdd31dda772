package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.School;

/**
 * The schools near a property.
 */
@Instrumented
public class SchoolsResponse extends GenericResponse {

    List<School> schools;

    public SchoolsResponse() {
    }

    public List<School> getSchools() {
        return schools;
    }
}
