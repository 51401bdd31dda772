package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A Java interface that matches the signature of {@link TotalFeeEpoxyModel_}.
 */
@Instrumented
public interface TotalFeeEpoxyModelBuilder {

  /**
   * String-keyed id; implementations forward it so the same key always yields the same id.
   */
  TotalFeeEpoxyModelBuilder id(CharSequence key);

  TotalFeeEpoxyModelBuilder titleText(String titleText);

  TotalFeeEpoxyModelBuilder valueText(String valueText);

  /**
   * All three texts take part in equals and hashCode, so changing any one rebinds the row.
   */
  TotalFeeEpoxyModelBuilder balanceText(String balanceText);
}
