/*
 * Binds the dialog_price_histogram layout, whose root is a NestedScrollView wrapping a
 * ComposeView, giving a dialog scrollable Compose content. inflate creates the root and passes it
 * to bind, which finds the ComposeView by id or throws a NullPointerException naming that id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class DialogPriceHistogramBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView, cast and stored a second time in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private DialogPriceHistogramBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView composeView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceHistogramBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the NestedScrollView rather than parent.
    View root = inflater.inflate(R.layout.dialog_price_histogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceHistogramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, as the child search never matches the
      // root; the cast throws ClassCastException for any other root type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new DialogPriceHistogramBinding((NestedScrollView) rootView, composeView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
