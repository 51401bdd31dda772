/*
 * Holds a single integer resource identifier constant for a view ID.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131365510;
}
