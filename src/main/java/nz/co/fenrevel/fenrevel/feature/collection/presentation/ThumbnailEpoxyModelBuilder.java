package nz.co.fenrevel.fenrevel.feature.collection.presentation;

import android.view.View;

/**
 * A Thumbnail of a store's listing, in a Wide Stores Collection Item.
 */
public interface ThumbnailEpoxyModelBuilder {
  ThumbnailEpoxyModelBuilder id(CharSequence key);

  ThumbnailEpoxyModelBuilder imageUrl(String imageUrl);

  ThumbnailEpoxyModelBuilder onClickListener(View.OnClickListener onClickListener);
}
