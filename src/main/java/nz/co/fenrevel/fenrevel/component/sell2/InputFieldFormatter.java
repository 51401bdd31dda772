package nz.co.fenrevel.fenrevel.component.sell2;

import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * An input field formatter is able to either add, or remove, formatting from the underlying
 * content of an {@link EditText}.
 */
public abstract class InputFieldFormatter {

    @NonNull
    public static String stripNonNumericCharacters(@NonNull String text) {
        return text.replaceAll("[^\\d.]", "");
    }

    /**
     * Adds formatting to the {@link EditText}, e.g. $123, RT67YU...
     */
    abstract void format(@NonNull EditText editText);

    abstract void clearFormatting(@NonNull EditText editText);

}
