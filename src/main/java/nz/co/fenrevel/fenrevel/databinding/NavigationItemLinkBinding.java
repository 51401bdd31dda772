/*
 * Binds a navigation link row: a LinearLayout root holding an icon ImageView and a value TextView.
 * bind finds both children by id and builds the binding, or throws naming the first id it could
 * not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class NavigationItemLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextView itemValueTextview;

  private NavigationItemLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageview, @NonNull TextView itemValueTextview) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.itemValueTextview = itemValueTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is checked before the text view, so if both are absent the error names
    // icon_imageview.
    missingId: {
      id = R.id.icon_imageview;
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.item_value_textview;
      TextView itemValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTextview == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a LinearLayout.
      return new NavigationItemLinkBinding((LinearLayout) rootView, iconImageview,
          itemValueTextview);
    }
    // Turns the failed numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
