/*
 * Declares the chained setters for a header row with a toggle. Each setter returns the builder, so
 * calls such as id(key).header(text).isToggleOn(true) can be strung together. onToggle takes a
 * callback that receives a Boolean.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface HeaderToggleEpoxyModelBuilder {
  HeaderToggleEpoxyModelBuilder id(CharSequence key);

  HeaderToggleEpoxyModelBuilder onToggle(
      Function1<? super Boolean, Unit> onToggle);

  HeaderToggleEpoxyModelBuilder isToggleOn(boolean isToggleOn);

  HeaderToggleEpoxyModelBuilder canToggle(boolean canToggle);

  HeaderToggleEpoxyModelBuilder header(String header);
}
