/*
 * Holds one generated dimension resource id as a compile-time int constant.
 */
package nz.co.fenrevel.common.recyclerview;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Generated resource ids.
 */
@Instrumented
public final class R$dimen {
    public static final int margin_element = 2131166236;
}
