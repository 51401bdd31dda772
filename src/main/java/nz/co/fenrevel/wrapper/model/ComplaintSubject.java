package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A subject a member can complain about: its id (a word such as "AppFeedback", sent back as a
 * complaint's SubjectId) and the text shown for it.
 */
@Instrumented
public class ComplaintSubject {

    String subjectId;
    String description;

    public ComplaintSubject() {
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getDescription() {
        return description;
    }
}
