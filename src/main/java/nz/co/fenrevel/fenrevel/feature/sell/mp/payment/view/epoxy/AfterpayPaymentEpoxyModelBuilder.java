package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nz.co.fenrevel.fenrevel.feature.sell.mp.payment.presentation.ComplexPaymentViewState;

@Instrumented
public interface AfterpayPaymentEpoxyModelBuilder {
  /**
   * @param key Sets a custom unique ID that is used to identify this model in diffing.
   *            
   */
  AfterpayPaymentEpoxyModelBuilder id(CharSequence key);

  /**
   * The callback receives an Integer, passed when an option is picked.
   */
  AfterpayPaymentEpoxyModelBuilder onOptionSelected(
      Function1<? super Integer, Unit> onOptionSelected);

  AfterpayPaymentEpoxyModelBuilder onUrlSelected(
      Function1<? super String, Unit> onUrlSelected);

  AfterpayPaymentEpoxyModelBuilder methodViewState(ComplexPaymentViewState methodViewState);
}
