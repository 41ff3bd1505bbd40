package com.app.model;

/**
 * Skips a value of a given type code on a {@link ProtocolStream} (an unknown field).
 */
public class ProtocolUtil {

    public static void skip(ProtocolStream p, int type) throws SerializationException {
        switch (type) {
            case 2:
                p.readBool();
                break;
            case 3:
                p.readByte();
                break;
            case 4:
                p.readDouble();
                break;
            case 6:
                p.readI16();
                break;
            case 8:
                p.readI32();
                break;
            case 10:
                p.readI64();
                break;
            case 11:
                p.readString();
                break;
            case 12:
                p.readStructBegin();
                for (FieldTag field = p.readFieldBegin(); field.type != 0; field = p.readFieldBegin()) {
                    skip(p, field.type);
                    p.readFieldEnd();
                }
                p.readStructEnd();
                break;
            case 13:
                MapHeader map = p.readMapBegin();
                for (int i = 0; i < map.size; i++) {
                    skip(p, map.keyType);
                    skip(p, map.valueType);
                }
                p.readMapEnd();
                break;
            case 14:
            case 15:
                ListHeader list = p.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(p, list.elemType);
                }
                p.readListEnd();
                break;
            default:
                throw new SerializationException("unknown type " + type);
        }
    }

    public static void skipField(ProtocolStream p, int type) throws SerializationException {
        skip(p, type);
    }
}
