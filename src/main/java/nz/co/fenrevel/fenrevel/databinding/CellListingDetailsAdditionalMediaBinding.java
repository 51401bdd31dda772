/*
 * Holds typed references to a media section of listing details: a content LinearLayout and two
 * ListItem entries named for video and 3D tour playback. bind looks up each by id and throws a
 * NullPointerException naming the first missing one.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.ListItem;

@Instrumented
public final class CellListingDetailsAdditionalMediaBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type without a cast and getRoot returns exactly
   * what was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout additionalMediaContent;

  @NonNull
  public final ListItem play3DTour;

  @NonNull
  public final ListItem playVideo;

  private CellListingDetailsAdditionalMediaBinding(@NonNull View rootView,
      @NonNull LinearLayout additionalMediaContent, @NonNull ListItem play3DTour,
      @NonNull ListItem playVideo) {
    this.rootView = rootView;
    this.additionalMediaContent = additionalMediaContent;
    this.play3DTour = play3DTour;
    this.playVideo = playVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsAdditionalMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Three required children are checked in this order; the first one absent stops the search
      // with id set to it.
      id = R.id.additionalMediaContent;
      LinearLayout additionalMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (additionalMediaContent == null) {
        break missingId;
      }

      id = R.id.play3DTour;
      ListItem play3DTour = ViewBindings.findChildViewById(rootView, id);
      if (play3DTour == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ListItem playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      // Reached only when all three were found.
      return new CellListingDetailsAdditionalMediaBinding(rootView, additionalMediaContent,
          play3DTour, playVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
