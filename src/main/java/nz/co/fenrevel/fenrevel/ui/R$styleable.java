/*
 * Attribute data for OverflowLinearLayout, read through a TypedArray when the view parses its XML
 * attributes.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
    /**
     * Position of layoutOrientation within the one-entry array below.
     */
    public static final int OverflowLinearLayout_layoutOrientation = 0;
    public static final int[] OverflowLinearLayout = {2130969501};
}
