package com.app.model;

/**
 * A record could not be read or written (a bad stream, bad JSON).
 */
public class SerializationException extends Exception {

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
