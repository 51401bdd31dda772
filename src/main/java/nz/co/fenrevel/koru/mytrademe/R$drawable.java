/*
 * Holds int identifiers for drawable resources as named constants, so callers can refer to an
 * image by name rather than by number. The class has no methods or state beyond these final
 * fields, and it carries the New Relic agent's @Instrumented marker.
 */
package nz.co.fenrevel.koru.mytrademe;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int empty_state_draft = 2131231463;
    public static final int empty_state_lost = 2131231468;
    public static final int empty_state_selling = 2131231476;
    public static final int empty_state_sold = 2131231477;
    public static final int empty_state_unsold = 2131231479;
    public static final int empty_state_won = 2131231481;
    public static final int ic_gallery = 2131231796;
    public static final int ic_list = 2131231842;
    public static final int no_photo_jobs = 2131232251;
    public static final int no_photo_marketplace = 2131232253;
    public static final int no_photo_motors = 2131232255;
    public static final int no_photo_property = 2131232257;
    public static final int no_photo_services = 2131232259;
    public static final int tag_16 = 2131232560;
}
