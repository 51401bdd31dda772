package nz.co.fenrevel.fenrevel.util.search.format;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.util.search.Parameter;

/**
 * Turns a search parameter into the text shown to the user; implementations must never return
 * null.
 */
public interface ParameterFormat {

    @NonNull
    String format(@NonNull Parameter parameter);

}
