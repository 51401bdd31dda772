/*
 * Binds the fragment_motors_car_quiz layout, rooted in a RelativeLayout, to its Toolbar and a
 * NonSwipeableViewPager. inflate builds the view and passes it to bind. bind looks up toolbar,
 * then viewPager, and throws a NullPointerException naming the first ID that is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.common.component.NonSwipeableViewPager;
import nz.co.fenrevel.fenrevel.R;

public final class FragmentMotorsCarQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentMotorsCarQuizBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotorsCarQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's root. The view is added to
    // parent only when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_motors_car_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotorsCarQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic, so the cast to NonSwipeableViewPager happens on this
      // assignment. A view of another class under this ID fails here with a ClassCastException
      // instead of reaching the null check.
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new FragmentMotorsCarQuizBinding((RelativeLayout) rootView, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
