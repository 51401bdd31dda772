/*
 * Builds a ForgotPasswordViewModelFactory from a map that links each ViewModel class to a provider
 * of it. create only stores the map provider, and each get() reads the current map and passes it
 * to newInstance, so every call returns a new factory.
 */
package nz.co.fenrevel.forgotpassword;

import androidx.lifecycle.ViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@Instrumented
public final class ForgotPasswordViewModelFactory_Factory
    implements Factory<ForgotPasswordViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ForgotPasswordViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ForgotPasswordViewModelFactory get() {
    // The map is fetched on every call rather than kept, so whether entries are shared between
    // factories depends on the scope of the map binding.
    return newInstance(creatorsProvider.get());
  }

  public static ForgotPasswordViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ForgotPasswordViewModelFactory_Factory(creatorsProvider);
  }

  public static ForgotPasswordViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ForgotPasswordViewModelFactory(creators);
  }
}
