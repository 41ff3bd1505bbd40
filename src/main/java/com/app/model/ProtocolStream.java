package com.app.model;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The binary protocol records read and write: a field is its type byte and id (i16), a struct
 * ends with type 0 (written by writeStructEnd), a string is its UTF-8 length (i32) and bytes, a list is element type and
 * size, a map key type, value type and size; numbers are big-endian. A stream that ends early
 * or holds a bad length raises {@link SerializationException}.
 */
public class ProtocolStream {
    private final DataInputStream in;
    private final DataOutputStream out;
    // while set (readRaw), the bytes read are copied here
    private ByteArrayOutputStream raw;

    public ProtocolStream(InputStream in) {
        this.in = new DataInputStream(new FilterInputStream(in) {
            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b >= 0 && raw != null) {
                    raw.write(b);
                }
                return b;
            }

            @Override
            public int read(byte[] buf, int off, int len) throws IOException {
                int n = super.read(buf, off, len);
                if (n > 0 && raw != null) {
                    raw.write(buf, off, n);
                }
                return n;
            }
        });
        this.out = null;
    }

    public ProtocolStream(OutputStream out) {
        this.in = null;
        this.out = new DataOutputStream(out);
    }

    // reading

    public StructName readStructBegin() {
        return new StructName("");
    }

    public void readStructEnd() {
    }

    public FieldDescriptor readFieldBegin() throws SerializationException {
        byte type = readByte();
        return new FieldDescriptor("", type, type == 0 ? 0 : readI16());
    }

    public void readFieldEnd() {
    }

    public ListHeader readListBegin() throws SerializationException {
        byte elemType = readByte();
        return new ListHeader(elemType, readSize());
    }

    public void readListEnd() {
    }

    public MapHeader readMapBegin() throws SerializationException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new MapHeader(keyType, valueType, readSize());
    }

    public void readMapEnd() {
    }

    public boolean readBool() throws SerializationException {
        return readByte() != 0;
    }

    public byte readByte() throws SerializationException {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public short readI16() throws SerializationException {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public int readI32() throws SerializationException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public int readInt() throws SerializationException {
        return readI32();
    }

    public int readInt32() throws SerializationException {
        return readI32();
    }

    public long readI64() throws SerializationException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public long readLong() throws SerializationException {
        return readI64();
    }

    public double readDouble() throws SerializationException {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public String readString() throws SerializationException {
        int size = readSize();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.min(size, 4096));
        byte[] buf = new byte[4096];
        try {
            while (size > 0) {
                int n = in.read(buf, 0, Math.min(size, buf.length));
                if (n < 0) {
                    throw new SerializationException("stream ended inside a string");
                }
                bytes.write(buf, 0, n);
                size -= n;
            }
        } catch (IOException e) {
            throw new SerializationException(e);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The next value of the type as it stands on the stream (for writeRaw). */
    public byte[] readRaw(int type) throws SerializationException {
        raw = new ByteArrayOutputStream();
        ProtocolUtil.skip(this, type);
        byte[] bytes = raw.toByteArray();
        raw = null;
        return bytes;
    }

    private int readSize() throws SerializationException {
        int size = readI32();
        if (size < 0) {
            throw new SerializationException("negative size " + size);
        }
        return size;
    }

    // writing

    public void writeStructBegin(StructName name) {
    }

    // the stop byte that ends the struct's fields
    public void writeStructEnd() throws SerializationException {
        writeByte((byte) 0);
    }

    public void writeFieldBegin(FieldTag field) throws SerializationException {
        writeByte(field.type);
        writeI16(field.id);
    }

    public void writeFieldEnd() {
    }

    // the stop is written by writeStructEnd (some records don't call this)
    public void writeFieldStop() {
    }

    public void flush() throws SerializationException {
        try {
            out.flush();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeListBegin(ListHeader header) throws SerializationException {
        writeByte(header.elemType);
        writeI32(header.size);
    }

    public void writeListEnd() {
    }

    public void writeMapBegin(MapHeader header) throws SerializationException {
        writeByte(header.keyType);
        writeByte(header.valueType);
        writeI32(header.size);
    }

    public void writeMapEnd() {
    }

    public void writeBool(boolean b) throws SerializationException {
        writeByte((byte) (b ? 1 : 0));
    }

    public void writeByte(byte b) throws SerializationException {
        try {
            out.writeByte(b);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeI16(short v) throws SerializationException {
        try {
            out.writeShort(v);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeI32(int v) throws SerializationException {
        try {
            out.writeInt(v);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeInt(int v) throws SerializationException {
        writeI32(v);
    }

    public void writeI64(long v) throws SerializationException {
        try {
            out.writeLong(v);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeLong(long v) throws SerializationException {
        writeI64(v);
    }

    public void writeDouble(double v) throws SerializationException {
        try {
            out.writeDouble(v);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeString(String s) throws SerializationException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    public void writeRaw(byte[] bytes) throws SerializationException {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    // the same writes by the value's type (AdConfig2)

    public void write(StructName name) {
        writeStructBegin(name);
    }

    public void write(FieldTag field) throws SerializationException {
        writeFieldBegin(field);
    }

    public void write(boolean b) throws SerializationException {
        writeBool(b);
    }

    public void write(int v) throws SerializationException {
        writeI32(v);
    }
}
