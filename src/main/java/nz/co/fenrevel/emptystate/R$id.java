/*
 * Holds four int view id constants, named for an empty state's action, body, image and title.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int empty_state_action=0x7f0a04a6;
    public static final int empty_state_body=0x7f0a04a7;
    public static final int empty_state_image=0x7f0a04a8;
    public static final int empty_state_title=0x7f0a04ab;
}
