/*
 * View IDs that both photo picker bindings look up. If the bound view tree has no view under one
 * of these IDs, bind throws.
 */
package nz.co.fenrevel.photopicker;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int addMainPhotoButton = 2131361930;

  public static final int deleteImage = 2131362770;

  public static final int mainPhotoDeleteImage = 2131363837;

  public static final int mainPhotoImage = 2131363838;

  public static final int mainPhotoOverlay = 2131363839;

  public static final int mainPhotoUploadProgressBar = 2131363840;

  public static final int mainPhotoWarningSign = 2131363841;

  public static final int photoOverlay = 2131364305;

  /**
   * PhotoPickerBinding binds this ID as an epoxy Carousel, not a plain RecyclerView.
   */
  public static final int photoStripeRecyclerView = 2131364307;

  public static final int placeholderImage = 2131364375;

  public static final int smallPhotoAddButton = 2131364861;

  public static final int smallPhotoImage = 2131364863;

  public static final int uploadProgressBar = 2131365422;

  public static final int warningSign = 2131365537;
}
