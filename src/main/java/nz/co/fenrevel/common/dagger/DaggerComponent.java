package nz.co.fenrevel.common.dagger;

/**
 * Marker for the hand-written Dagger components that activities and fragments create and inject
 * themselves from through {@link DaggerCallback}.
 */
public interface DaggerComponent {
}
