package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Builds a ForgotPasswordRepository on each get() by passing the current FenreVelWrapper into the
 * module's provides method. Nothing is cached here, so any reuse has to come from the scope of the
 * binding.
 */
@Instrumented
public final class ForgotPasswordModule_ProvideRepositoryFactory
    implements Factory<ForgotPasswordRepository> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private ForgotPasswordModule_ProvideRepositoryFactory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    // The wrapper is resolved again on every call, so a repository gets whatever instance the
    // wrapper provider hands out at that moment.
    return provideRepository(wrapperProvider.get());
  }

  public static ForgotPasswordModule_ProvideRepositoryFactory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ForgotPasswordModule_ProvideRepositoryFactory(wrapperProvider);
  }

  /**
   * Proxies {@link ForgotPasswordModule#provideRepository(FenreVelWrapper)}.
   */
  public static ForgotPasswordRepository provideRepository(FenreVelWrapper wrapper) {
    // Throws if the module method returns null, so a null never reaches an injection site as a
    // repository.
    return Preconditions.checkNotNullFromProvides(
        ForgotPasswordModule.provideRepository(wrapper));
  }
}
