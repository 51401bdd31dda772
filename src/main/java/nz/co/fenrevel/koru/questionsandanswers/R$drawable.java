/*
 * Holds a fixed int identifier for a drawable, referred to by name.
 */
package nz.co.fenrevel.koru.questionsandanswers;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int empty_state_qa = 2131231473;
}
