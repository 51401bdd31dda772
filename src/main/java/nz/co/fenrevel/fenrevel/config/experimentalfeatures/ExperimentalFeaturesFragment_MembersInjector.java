/*
 * Fills an ExperimentalFeaturesFragment's view-model factory and remote-config fields from outside
 * the class. Each method sets one field and checks nothing, so the caller decides what gets
 * stored.
 */
package nz.co.fenrevel.fenrevel.config.experimentalfeatures;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;

@Instrumented
public final class ExperimentalFeaturesFragment_MembersInjector {
  public static void injectViewModelFactory(ExperimentalFeaturesFragment instance,
      ViewModelFactory<ExperimentalFeaturesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(ExperimentalFeaturesFragment instance, RemoteConfig config) {
    instance.config = config;
  }
}
