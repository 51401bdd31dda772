/*
 * Gives CreateBasicProfileActivity its web view provider and view model factory by writing the
 * fields directly; both must be set before the activity reads viewModel or opens a link.
 */
package nz.co.fenrevel.common.registration.basicprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel;

@Instrumented
public final class CreateBasicProfileActivity_MembersInjector {
  public static void injectWebViewProvider(CreateBasicProfileActivity instance,
      WebViewProvider webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  public static void injectViewModelFactory(CreateBasicProfileActivity instance,
      CreateBasicProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
