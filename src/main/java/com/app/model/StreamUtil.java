package com.app.model;

import java.io.IOException;

public class StreamUtil {

    // everything left on the channel into the buffer
    public static void readAll(ByteOutput in, GrowableBuffer out) throws IOException {
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf, 0, buf.length)) >= 0; ) {
            out.write(buf, 0, n);
        }
    }
}
