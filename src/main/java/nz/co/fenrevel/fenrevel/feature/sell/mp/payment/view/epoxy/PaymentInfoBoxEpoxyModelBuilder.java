package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Instrumented
public interface PaymentInfoBoxEpoxyModelBuilder {
  /**
   * @param key Sets a custom unique ID that is used to identify this model in diffing.
   *            
   */
  PaymentInfoBoxEpoxyModelBuilder id(CharSequence key);

  PaymentInfoBoxEpoxyModelBuilder title(String title);

  PaymentInfoBoxEpoxyModelBuilder message(String message);

  PaymentInfoBoxEpoxyModelBuilder linkText(String linkText);

  /**
   * Called with no argument when the link is tapped.
   */
  PaymentInfoBoxEpoxyModelBuilder onLinkClicked(Function0<Unit> onLinkClicked);
}
