package com.app.model;

import java.util.Arrays;

/**
 * A byte buffer that grows as bytes are appended.
 */
public class GrowableBuffer {
    private byte[] buffer;
    private int length;

    public GrowableBuffer(int capacity) {
        buffer = new byte[Math.max(capacity, 16)];
    }

    public void write(byte[] bytes, int off, int len) {
        if (length + len > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, length + len));
        }
        System.arraycopy(bytes, off, buffer, length, len);
        length += len;
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int length() {
        return length;
    }
}
