/*
 * Fetches one page of a member's feedback without waiting for the reply.
 */
package nz.co.fenrevel.fenrevel.manager;

import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.util.FeedbackFilter;

public final class MembershipManager {

    /**
     * The request is queued on the shared wrapper's membership API, and the reply goes to an
     * EventCallback tagged with pageTag, not back to the caller.
     */
    public static void retrieveFeedback(Integer memberId, FeedbackFilter filter, Integer pageNumber, String pageTag) {
        Wrapper.getSingleton()
                .getMembershipApi()
                .retrieveFeedback(memberId, filter, pageNumber)
                .enqueue(new EventCallback<>(pageTag));
    }

}
