/*
 * Integer view IDs that the binding classes in this package pass to findChildViewById to locate
 * each child of the config item layouts.
 */
package nz.co.fenrevel.remoteconfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int configKeyTextView = 2131362546;
    public static final int descriptionTextView = 2131362813;
    /**
     * expiryChips is the ID of the included chips container, while expiryDateChip is the chip
     * inside it that ConfigExpiryChipsBinding looks up.
     */
    public static final int expiryChips = 2131363096;
    public static final int expiryDateChip = 2131363098;
    public static final int featureFlagBadge = 2131363122;
    public static final int guideline = 2131363373;
    public static final int metadataContainer = 2131363985;
    public static final int titleTextView = 2131365292;
    public static final int valueContainer = 2131365436;
    public static final int valueDateButton = 2131365437;
    public static final int valueSwitch = 2131365438;
    public static final int valueTextView = 2131365439;
}
