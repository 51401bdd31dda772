/*
 * Binds the view_selector_button layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The parent then serves as the binding's root, and
 * bind requires it to contain both the reset ImageButton and the view Button.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class ViewSelectorButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton resetButton;

  @NonNull
  public final Button viewButton;

  private ViewSelectorButtonBinding(@NonNull View rootView, @NonNull ImageButton resetButton,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This method takes no attachToParent flag because the layout is always attached to parent, so
   * parent cannot be null.
   */
  @NonNull
  public static ViewSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent, so bind
    // searches parent itself.
    inflater.inflate(R.layout.view_selector_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectorButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id holding the missing ID for the error message;
    // resetButton is checked first.
    missingId: {
      id = R.id.resetButton;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new ViewSelectorButtonBinding(rootView, resetButton, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
