package com.app.model;

import java.io.IOException;

/**
 * A request/response channel: the request's bytes are written and flushed, then the
 * response is read back from the same channel (-1 at its end).
 */
public interface ByteOutput {
    void write(byte[] bytes) throws IOException;

    void flush() throws IOException;

    int read(byte[] buf, int off, int len) throws IOException;
}
