/*
 * Finds the layout's required children by id once and holds them as typed fields, so callers never
 * look them up again. inflate builds the view tree without attaching it, adds it to the parent
 * itself when asked, and passes the root to bind. bind also works on a view that is already
 * inflated. It returns a binding only when every required child exists; otherwise it throws,
 * naming the first id it failed to find.
 */
package nz.co.fenrevel.feature.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.feature.account.R;

/**
 * Binds account_details_fragment: the included account toolbar above the compose view that draws
 * the details screen.
 */
public final class AccountDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AccountToolbarBinding toolbarLayout;

  private AccountDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull AccountToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. With attachToParent true the parent must be non-null, since
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.account_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block lets the message below
    // name exactly the view that was missing.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The toolbar is an included layout, found as a View and bound by its own binding class.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AccountToolbarBinding binding_toolbarLayout = AccountToolbarBinding.bind(toolbarLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AccountDetailsFragmentBinding((LinearLayout) rootView, composeView,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
