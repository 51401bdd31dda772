/*
 * One plural string ID, read with getQuantityString, so the count picks the wording, for example 1
 * against 5 remaining.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals
{
    public static final int input_characters_remaining = 2131886106;
}
