/*
 * Declares the chainable setters a controller uses to configure a start button row: its string id,
 * its click callback and its title text, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface StartButtonEpoxyModelBuilder {
  StartButtonEpoxyModelBuilder id(CharSequence id);

  StartButtonEpoxyModelBuilder onStartListingClicked(Function0<Unit> onStartListingClicked);

  StartButtonEpoxyModelBuilder buttonTitle(String buttonTitle);
}
