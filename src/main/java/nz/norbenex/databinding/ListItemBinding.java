/*
 * Binds the list item layout by inflating it straight into a caller-supplied parent and then
 * collecting twelve required views from that parent's children. Because inflate hands the parent
 * to bind, the parent itself becomes the root returned by getRoot, not a view created from the
 * layout. bind walks the ids in a fixed order and either builds the binding with every view
 * present or throws naming the first absent one. The fields are final and never reassigned after
 * the private constructor.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.R;
import nz.norbenex.Switch;

@Instrumented
public final class ListItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, so it can
   * contain views besides the list item's.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ImageView rightIconImageView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView tertiaryTextView;

  @NonNull
  public final View topDividerView;

  private ListItemBinding(@NonNull View rootView, @NonNull View bottomDividerView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView errorImageView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView,
      @NonNull ImageView iconImageView, @NonNull TextView primaryTextView,
      @NonNull ImageView rightIconImageView, @NonNull TextView secondaryTextView,
      @NonNull Switch switchView, @NonNull TextView tertiaryTextView,
      @NonNull View topDividerView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.errorImageView = errorImageView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.iconImageView = iconImageView;
    this.primaryTextView = primaryTextView;
    this.rightIconImageView = rightIconImageView;
    this.secondaryTextView = secondaryTextView;
    this.switchView = switchView;
    this.tertiaryTextView = tertiaryTextView;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with an exception named parent, instead of failing inside
    // the inflater or in bind, which searches the parent for the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // there is no attachToParent choice here and the views are always added.
    inflater.inflate(R.layout.list_item, parent);
    // bind receives parent, which is also what the attaching inflate call returns, so the lookups
    // run over all of parent's children.
    return bind(parent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.rightIconImageView;
      ImageView rightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImageView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.switchView;
      // The lookup is generic, so a view with this id that is not the app's nz.norbenex.Switch
      // type fails with ClassCastException on assignment rather than being treated as missing.
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tertiaryTextView;
      TextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      return new ListItemBinding(rootView, bottomDividerView, contentLayout, errorImageView,
          errorLayout, errorTextView, iconImageView, primaryTextView, rightIconImageView,
          secondaryTextView, switchView, tertiaryTextView, topDividerView);
    }
    // Only reached by a break; with twelve lookups in the order above, id names the earliest
    // missing view, for example bottomDividerView when both it and topDividerView are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
