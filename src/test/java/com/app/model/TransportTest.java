package com.app.model;

import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;

/** The app-info request: Transport writes the request as JSON and reads the answer back as a Section. */
public class TransportTest {

    @Test
    public void transportSendsTheRequestAndReadsTheAnswer() throws Exception {
        final ByteArrayOutputStream sent = new ByteArrayOutputStream();
        final ByteArrayInputStream answer = new ByteArrayInputStream(new JSONObject()
                .put(Section.LABEL_DESC.getName(), "app").put(Section.VALUE_DESC.getName(), "42").toString().getBytes("UTF-8"));
        ByteOutput channel = new ByteOutput() {
            public void write(byte[] bytes) {
                sent.write(bytes, 0, bytes.length);
            }

            public void flush() {
            }

            public int read(byte[] buf, int off, int len) {
                return answer.read(buf, off, len);
            }
        };
        ProfileDetails details = new ProfileDetails();
        details.setTitle("android");
        Profile3 request = new Profile3();
        request.setName("client");
        request.setDetails(details);

        Section section = new Transport(channel).execute(request);

        assertEquals("app", section.getLabel());
        assertEquals("42", section.getValue());
        JSONObject json = new JSONObject(sent.toString("UTF-8"));
        assertEquals("client", json.getString("name"));
        assertEquals("android", json.getJSONObject("details").getString(ProfileDetails.TITLE_DESC.getName()));
    }
}
