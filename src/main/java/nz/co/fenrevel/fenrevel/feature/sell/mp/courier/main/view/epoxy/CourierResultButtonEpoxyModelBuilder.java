package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link CourierResultButtonEpoxyModel_}.
 */
@Instrumented
public interface CourierResultButtonEpoxyModelBuilder {

    /**
     * @param key the value returned by {@link com.airbnb.epoxy.EpoxyModel#id()} for this model
     */
    CourierResultButtonEpoxyModelBuilder id(CharSequence key);

    /**
     * The title text counts in equals and hashCode; the click callback counts only by presence.
     */
    CourierResultButtonEpoxyModelBuilder titleText(String titleText);

    /**
     * The callback takes no arguments; the clicked model is identified by where it was registered.
     */
    CourierResultButtonEpoxyModelBuilder onResultClicked(
        Function0<Unit> onResultClicked);
}
