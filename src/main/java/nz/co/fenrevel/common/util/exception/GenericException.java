/*
 * An exception type exposing two string resource ids for generic API and connection error
 * messages.
 */
package nz.co.fenrevel.common.util.exception;

import nz.co.fenrevel.common.R;

public class GenericException extends Exception {

    public static int GENERIC_API = R.string.error_generic_api;
    public static int GENERIC_CONNECTION = R.string.error_connection;

}
