/*
 * Sets the sold listing details fragment's injected dependencies, one static method per field.
 * Each method writes the value it is given straight into the matching field, with no null check
 * and no state of its own. The methods must run before the fragment reads its lateinit fields,
 * which it first does in onCreate, and the fragment's onAttach runs its component's inject for
 * that purpose.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;

/**
 * Sets the sold listing details fragment's injected fields directly, so the fields must stay
 * non-private.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldListingDetailsFragment_MembersInjector {
  // The factory is typed to the details view model, matching the fragment's field exactly, so no
  // cast is needed.
  public static void injectViewModelFactory(SoldListingDetailsFragment instance,
      ViewModelFactory<SoldListingDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationProvider(SoldListingDetailsFragment instance,
      PropertySoldNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectPhotoViewer(SoldListingDetailsFragment instance,
      PhotoViewer photoViewer) {
    instance.photoViewer = photoViewer;
  }

  public static void injectLoginNavigator(SoldListingDetailsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectEngagementManagerProvider(SoldListingDetailsFragment instance,
      EngagementManagerProvider engagementManagerProvider) {
    instance.engagementManagerProvider = engagementManagerProvider;
  }

  public static void injectReviewPromptProvider(SoldListingDetailsFragment instance,
      ReviewPromptProvider reviewPromptProvider) {
    instance.reviewPromptProvider = reviewPromptProvider;
  }

  // A plain String, stored as given. The fragment puts it into the feedback email body.
  public static void injectAppVersion(SoldListingDetailsFragment instance, String appVersion) {
    instance.appVersion = appVersion;
  }
}
