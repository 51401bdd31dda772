/*
 * Implements ResourceResolver by forwarding each lookup to the Context given at construction.
 * Plain and formatted strings go through Context.getString; plural strings and integers go through
 * that Context's Resources.
 */
package nz.co.fenrevel.common.mvp.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AndroidResourceResolver implements ResourceResolver {

    private final Context context;

    public AndroidResourceResolver(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getString(int resourceId) {
        return context.getString(resourceId);
    }

    @NonNull
    @Override
    public String getString(int resourceId, Object... arguments) {
        return context.getString(resourceId, arguments);
    }

    @NonNull
    @Override
    public String getPluralString(int resourceId, int quantity, Object... arguments) {
        // Quantity only picks the plural form and is not inserted into the text. If the chosen
        // form shows the count, that number must also appear in arguments.
        return context.getResources().getQuantityString(resourceId, quantity, arguments);
    }

    @Override
    public int getInteger(int resourceId) {
        return context.getResources().getInteger(resourceId);
    }
}
