package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.JobSkill;

/**
 * The outcome of adding a skill to a job profile.
 */
@Instrumented
public class AddSkillResponse extends GenericResponse {

    JobSkill skill;

    public AddSkillResponse() {
    }

    public JobSkill getSkill() {
        return skill;
    }
}
