package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface OtherDetailsEpoxyModelBuilder {
  /**
   * @param key Sets a custom unique ID that is used to identify this model in diffing.
   *            
   */
  OtherDetailsEpoxyModelBuilder id(CharSequence key);

  OtherDetailsEpoxyModelBuilder onEditDescription(
      Function1<? super String, Unit> onEditDescription);

  OtherDetailsEpoxyModelBuilder otherDescription(String otherDescription);

  /**
   * True shows the error state for the description.
   */
  OtherDetailsEpoxyModelBuilder showError(boolean showError);

  OtherDetailsEpoxyModelBuilder canEdit(boolean canEdit);
}
