/*
 * Holds references to an error banner's MaterialButton, ImageView, inner LinearLayout and
 * FadingTextView, all found beneath a LinearLayout root. inflate creates the tree from its layout
 * resource and defers to bind. bind looks up the four ids in order and either returns the complete
 * binding or throws a NullPointerException naming the first absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShoppingCartErrorBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRemoveItems;

  @NonNull
  public final ImageView imageViewCartErrorIcon;

  /**
   * Typed as LinearLayout, so the view with this id must be one, or the assignment from
   * findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutErrors;

  /**
   * The layout must declare the FadingTextView class from the common component package at this id
   * for the typed lookup to succeed.
   */
  @NonNull
  public final FadingTextView textViewErrors;

  private CellShoppingCartErrorBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRemoveItems, @NonNull ImageView imageViewCartErrorIcon,
      @NonNull LinearLayout layoutErrors, @NonNull FadingTextView textViewErrors) {
    this.rootView = rootView;
    this.buttonRemoveItems = buttonRemoveItems;
    this.imageViewCartErrorIcon = imageViewCartErrorIcon;
    this.layoutErrors = layoutErrors;
    this.textViewErrors = textViewErrors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingCartErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the root when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_shopping_cart_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingCartErrorBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonRemoveItems;
      MaterialButton buttonRemoveItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveItems == null) {
        break missingId;
      }

      id = R.id.imageViewCartErrorIcon;
      ImageView imageViewCartErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCartErrorIcon == null) {
        break missingId;
      }

      id = R.id.layoutErrors;
      LinearLayout layoutErrors = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrors == null) {
        break missingId;
      }

      id = R.id.textViewErrors;
      FadingTextView textViewErrors = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrors == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must also be a LinearLayout for this
      // cast.
      return new CellShoppingCartErrorBannerBinding((LinearLayout) rootView, buttonRemoveItems,
          imageViewCartErrorIcon, layoutErrors, textViewErrors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
