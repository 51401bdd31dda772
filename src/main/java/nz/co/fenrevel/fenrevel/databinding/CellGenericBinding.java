/*
 * Binds a cell with eight required children: two divider Views, an inner ConstraintLayout, an
 * icon, three text lines and a switch from nz.norbenex. Its root is typed as a plain View, so bind
 * passes rootView to the constructor without a cast and accepts any root element type. bind looks
 * up each child in alphabetical order of field name and returns only after all eight are found.
 * Otherwise it throws, naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class CellGenericBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns View and callers needing layout
   * methods must cast it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDividerView;

  /**
   * contentLayout is a child found by id and is distinct from rootView, so a layout change that
   * merges it into the root would make its lookup fail.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView tertiaryTextView;

  @NonNull
  public final View topDividerView;

  private CellGenericBinding(@NonNull View rootView, @NonNull View bottomDividerView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImageView,
      @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView,
      @NonNull Switch switchView, @NonNull TextView tertiaryTextView, @NonNull View topDividerView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.iconImageView = iconImageView;
    this.primaryTextView = primaryTextView;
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
  public static CellGenericBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Even the plain divider Views are required. If bottomDividerView and topDividerView are
      // both absent, the error names bottomDividerView, because it is checked first and the break
      // stops before topDividerView is reached.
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

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      // Switch here is nz.norbenex.Switch, not the platform widget; the layout must use that class
      // or the assignment fails.
      id = R.id.switchView;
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

      // No cast is made here; rootView goes through as it is, so this call cannot throw
      // ClassCastException for the root.
      return new CellGenericBinding(rootView, bottomDividerView, contentLayout, iconImageView,
          primaryTextView, secondaryTextView, switchView, tertiaryTextView, topDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
