/*
 * A runtime exception that carries only a detail message, visible only within its package.
 */
package nz.co.fenrevel.debug.ui;

class DebugTestException extends RuntimeException {
    DebugTestException(String detailMessage) {
        super(detailMessage);
    }
}
