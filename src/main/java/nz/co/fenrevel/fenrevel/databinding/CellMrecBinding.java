/*
 * Inflates and binds the cell_mrec layout: a frame root, an ad container frame and a placeholder
 * image. inflate builds the layout, attaches it when asked, then delegates to bind, which resolves
 * the two children and aliases the root as containerRelativeLayout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellMrecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adPlaceholderImageview;

  @NonNull
  public final FrameLayout containerRelativeLayout;

  private CellMrecBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView adPlaceholderImageview, @NonNull FrameLayout containerRelativeLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adPlaceholderImageview = adPlaceholderImageview;
    this.containerRelativeLayout = containerRelativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMrecBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // without adding the view. The view is added afterwards only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMrecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adPlaceholderImageview;
      ImageView adPlaceholderImageview = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholderImageview == null) {
        break missingId;
      }

      // The root itself serves as containerRelativeLayout, so this field and rootView are the same
      // FrameLayout.
      FrameLayout containerRelativeLayout = (FrameLayout) rootView;

      return new CellMrecBinding((FrameLayout) rootView, adContainer, adPlaceholderImageview,
          containerRelativeLayout);
    }
    // Only the ad container or placeholder lookup can lead here; the root alias needs no check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
