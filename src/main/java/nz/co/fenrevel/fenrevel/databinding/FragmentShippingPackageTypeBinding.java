/*
 * Binds the shipping package type layout, whose root is a LinearLayout, to a holder with its
 * content layout and FAQ text view. inflate creates the tree and passes its root to bind, which
 * looks up both children by id and throws if either is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingPackageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinearlayout;

  @NonNull
  public final TextView shippingFaqTextview;

  private FragmentShippingPackageTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearlayout, @NonNull TextView shippingFaqTextview) {
    this.rootView = rootView;
    this.contentLinearlayout = contentLinearlayout;
    this.shippingFaqTextview = shippingFaqTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, and attaching is done
    // separately, so bind never receives the parent.
    View root = inflater.inflate(R.layout.fragment_shipping_package_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingPackageTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception below can name whichever view was missing
    // first; if content_linearlayout is absent, shipping_faq_textview is never checked.
    missingId: {
      id = R.id.content_linearlayout;
      LinearLayout contentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearlayout == null) {
        break missingId;
      }

      id = R.id.shipping_faq_textview;
      TextView shippingFaqTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingFaqTextview == null) {
        break missingId;
      }

      return new FragmentShippingPackageTypeBinding((LinearLayout) rootView, contentLinearlayout,
          shippingFaqTextview);
    }
    // Only reached by a break, and the message carries the resource name of the id last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
