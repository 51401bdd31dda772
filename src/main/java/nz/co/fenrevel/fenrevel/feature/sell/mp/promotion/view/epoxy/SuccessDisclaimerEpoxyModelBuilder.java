/*
 * Declares chainable setters for a success-disclaimer list model; each returns the builder, so
 * callers can set the id, texts, link and click callback in one expression.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Java interface that matches the signature of {@link SuccessDisclaimerEpoxyModel_}.
 */
@Instrumented
public interface SuccessDisclaimerEpoxyModelBuilder {

  SuccessDisclaimerEpoxyModelBuilder id(CharSequence key);

  SuccessDisclaimerEpoxyModelBuilder discountMessage(String discountMessage);

  SuccessDisclaimerEpoxyModelBuilder hasSuccessFeeValue(boolean hasSuccessFeeValue);

  SuccessDisclaimerEpoxyModelBuilder headingTitle(String headingTitle);

  SuccessDisclaimerEpoxyModelBuilder bodyText(String bodyText);

  SuccessDisclaimerEpoxyModelBuilder linkText(String linkText);

  SuccessDisclaimerEpoxyModelBuilder linkUrl(String linkUrl);

  /**
   * Takes a Kotlin no-argument callback that yields Unit, so a Java lambda passed here must return
   * Unit.INSTANCE.
   */
  SuccessDisclaimerEpoxyModelBuilder onLinkClick(
      Function0<Unit> onLinkClick);
}
