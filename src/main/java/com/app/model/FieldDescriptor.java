package com.app.model;

/**
 * {@link FieldTag} under the name some records use (what {@link ProtocolStream#readFieldBegin()} gives).
 */
public class FieldDescriptor extends FieldTag {

    public FieldDescriptor(String name, byte type, short id) {
        super(name, type, id);
    }

    public FieldDescriptor(String name, byte type, short id, CipherBase cipher) {
        super(name, type, id, cipher);
    }
}
