/*
 * Binds fragment_shipping_calculator_options, a LinearLayout root with a package-type ViewPager,
 * its TabLayout, a content LinearLayout and a ProgressBar. inflate loads the layout and calls
 * bind. bind finds the four views in that order and builds the binding only when all exist;
 * otherwise it throws naming the first missing one.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import nz.co.fenrevel.fenrevel.R;

/**
 * Binding for fragment_shipping_calculator_options: the package type pager and its tabs, the content list and the progress bar.
 */
public final class FragmentShippingCalculatorOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager packageTypeViewpager;

  @NonNull
  public final TabLayout packageTypeTablayout;

  /**
   * The field name differs from its resource id, which is content_linearlayout; bind looks it up
   * under that id.
   */
  @NonNull
  public final LinearLayout contentLinearlayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the four views exactly as bind found them; the constructor is private, so instances
   * come only through bind.
   */
  private FragmentShippingCalculatorOptionsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager packageTypeViewpager, @NonNull TabLayout packageTypeTablayout, @NonNull LinearLayout contentLinearlayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.packageTypeViewpager = packageTypeViewpager;
    this.packageTypeTablayout = packageTypeTablayout;
    this.contentLinearlayout = contentLinearlayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingCalculatorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingCalculatorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then attaches via addView only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_calculator_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingCalculatorOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out with id set to that view; later views are not
    // searched.
    missingId: {
      id = R.id.packageTypeViewpager;
      ViewPager packageTypeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeViewpager == null) {
        break missingId;
      }

      id = R.id.packageTypeTablayout;
      TabLayout packageTypeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeTablayout == null) {
        break missingId;
      }

      // If this view is missing, id stays R.id.content_linearlayout, so the exception message
      // names content_linearlayout, not contentLinearlayout.
      id = R.id.content_linearlayout;
      LinearLayout contentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearlayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentShippingCalculatorOptionsBinding((LinearLayout) rootView, packageTypeViewpager, packageTypeTablayout, contentLinearlayout, progressBar);
    }
    // getResourceName turns the failed id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
