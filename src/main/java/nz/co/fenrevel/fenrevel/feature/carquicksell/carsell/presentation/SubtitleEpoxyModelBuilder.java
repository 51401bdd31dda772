/*
 * Lists the chained setters a subtitle row offers: an id, a click callback, a required int
 * subtitle and nullable boxed button text and icon, each returning the builder.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Java interface that matches the signature of {@link SubtitleEpoxyModel_}.
 */
public interface SubtitleEpoxyModelBuilder {
    SubtitleEpoxyModelBuilder id(Number... ids);

    SubtitleEpoxyModelBuilder onClick(Function0<Unit> onClick);

    SubtitleEpoxyModelBuilder subtitle(int subtitle);

    SubtitleEpoxyModelBuilder buttonText(Integer buttonText);

    SubtitleEpoxyModelBuilder buttonIcon(Integer buttonIcon);
}
