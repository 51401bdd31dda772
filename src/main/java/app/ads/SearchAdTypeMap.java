/*
 * Builds a lookup table from SearchAdType ordinals to case numbers 1 to 4 once, when the class
 * initialises, so switch statements can branch on those numbers.
 */
package app.ads;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.api.model.domain.SearchAdType;

// Maps SearchAdType ordinals to switch case indices.
@Instrumented
public final class SearchAdTypeMap {
    public static final int[] $SwitchMap$nz$co$fenrevel$platform$ads$manager$api$model$domain$SearchAdType;

    static {
        // The table is sized by the enum's length, so every ordinal is a valid index, and
        // constants without an entry stay 0.
        int[] map = new int[SearchAdType.values().length];
        // Each entry has its own guard, so a missing enum constant skips only that entry and class
        // initialisation still completes.
        try {
            map[SearchAdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SearchAdType.BANNER_MREC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SearchAdType.BANNER_FULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SearchAdType.BANNER_CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nz$co$fenrevel$platform$ads$manager$api$model$domain$SearchAdType = map;
    }
}
