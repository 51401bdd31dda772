/*
 * Assigns each of the property landing fragment's six injected dependencies to its field, through
 * one static method per field. Each method only sets its field and none depends on another, so
 * their order does not matter. All must have run before the fragment reads any of them, since the
 * Kotlin side declares them lateinit.
 */
package nz.co.fenrevel.propertyhome.ui.landing;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher;
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;

/**
 * Sets the property landing fragment's injected fields directly, so the fields must stay
 * non-private.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyLandingFragment_MembersInjector {
  // Assigning the field directly works because a Kotlin lateinit property exposes its backing
  // field with the property's own visibility, which is public here.
  public static void injectLeakListener(PropertyLandingFragment instance,
      PropertyLandingLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectRemoteConfig(PropertyLandingFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  // The factory must be in place before the fragment's viewModel is first read, since the lazy
  // delegate calls the factory at that point.
  public static void injectViewModelFactory(PropertyLandingFragment instance,
      ViewModelFactory<PropertyHomePageViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHomeownerOnboardingManager(PropertyLandingFragment instance,
      HomeownerOnboardingManager homeownerOnboardingManager) {
    instance.homeownerOnboardingManager = homeownerOnboardingManager;
  }

  public static void injectConversationalSearchLauncher(PropertyLandingFragment instance,
      ConversationalSearchLauncher conversationalSearchLauncher) {
    instance.conversationalSearchLauncher = conversationalSearchLauncher;
  }

  public static void injectPoiOnboardingManager(PropertyLandingFragment instance,
      POIOnboardingManager poiOnboardingManager) {
    instance.poiOnboardingManager = poiOnboardingManager;
  }
}
