package com.app.model;

/**
 * The head of a list on a {@link ProtocolStream}: element type code and size.
 */
public class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
