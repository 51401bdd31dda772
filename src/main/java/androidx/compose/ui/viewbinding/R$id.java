/*
 * Holds a single integer resource identifier constant for a view ID.
 */
package androidx.compose.ui.viewbinding;

public final class R$id {
    public static final int binding_reference = 2131362145;
}
