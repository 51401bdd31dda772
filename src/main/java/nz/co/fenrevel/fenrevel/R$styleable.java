/*
 * Lists, for each custom styleable, the int attribute resource IDs that views pass to
 * obtainStyledAttributes; an attribute's position in its array is the index used to read it from
 * the resulting TypedArray.
 */
package nz.co.fenrevel.fenrevel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
    /**
     * Within every array the IDs are sorted in ascending order, which obtainStyledAttributes
     * requires, so a new ID must go in at its sorted position, and the indices after it shift.
     */
    public static final int[] DropdownMenu = new int[] { 2130969149, 2130969481 };

    public static final int[] ExpandableLinearLayout = new int[] { 2130969164, 2130969481, 2130970362 };

    public static final int[] ExpandableRadioButton = new int[] { 2130969160, 2130969161, 2130969162, 2130969163 };

    /**
     * GenericCell and MyFenreVelCell share three attribute IDs, so the same XML attribute appears
     * at different indices in each array.
     */
    public static final int[] GenericCell = new int[] { 2130968578, 2130968733, 2130969071, 2130969073, 2130969390, 2130969393, 2130970236 };

    public static final int[] MediaPagerAbstractComposeView = new int[] { 2130970073 };

    public static final int[] MovingCirclesView = new int[] { 2130968850, 2130968851 };

    public static final int[] MyFenreVelCell = new int[] { 2130969018, 2130969073, 2130969393, 2130970236 };

    public static final int[] RatingView = new int[] { 2130969395, 2130969716, 2130969947 };

    public static final int[] ScrollRatioBehavior_Params = new int[] { 2130969957, 2130969983 };

    public static final int[] Stepper = new int[] { 2130969236, 2130969844 };

    /**
     * ToggleableRadioGroup and ToggleableTextInput share two IDs; the second shared ID is at index
     * 1 here but at index 2 in ToggleableTextInput.
     */
    public static final int[] ToggleableRadioGroup = new int[] { 2130968816, 2130970362 };

    public static final int[] ToggleableTextInput = new int[] { 2130968816, 2130969370, 2130970362 };
}
