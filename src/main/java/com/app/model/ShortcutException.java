/*
 * Unchecked exception carrying a detail message and the exception that caused it.
 */
package com.app.model;

public class ShortcutException extends RuntimeException {
    public ShortcutException(String detailMessage, Exception cause) {
        super(detailMessage, cause);
    }
}
