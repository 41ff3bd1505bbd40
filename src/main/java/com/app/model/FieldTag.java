package com.app.model;

/**
 * A field of a record: name, type code (2 bool, 4 double, 8 int, 10 long, 11 string,
 * 12 struct, 13 map, 15 list; 0 ends a struct) and id. The name is given as hex
 * ciphertext with its cipher; where it doesn't decrypt, the name is the hex text itself,
 * so every writer and reader agrees. A name given without a cipher stays plain.
 */
public class FieldTag {
    public final String name;
    public final byte type;
    public final short id;
    public final byte fieldType;
    public final short fieldId;

    public FieldTag(String name, byte type, short id) {
        this(name, type, id, null);
    }

    public FieldTag(String name, byte type, short id, CipherBase cipher) {
        String plain = cipher == null ? null : cipher.decrypt(name);
        this.name = plain != null ? plain : name;
        this.type = type;
        this.id = id;
        this.fieldType = type;
        this.fieldId = id;
    }

    public String getName() {
        return name;
    }

    public String name() {
        return name;
    }

    public String key() {
        return name;
    }

    public String getValue() {
        return name;
    }
}
