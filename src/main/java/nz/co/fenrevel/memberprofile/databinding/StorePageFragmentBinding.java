/*
 * Gives typed access to the views of a store page layout whose root is a LinearLayout. bind looks
 * up two text views and a toolbar under the given root by resource id. It wraps the toolbar in its
 * own ToolbarStandardBinding and passes all of them to the private constructor. If any lookup
 * finds nothing, it throws rather than returning a partial binding.
 */
package nz.co.fenrevel.memberprofile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.memberprofile.R;

@Instrumented
public final class StorePageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storePageContentTextView;

  @NonNull
  public final TextView storePageHeadingTextView;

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
    // Holds the id of the last looked-up view so a missing one can be reported.
    int id;
    // Each null lookup breaks out of this labelled block with id still holding the id just
    // searched, so only a complete set of views reaches the return.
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
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      // The cast requires the root passed in to be a LinearLayout; any other view type fails here
      // with a ClassCastException.
      return new StorePageFragmentBinding((LinearLayout) rootView, storePageContentTextView,
          storePageHeadingTextView, binding_toolbar);
    }
    // The numeric id is turned into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
