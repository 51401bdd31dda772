// Stands in for the Braze SDK's obfuscated exception com.braze.exceptions.a_2 (not in the served Braze SDK): the
// HTTP failure that the in-tree copy of com.braze.communication.a_2 throws, carrying its message.
package com.braze.exceptions;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
