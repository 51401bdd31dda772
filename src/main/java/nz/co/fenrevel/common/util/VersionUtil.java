/*
 * Both checks return true unconditionally, whatever device the code runs on.
 */
package nz.co.fenrevel.common.util;

@Deprecated
public class VersionUtil {

    public static boolean isJellyBean() {
        return true;
    }

    public static boolean isLollipop() {
        return true;
    }
}
