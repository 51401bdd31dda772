package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Store

/**
 * A member's public profile: who they are, their store and whether the viewer saved them.
 */
@Instrumented
public class MemberResponse extends GenericResponse {

    Member member;
    String firstName;
    String photo;
    String occupation;
    String biography;
    String quote;
    Store store;
    String favouriteId;

    public MemberResponse() {
    }

    public Member getMember() {
        return member;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getBiography() {
        return biography;
    }

    public String getQuote() {
        return quote;
    }

    public Store getStore() {
        return store;
    }

    public String getFavouriteId() {
        return favouriteId;
    }
}
