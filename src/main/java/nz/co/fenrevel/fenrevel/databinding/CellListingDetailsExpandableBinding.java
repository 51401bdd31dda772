/*
 * Binds the expandable text cell: bind takes a view tree that is already inflated, finds its
 * button, layout and text views by id, and wraps them together with the given root. Construction
 * goes only through bind, with a caller-supplied view. The root is kept as a plain View with no
 * cast, so it may be of any view type. The first missing child stops binding with a
 * NullPointerException that names its id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.fenrevel.R;

/** ViewBinding implementation for cell_listing_details_expandable.xml layout. */
@Instrumented
public final class CellListingDetailsExpandableBinding implements ViewBinding {
  /**
   * Stored as View with no cast, so any root type is accepted.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageButton expandCollapseButton;

  @NonNull public final LinearLayout expandCollapseLayout;

  @NonNull public final TextView expandCollapseText;

  /**
   * expandableText and expandableTextView are separate lookups with different ids, expandable_text
   * and expandableTextView; only the second is typed as the ExpandableTextView widget.
   */
  @NonNull public final TextView expandableText;

  @NonNull public final ExpandableTextView expandableTextView;

  private CellListingDetailsExpandableBinding(@NonNull View rootView,
      @NonNull ImageButton expandCollapseButton, @NonNull LinearLayout expandCollapseLayout,
      @NonNull TextView expandCollapseText, @NonNull TextView expandableText,
      @NonNull ExpandableTextView expandableTextView) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.expandCollapseLayout = expandCollapseLayout;
    this.expandCollapseText = expandCollapseText;
    this.expandableText = expandableText;
    this.expandableTextView = expandableTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be already inflated. The five lookups run in field order, and the first
   * miss exits the block.
   */
  @NonNull
  public static CellListingDetailsExpandableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.expand_collapse_button;
      ImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.expand_collapse_layout;
      LinearLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.expand_collapse_text;
      TextView expandCollapseText = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseText == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.expandableTextView;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      // rootView is passed through as given, since no particular root type is required.
      return new CellListingDetailsExpandableBinding(rootView, expandCollapseButton,
          expandCollapseLayout, expandCollapseText, expandableText, expandableTextView);
    }
    // Resolves the last tried id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
