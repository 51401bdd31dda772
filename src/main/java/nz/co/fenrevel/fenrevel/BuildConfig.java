package nz.co.fenrevel.fenrevel;

/**
 * The build's constants, as the Android build generates them for the release build type that
 * this build is (BuildTypeModule's release bindings).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
