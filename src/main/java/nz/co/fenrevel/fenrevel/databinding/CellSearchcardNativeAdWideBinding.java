/*
 * Wraps an already-inflated ad card rooted in a MaterialCardView, giving typed access to the
 * included ad layout, the NativeAdView and a plain FrameLayout for placeholder content. bind finds
 * the three children by ID in order and wraps only the ad layout in a nested binding. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardNativeAdWideBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NativeAdWideBinding adLayout;

  @NonNull
  public final NativeAdView nativeContentAdView;

  /**
   * Held as a raw FrameLayout rather than a nested binding class, so anything inside it is reached
   * through the view itself.
   */
  @NonNull
  public final FrameLayout placeholderContainer;

  private CellSearchcardNativeAdWideBinding(@NonNull MaterialCardView rootView,
      @NonNull NativeAdWideBinding adLayout, @NonNull NativeAdView nativeContentAdView,
      @NonNull FrameLayout placeholderContainer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.nativeContentAdView = nativeContentAdView;
    this.placeholderContainer = placeholderContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardNativeAdWideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an ID set on the root card would not satisfy this lookup.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      NativeAdWideBinding binding_adLayout = NativeAdWideBinding.bind(adLayout);

      id = R.id.nativeContentAdView;
      NativeAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeContentAdView == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      FrameLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // MaterialCardView fails with a ClassCastException only once all three IDs are found.
      return new CellSearchcardNativeAdWideBinding((MaterialCardView) rootView, binding_adLayout,
          nativeContentAdView, placeholderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
