package com.app.model;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Records written as JSON and as a binary stream read back equal. */
public class RecordCodecTest {

    static byte[] bytes(JsonCodec record) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record.write(new ProtocolStream(out));
        return out.toByteArray();
    }

    static ProtocolStream in(byte[] data) {
        return new ProtocolStream(new ByteArrayInputStream(data));
    }

    static JSONObject json(Object... kv) throws Exception {
        JSONObject j = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.put(((FieldTag) kv[i]).getName(), kv[i + 1]);
        }
        return j;
    }

    // ProtocolStream records: maps of nested records (Checkpoint, CheckpointMap -> LongCheckpoint)
    static Offers offers() throws Exception {
        JSONObject byPlacement = new JSONObject()
                .put("home", json(Checkpoint.countField, 3, Checkpoint.endTimeField, 99L))
                .put("video", json(Checkpoint.totalField, 7));
        JSONObject entries = new JSONObject().put("k", json(LongCheckpoint.startTimeField, 5L, LongCheckpoint.totalField, 2));
        Offers offers = new Offers();
        offers.fromJson(json(Offers.OFFERS_FIELD, byPlacement,
                Offers.SETTINGS_FIELD, json(CheckpointMap.sequenceField, 11L, CheckpointMap.entriesField, entries)));
        return offers;
    }

    @Test
    public void protocolStreamRecordRoundTripsAsJsonAndBinary() throws Exception {
        Offers offers = offers();
        assertEquals(2, offers.size());

        Offers fromBinary = new Offers();
        fromBinary.readFrom(in(bytes(offers)));
        assertTrue(offers.sameAs(fromBinary));

        JSONObject written = new JSONObject();
        offers.toJson(written);
        Offers fromJson = new Offers();
        fromJson.fromJson(written);
        assertTrue(offers.sameAs(fromJson));
    }

    // Protocol records: lists of lists of ConfigRecord (serialize/deserialize), nested Preferences (writeTo/readFrom)
    @Test
    public void protocolRecordRoundTripsAsJsonAndBinary() throws Exception {
        JSONArray tags = new JSONArray().put("a").put("b");
        JSONArray groups = new JSONArray()
                .put(new JSONArray().put(json(ConfigRecord.LABEL, "top", ConfigRecord.TAGS, tags, ConfigRecord.LIMIT, 4)))
                .put(new JSONArray().put(json(ConfigRecord.URL, "http://127.0.0.1/x")).put(json(ConfigRecord.ACTIVE, true)));
        UserProfile profile = new UserProfile();
        profile.readJson(json(UserProfile.NAME_FIELD, "zone", UserProfile.PRIORITY_FIELD, 2, UserProfile.GROUPS_FIELD, groups,
                UserProfile.LOCATION_FIELD, json(Preferences.ENABLED_FIELD, true, Preferences.INTERVAL_FIELD, 3000L)));

        UserProfile fromBinary = new UserProfile();
        fromBinary.read(in(bytes(profile)));
        assertTrue(profile.isEqualTo(fromBinary));
        assertEquals(2, fromBinary.getGroups().size());
        assertEquals(3000L, fromBinary.getLocation().getInterval());

        JSONObject written = new JSONObject();
        profile.writeJson(written);
        UserProfile fromJson = new UserProfile();
        fromJson.readJson(written);
        assertTrue(profile.isEqualTo(fromJson));
        assertTrue(!profile.isEqualTo(new UserProfile()));
    }

    // a nested record whose fields the app doesn't know (SessionInfo's DeviceInfoModel) is written back as read
    @Test
    public void unknownNestedRecordRoundTripsThroughBinary() throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        ProtocolStream p = new ProtocolStream(data);
        p.writeFieldBegin(SessionInfo.TIMEZONE_FIELD);
        p.writeString("UTC");
        p.writeFieldBegin(SessionInfo.PLACEMENT_FIELD);
        p.writeFieldBegin(new FieldTag("width", (byte) 8, (short) 1));
        p.writeI32(320);
        p.writeFieldBegin(new FieldTag("tags", (byte) 15, (short) 2));
        p.writeListBegin(new ListHeader((byte) 11, 2));
        p.writeString("a");
        p.writeString("b");
        p.writeStructEnd();
        p.writeStructEnd();

        SessionInfo session = new SessionInfo();
        session.read(in(data.toByteArray()));
        assertArrayEquals(data.toByteArray(), bytes(session));
        SessionInfo emptyPlacement = new SessionInfo();
        emptyPlacement.setTimezone("UTC");
        emptyPlacement.setPlacement(new DeviceInfoModel());
        assertTrue(!session.equals(emptyPlacement));
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        ByteArrayOutputStream extra = new ByteArrayOutputStream();
        ProtocolStream p = new ProtocolStream(extra);
        p.writeFieldBegin(new FieldTag("unknown", (byte) 13, (short) 900));
        p.writeMapBegin(new MapHeader((byte) 11, (byte) 15, 1));
        p.writeString("k");
        p.writeListBegin(new ListHeader((byte) 4, 2));
        p.writeDouble(1.5);
        p.writeDouble(2.5);
        p.writeFieldBegin(new FieldTag("other", (byte) 12, (short) 901));
        p.writeFieldBegin(new FieldTag("x", (byte) 10, (short) 1));
        p.writeLong(1L);
        p.writeStructEnd();
        byte[] known = bytes(offers());
        byte[] data = Arrays.copyOf(extra.toByteArray(), extra.size() + known.length);
        System.arraycopy(known, 0, data, extra.size(), known.length);

        Offers read = new Offers();
        read.readFrom(in(data));
        assertTrue(offers().sameAs(read));
    }

    @Test
    public void badStreamsRaiseSerializationException() throws Exception {
        byte[] good = bytes(offers());
        byte[][] bad = {
                Arrays.copyOf(good, good.length - 3),      // ends early
                {13, 0, 1, 11, 12, -1, -1, -1, -1},         // negative map size
                {7, 0, 1, 0},                               // unknown type code
        };
        for (byte[] data : bad) {
            try {
                new Offers().readFrom(in(data));
                fail("read " + Arrays.toString(data));
            } catch (SerializationException expected) {
            }
        }
    }

    @Test
    public void fieldNamesDecryptOrStayAsWritten() throws Exception {
        javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(javax.crypto.Cipher.ENCRYPT_MODE,
                new javax.crypto.spec.SecretKeySpec(CipherBase.fromHex("233feb22ee4b7a7ccca75122f72f6a41"), "AES"),
                new javax.crypto.spec.IvParameterSpec(CipherBase.fromHex("4853de7cda9464f3dd8ea9252d9e06f9")));
        StringBuilder hex = new StringBuilder();
        for (byte b : aes.doFinal("apiUrl".getBytes("UTF-8"))) {
            hex.append(String.format("%02X", b));
        }
        assertEquals("apiUrl", new FieldTag(hex.toString(), (byte) 11, (short) 1, CipherSchema.getInstance()).getName());
        // the first commit's names don't decrypt with its keys: they stay hex, on both sides
        assertEquals("B2727ABE42293EB41887EC0E299D0070", UserProfile.ENABLED_FIELD.getName());
        assertEquals("6AC60F835D5FFADFC6453A2868A52BA5", new FieldTag("6AC60F835D5FFADFC6453A2868A52BA5", (byte) 8, (short) 1, CipherSchema.getInstance()).key());
        assertEquals("apiUrl", SdkConfig.API_URL.getName());
    }
}
