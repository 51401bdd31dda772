/*
 * Binds an NztaAnimationView's Lottie animation view and the image beneath it, and caches
 * animationHeight from a dimension resource. unbind() nulls only the two view fields;
 * animationHeight is not cleared.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import nz.co.fenrevel.fenrevel.R;

public class NztaAnimationView_ViewBinding implements Unbinder {
  private NztaAnimationView target;

  public NztaAnimationView_ViewBinding(NztaAnimationView target, View source) {
    this.target = target;

    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.underlayImageView = Utils.findRequiredViewAsType(source, R.id.underlay_image_view, "field 'underlayImageView'", ImageView.class);

    Context context = source.getContext();
    // getDimensionPixelSize converts to pixels for the current display and rounds the result. For
    // example, a 100dp height on a density-3 screen gives 300.
    target.animationHeight = context.getResources().getDimensionPixelSize(R.dimen.nzta_animation_height);
  }

  @Override
  public void unbind() {
    NztaAnimationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
    target.underlayImageView = null;
  }
}
