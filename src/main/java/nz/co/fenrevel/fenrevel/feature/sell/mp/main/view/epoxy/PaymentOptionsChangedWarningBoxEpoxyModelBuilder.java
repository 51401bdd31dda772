/*
 * Chainable setters for a warning box model: an id, a title, a message, the link text and a
 * callback with no argument for clicks on that link, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface PaymentOptionsChangedWarningBoxEpoxyModelBuilder {
  PaymentOptionsChangedWarningBoxEpoxyModelBuilder id(CharSequence key);

  PaymentOptionsChangedWarningBoxEpoxyModelBuilder onLinkClicked(Function0<Unit> onLinkClicked);

  PaymentOptionsChangedWarningBoxEpoxyModelBuilder title(String title);

  PaymentOptionsChangedWarningBoxEpoxyModelBuilder message(String message);

  PaymentOptionsChangedWarningBoxEpoxyModelBuilder linkText(String linkText);
}
