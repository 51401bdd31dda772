/*
 * Chained setters for a row holding a title, a subtitle and UrlData.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.UrlData;

public interface TitleEpoxyModelBuilder {
  TitleEpoxyModelBuilder id(CharSequence key);

  TitleEpoxyModelBuilder title(String title);

  TitleEpoxyModelBuilder subtitle(String subtitle);

  TitleEpoxyModelBuilder urlData(UrlData urlData);
}
