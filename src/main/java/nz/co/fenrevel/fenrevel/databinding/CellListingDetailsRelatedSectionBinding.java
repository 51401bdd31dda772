/*
 * Binds the related-listings section under a LinearLayout root: a label, an empty-state text, a
 * RecyclerView and a show-all button. inflate creates the layout and passes it to bind, which
 * finds the children in order and throws on the first one missing. The root is held twice,
 * privately as root for getRoot and publicly as rootView, and both fields hold the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsRelatedSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView detailLabelTextView;

  @NonNull
  public final TextView noRelatedListingsTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same LinearLayout as root, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton showAllButton;

  private CellListingDetailsRelatedSectionBinding(@NonNull LinearLayout root,
      @NonNull TextView detailLabelTextView, @NonNull TextView noRelatedListingsTextView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull MaterialButton showAllButton) {
    this.root = root;
    this.detailLabelTextView = detailLabelTextView;
    this.noRelatedListingsTextView = noRelatedListingsTextView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CellListingDetailsRelatedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here and attachment happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_listing_details_related_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsRelatedSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailLabelTextView;
      TextView detailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLabelTextView == null) {
        break missingId;
      }

      id = R.id.noRelatedListingsTextView;
      TextView noRelatedListingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRelatedListingsTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the showAllButton lookup. A root that is not a LinearLayout throws
      // ClassCastException even when showAllButton is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.showAllButton;
      MaterialButton showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      // rootView and rootView_ are the same view cast twice, which is why root and rootView end up
      // identical.
      return new CellListingDetailsRelatedSectionBinding((LinearLayout) rootView, detailLabelTextView, noRelatedListingsTextView, recyclerView, rootView_, showAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
