/*
 * Binds a store page layout whose LinearLayout root holds heading and content TextViews plus an
 * included standard toolbar. bind() looks the views up in the order content, heading, toolbar,
 * stops at the first missing one and reports its resource name, then binds the toolbar's own
 * children through ToolbarStandardBinding before building the object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class StorePageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storePageContentTextView;

  @NonNull
  public final TextView storePageHeadingTextView;

  /**
   * A nested binding for the included toolbar layout, not a raw View, so callers reach the
   * toolbar's children through it.
   */
  @NonNull
  public final ToolbarStandardBinding toolbar;

  private StorePageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storePageContentTextView, @NonNull TextView storePageHeadingTextView,
      @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.storePageContentTextView = storePageContentTextView;
    this.storePageHeadingTextView = storePageHeadingTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storePageContentTextView;
      TextView storePageContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (storePageContentTextView == null) {
        break missingId;
      }

      id = R.id.storePageHeadingTextView;
      TextView storePageHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (storePageHeadingTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all three outer lookups succeeded; any failure raised inside
      // ToolbarStandardBinding.bind comes from that class, not from the missingId path below.
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new StorePageFragmentBinding((LinearLayout) rootView, storePageContentTextView,
          storePageHeadingTextView, binding_toolbar);
    }
    // Reached only through a break; id still names the lookup that returned null, for example
    // R.id.toolbar when content and heading exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
