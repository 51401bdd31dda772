/*
 * Binds the views of the dialog_onboarding_map_search layout, whose root is a FrameLayout: one
 * close button, one image and two text views. inflate creates the view tree and passes its root to
 * bind. bind finds the four children by id, in order, and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the FrameLayout that
 * was bound.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class DialogOnboardingMapSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final ImageView imageViewOnboardingMessages;

  @NonNull
  public final TextView mapOnboardingHeader;

  /**
   * textView5 keeps its id's name unchanged, so this field follows R.id.textView5 in the layout.
   */
  @NonNull
  public final TextView textView5;

  private DialogOnboardingMapSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull ImageView imageViewOnboardingMessages,
      @NonNull TextView mapOnboardingHeader, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewOnboardingMessages = imageViewOnboardingMessages;
    this.mapOnboardingHeader = mapOnboardingHeader;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnboardingMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with no parent and no attaching, so the root's
    // layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than parent; parent, if given,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_onboarding_map_search, parent, false);
    // parent is dereferenced here when attachToParent is true, so that flag needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingMapSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // For example, if map_onboarding_header is absent, buttonClose and imageViewOnboardingMessages
    // are found first. The break leaves id as R.id.map_onboarding_header, and textView5 is never
    // looked up.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageViewOnboardingMessages;
      ImageView imageViewOnboardingMessages = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardingMessages == null) {
        break missingId;
      }

      id = R.id.map_onboarding_header;
      TextView mapOnboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapOnboardingHeader == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; binding a child view or another root type throws
      // ClassCastException.
      return new DialogOnboardingMapSearchBinding((FrameLayout) rootView, buttonClose,
          imageViewOnboardingMessages, mapOnboardingHeader, textView5);
    }
    // The numeric id becomes its resource name, so the message ends in something like
    // id/map_onboarding_header rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
