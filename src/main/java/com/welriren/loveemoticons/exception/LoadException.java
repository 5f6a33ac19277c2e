package com.welriren.loveemoticons.exception;

/**
 * This exception is thrown when data loading fails.
 */

public class LoadException extends Exception{
    /**
     * Wraps the underlying failure, such as a JSON parse error, as the cause.
     */
    public LoadException(Throwable cause) {
        super(cause);
    }

    public LoadException() {}
}
