/*
 * Contract for turning one search parameter into non-null display text.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import nz.co.fenrevel.search.info.api.parameter.Parameter;

public interface ParameterFormat {

    @NonNull
    String format(@NonNull Parameter parameter);

}
