/*
 * Adds a member id and a suggestion string to the shared outcome fields; deserialisation fills
 * both, as the class has no setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The member id of a member name.
 */
@Instrumented
public class MemberIdForNicknameResponse extends GenericResponse {

    int memberId;
    String suggestion;

    public MemberIdForNicknameResponse() {
    }

    public int getMemberId() {
        return memberId;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
