package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link CourierToggleEpoxyModel_}.
 */
@Instrumented
public interface CourierToggleEpoxyModelBuilder {

    /**
     * @param key the value returned by {@link com.airbnb.epoxy.EpoxyModel#id()} for this model
     */
    CourierToggleEpoxyModelBuilder id(CharSequence key);

    /**
     * The callback receives the new toggle value as a Boolean.
     */
    CourierToggleEpoxyModelBuilder onModeSelected(
        Function1<? super Boolean, Unit> onModeSelected);

    /**
     * The toggle state and isBodyText both affect equality, and with it rebinds.
     */
    CourierToggleEpoxyModelBuilder isToggleOn(boolean isToggleOn);

    /**
     * The builder uses the "is" prefix, while the superclass setter is setBodyText.
     */
    CourierToggleEpoxyModelBuilder isBodyText(boolean isBodyText);

    CourierToggleEpoxyModelBuilder titleText(String titleText);
}
