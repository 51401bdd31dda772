/*
 * Creates the SnackbarErrorActionHandler that MemberProfileModule builds from a
 * WrapperErrorManager. create captures the module and an error-manager provider. get resolves the
 * provider and passes both to the static helper, which runs the module method and rejects a null
 * result.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.memberprofile.ui.SnackbarErrorActionHandler;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;

@Instrumented
public final class MemberProfileModule_ProvideSnackbarErrorActionHandlerFactory implements Factory<SnackbarErrorActionHandler> {
  private final MemberProfileModule module;

  private final Provider<WrapperErrorManager> errorManagerProvider;

  private MemberProfileModule_ProvideSnackbarErrorActionHandlerFactory(MemberProfileModule module,
      Provider<WrapperErrorManager> errorManagerProvider) {
    this.module = module;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SnackbarErrorActionHandler get() {
    // The error manager is resolved here rather than in create, so it is not obtained until a
    // handler is first requested.
    return provideSnackbarErrorActionHandler(module, errorManagerProvider.get());
  }

  public static MemberProfileModule_ProvideSnackbarErrorActionHandlerFactory create(
      MemberProfileModule module, Provider<WrapperErrorManager> errorManagerProvider) {
    return new MemberProfileModule_ProvideSnackbarErrorActionHandlerFactory(module, errorManagerProvider);
  }

  public static SnackbarErrorActionHandler provideSnackbarErrorActionHandler(
      MemberProfileModule instance, WrapperErrorManager errorManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSnackbarErrorActionHandler(errorManager));
  }
}
