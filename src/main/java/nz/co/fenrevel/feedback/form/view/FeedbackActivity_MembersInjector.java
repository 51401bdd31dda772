package nz.co.fenrevel.feedback.form.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feedback.form.viewmodel.FeedbackViewModel;

/**
 * Assigns the feedback activity's injected field directly, so the field must stay visible from
 * this package.
 */
@Instrumented
public final class FeedbackActivity_MembersInjector {
  public static void injectViewModelFactory(FeedbackActivity instance,
      ViewModelFactory<FeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
