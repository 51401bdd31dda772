/*
 * Attribute ID array for SelectorButton, plus the index of each attribute within it.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
    public static final int SelectorButton_android_text = 1;
    public static final int SelectorButton_android_textColor = 0;
    public static final int SelectorButton_resetSrc = 2;
    public static final int SelectorButton_selectedColour = 3;
    /**
     * Sorted ascending: two framework IDs with the 0x01 prefix come before two app IDs with the
     * 0x7F prefix, and index 0 picks 16842904.
     */
    public static final int[] SelectorButton = {16842904, 16843087, 2130969963, 2130970025};
}
