/*
 * Wraps an already-inflated ad cell whose root is a MaterialCardView, alongside the ad layout, the
 * NativeAdView and a placeholder wrapped in its own binding class. The card is exposed twice,
 * through getRoot and as adContainer. bind resolves each child by ID in turn and wraps the
 * included layouts as it goes. It throws a NullPointerException naming the first ID that is
 * absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardNativeAdMotorsCompactBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView; bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final MaterialCardView adContainer;

  @NonNull
  public final NativeAdCompactBinding adLayout;

  @NonNull
  public final NativeAdView nativeContentAdView;

  @NonNull
  public final NativeAdPlaceholderMotorsCompactBinding placeholderInclude;

  private CellSearchcardNativeAdMotorsCompactBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView adContainer, @NonNull NativeAdCompactBinding adLayout,
      @NonNull NativeAdView nativeContentAdView,
      @NonNull NativeAdPlaceholderMotorsCompactBinding placeholderInclude) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.nativeContentAdView = nativeContentAdView;
    this.placeholderInclude = placeholderInclude;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardNativeAdMotorsCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a MaterialCardView raises a
      // ClassCastException at once, ahead of any missing-ID error.
      MaterialCardView adContainer = (MaterialCardView) rootView;

      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, before nativeContentAdView is
      // searched for.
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
      NativeAdPlaceholderMotorsCompactBinding binding_placeholderInclude = NativeAdPlaceholderMotorsCompactBinding.bind(placeholderInclude);

      return new CellSearchcardNativeAdMotorsCompactBinding((MaterialCardView) rootView, adContainer,
          binding_adLayout, nativeContentAdView, binding_placeholderInclude);
    }
    // id still holds the ID whose lookup returned null, so the message names that view. For
    // example, it is R.id.placeholderInclude when only the placeholder is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
