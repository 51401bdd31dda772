/*
 * Wraps an already-inflated ad cell whose root is a FrameLayout, giving typed access to its ad
 * layout, its NativeAdView and its placeholder. The private constructor leaves bind as the only
 * way to build one. bind looks up each required child by ID in a fixed order and wraps the two
 * included layouts in their own binding classes. It throws a NullPointerException naming the first
 * ID it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardNativeAdCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdCompactBinding adLayout;

  @NonNull
  public final NativeAdView nativeContentAdView;

  @NonNull
  public final NativeAdPlaceholderCompactBinding placeholderInclude;

  private CellSearchcardNativeAdCompactBinding(@NonNull FrameLayout rootView,
      @NonNull NativeAdCompactBinding adLayout, @NonNull NativeAdView nativeContentAdView,
      @NonNull NativeAdPlaceholderCompactBinding placeholderInclude) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.nativeContentAdView = nativeContentAdView;
    this.placeholderInclude = placeholderInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The labelled block lets each failed lookup jump to the error path with id still holding the ID
   * being searched for. For example, if adLayout is found but nativeContentAdView is not, id is
   * R.id.nativeContentAdView at the break.
   */
  @NonNull
  public static CellSearchcardNativeAdCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeAdCompactBinding binding_adLayout = NativeAdCompactBinding.bind(adLayout);

      id = R.id.nativeContentAdView;
      NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeContentAdView == null) {
        break missingId;
      }

      id = R.id.placeholderInclude;
      View placeholderInclude = ViewBindings.findChildViewById(rootView, id);
      if (placeholderInclude == null) {
        break missingId;
      }
      NativeAdPlaceholderCompactBinding binding_placeholderInclude = NativeAdPlaceholderCompactBinding.bind(placeholderInclude);

      // The root is cast only after all three lookups succeed, so a missing ID is reported before
      // a root that is not a FrameLayout could raise a ClassCastException.
      return new CellSearchcardNativeAdCompactBinding((FrameLayout) rootView, binding_adLayout,
          nativeContentAdView, binding_placeholderInclude);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
