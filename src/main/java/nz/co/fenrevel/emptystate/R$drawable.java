/*
 * Holds int drawable ids for two empty_state images and for no_photo images.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int empty_state_recommendations=0x7f0802f2;
    public static final int empty_state_search=0x7f0802f3;
    /**
     * Most no_photo ids come as a full and a small pair per name. The jobs pair is the exception:
     * its second id ends in small_no_background.
     */
    public static final int no_photo_jobs=0x7f0805fb;
    public static final int no_photo_jobs_small_no_background=0x7f0805fc;
    public static final int no_photo_marketplace=0x7f0805fd;
    public static final int no_photo_marketplace_small=0x7f0805fe;
    public static final int no_photo_motors=0x7f0805ff;
    public static final int no_photo_motors_small=0x7f080600;
    public static final int no_photo_property=0x7f080601;
    public static final int no_photo_property_small=0x7f080602;
    public static final int no_photo_services=0x7f080603;
    public static final int no_photo_services_small=0x7f080604;
}
