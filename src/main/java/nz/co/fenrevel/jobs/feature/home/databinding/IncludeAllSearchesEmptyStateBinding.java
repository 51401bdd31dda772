/*
 * Gives typed access to the buttons and the container inside the all-searches empty-state include.
 * It binds an already inflated view and has no inflate method of its own. bind checks four
 * children in the order written and throws a NullPointerException naming the first one that is
 * absent. FragmentMySearchesBinding.bind calls it with the view it finds under the
 * allSearchesEmptyView id.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class IncludeAllSearchesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton loginCta;

  @NonNull
  public final LinearLayout mySearchesNotLoggedInContainer;

  @NonNull
  public final MaterialButton registerCta;

  @NonNull
  public final MaterialButton startSearchingCta;

  private IncludeAllSearchesEmptyStateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton loginCta, @NonNull LinearLayout mySearchesNotLoggedInContainer,
      @NonNull MaterialButton registerCta, @NonNull MaterialButton startSearchingCta) {
    this.rootView = rootView;
    this.loginCta = loginCta;
    this.mySearchesNotLoggedInContainer = mySearchesNotLoggedInContainer;
    this.registerCta = registerCta;
    this.startSearchingCta = startSearchingCta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAllSearchesEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the value assigned just before the lookup that returned null, which is
    // the value reported below.
    missingId: {
      id = R.id.loginCta;
      MaterialButton loginCta = ViewBindings.findChildViewById(rootView, id);
      if (loginCta == null) {
        break missingId;
      }

      id = R.id.mySearchesNotLoggedInContainer;
      LinearLayout mySearchesNotLoggedInContainer = ViewBindings.findChildViewById(rootView, id);
      if (mySearchesNotLoggedInContainer == null) {
        break missingId;
      }

      id = R.id.registerCta;
      MaterialButton registerCta = ViewBindings.findChildViewById(rootView, id);
      if (registerCta == null) {
        break missingId;
      }

      id = R.id.startSearchingCta;
      MaterialButton startSearchingCta = ViewBindings.findChildViewById(rootView, id);
      if (startSearchingCta == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a ScrollView
      // fails with ClassCastException only when the layout is otherwise complete.
      return new IncludeAllSearchesEmptyStateBinding((ScrollView) rootView, loginCta,
          mySearchesNotLoggedInContainer, registerCta, startSearchingCta);
    }
    // getResourceName turns the failing id into its resource name before it goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
