/*
 * Binds one entry row whose LinearLayout root holds a Compose-hosting divider, an image and a text
 * view. inflate creates the row, optionally adds it to parent and hands the new root to bind. bind
 * finds the three children in order and throws naming the first missing ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ExchangeEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView, so its content comes from the caller's setContent call; the binding only
   * locates it.
   */
  @NonNull
  public final ComposeView bgCheckUpdateDivider;

  @NonNull
  public final ImageView entryImageView;

  @NonNull
  public final TextView entryTextView;

  private ExchangeEntryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bgCheckUpdateDivider, @NonNull ImageView entryImageView,
      @NonNull TextView entryTextView) {
    this.rootView = rootView;
    this.bgCheckUpdateDivider = bgCheckUpdateDivider;
    this.entryImageView = entryImageView;
    this.entryTextView = entryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand only when attachToParent is true. A caller
    // that adds it elsewhere passes false, and parent then only shapes its layout params.
    View root = inflater.inflate(R.layout.exchange_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeEntryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgCheckUpdateDivider;
      ComposeView bgCheckUpdateDivider = ViewBindings.findChildViewById(rootView, id);
      if (bgCheckUpdateDivider == null) {
        break missingId;
      }

      id = R.id.entryImageView;
      ImageView entryImageView = ViewBindings.findChildViewById(rootView, id);
      if (entryImageView == null) {
        break missingId;
      }

      id = R.id.entryTextView;
      TextView entryTextView = ViewBindings.findChildViewById(rootView, id);
      if (entryTextView == null) {
        break missingId;
      }

      return new ExchangeEntryLayoutBinding((LinearLayout) rootView, bgCheckUpdateDivider,
          entryImageView, entryTextView);
    }
    // On failure, id names the first absent view. For example, it is R.id.entryImageView when the
    // divider exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
