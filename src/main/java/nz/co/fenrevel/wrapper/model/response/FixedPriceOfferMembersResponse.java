package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.Member;

/**
 * The members a fixed price offer can go to: bidders and watchers.
 */
@Instrumented
public class FixedPriceOfferMembersResponse extends GenericResponse {

    List<Member> bidders;
    List<Member> watchers;

    public FixedPriceOfferMembersResponse() {
    }

    public List<Member> getBidders() {
        return bidders;
    }

    public List<Member> getWatchers() {
        return watchers;
    }
}
