/*
 * Binds a small layout made of a Lottie animation view and an underlay image. Unlike the other
 * bindings, its inflate method puts the layout's views straight into the caller's parent and then
 * binds the parent itself. After that, getRoot returns the caller's ViewGroup, and the two lookups
 * search that parent's tree. bind throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nz.co.fenrevel.fenrevel.R;

public final class NztaanimationviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieanimationview;

  @NonNull
  public final ImageView underlayImageview;

  private NztaanimationviewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieanimationview, @NonNull ImageView underlayImageview) {
    this.rootView = rootView;
    this.lottieanimationview = lottieanimationview;
    this.underlayImageview = underlayImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NztaanimationviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this explicit check
    // rejects a null parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. The
    // call's return value is not needed, because parent is what gets bound.
    inflater.inflate(R.layout.nztaanimationview, parent);
    // Binding parent rather than an inflated child makes parent the binding's root.
    return bind(parent);
  }

  @NonNull
  public static NztaanimationviewBinding bind(@NonNull View rootView) {
    int id;
    // If lottieanimationview is missing, the break leaves id at its constant and
    // underlay_imageview is never searched.
    missingId: {
      id = R.id.lottieanimationview;
      LottieAnimationView lottieanimationview = ViewBindings.findChildViewById(rootView, id);
      if (lottieanimationview == null) {
        break missingId;
      }

      id = R.id.underlay_imageview;
      ImageView underlayImageview = ViewBindings.findChildViewById(rootView, id);
      if (underlayImageview == null) {
        break missingId;
      }

      // No cast is applied, so any View, including the parent passed in from inflate, can serve as
      // the root.
      return new NztaanimationviewBinding(rootView, lottieanimationview, underlayImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
