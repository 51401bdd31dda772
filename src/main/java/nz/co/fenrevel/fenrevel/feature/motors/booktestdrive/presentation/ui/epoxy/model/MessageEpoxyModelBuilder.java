/*
 * Declares chainable setters for a free-text message row with its hint and change callback, each
 * returning the builder so calls can be chained.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Instrumented
public interface MessageEpoxyModelBuilder {
  MessageEpoxyModelBuilder idWithKey(CharSequence key);

  MessageEpoxyModelBuilder message(String message);

  MessageEpoxyModelBuilder hintResId(int hintResId);

  MessageEpoxyModelBuilder onMessageChanged(Function1<? super String, Unit> onMessageChanged);
}
