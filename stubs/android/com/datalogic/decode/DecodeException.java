// Stand-in for Datalogic's device SDK (com.datalogic.decode): the checked exception that the
// reader's calls declare.
package com.datalogic.decode;

public class DecodeException extends Exception {

    public DecodeException(String message) {
        super(message);
    }
}
