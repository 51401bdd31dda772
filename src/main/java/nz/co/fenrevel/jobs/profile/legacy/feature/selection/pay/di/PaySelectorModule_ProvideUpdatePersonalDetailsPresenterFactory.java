/*
 * Builds pay selector presenters on demand. create wraps a pay value manager provider. Each get
 * call pulls a manager from that provider and passes it to the module's provider method, which
 * returns the presenter after a non-null check.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.PaySelectorPresenter;
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager;

@Instrumented
public final class PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory implements Factory<PaySelectorPresenter> {
  private final Provider<PayValueManager> payValueManagerProvider;

  private PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory(
      Provider<PayValueManager> payValueManagerProvider) {
    this.payValueManagerProvider = payValueManagerProvider;
  }

  @Override
  public PaySelectorPresenter get() {
    // The provider is asked again on every call, so whether presenters share one manager depends
    // on what that provider returns.
    return provideUpdatePersonalDetailsPresenter(payValueManagerProvider.get());
  }

  public static PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory create(
      Provider<PayValueManager> payValueManagerProvider) {
    return new PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory(payValueManagerProvider);
  }

  public static PaySelectorPresenter provideUpdatePersonalDetailsPresenter(
      PayValueManager payValueManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // here, so the null never reaches the dialog.
    return Preconditions.checkNotNullFromProvides(PaySelectorModule.provideUpdatePersonalDetailsPresenter(payValueManager));
  }
}
