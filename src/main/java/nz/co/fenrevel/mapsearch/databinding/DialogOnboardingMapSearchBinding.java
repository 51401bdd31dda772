/*
 * Binds the views of the map-search onboarding dialog layout to typed fields. inflate builds the
 * layout and passes its root to bind. bind looks up the four required child views by ID and either
 * returns a binding holding them or throws, naming the first ID it could not find. The root must
 * be a FrameLayout, because bind casts it to one. The fields are final and set only once, so a
 * binding reflects the view tree as it was when bind ran.
 */
package nz.co.fenrevel.mapsearch.databinding;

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

import nz.co.fenrevel.mapsearch.R;

public final class DialogOnboardingMapSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final ImageView imageViewOnboardingMessages;

  @NonNull
  public final TextView mapOnboardingHeader;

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
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnboardingMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching is left to the check
    // below, so both paths end in bind.
    View root = inflater.inflate(R.layout.dialog_onboarding_map_search, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnboardingMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still holds the missing ID.
    // Lookups run in field order, so only the first absent view is reported.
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

      // Reached only when all four lookups succeed; the cast throws a ClassCastException if the
      // root is not a FrameLayout.
      return new DialogOnboardingMapSearchBinding((FrameLayout) rootView, buttonClose,
          imageViewOnboardingMessages, mapOnboardingHeader, textView5);
    }
    // getResourceName returns the package:type/entry form, so a missing close button produces a
    // message ending in the full id/buttonClose name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
