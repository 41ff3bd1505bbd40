package com.app.model;

/**
 * The name of a record written to a {@link ProtocolStream}.
 */
public class StructName {
    public final String name;

    public StructName(String name) {
        this.name = name;
    }
}
