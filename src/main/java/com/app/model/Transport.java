/*
 * Sends a request as UTF-8 JSON through one ByteOutput, then parses the bytes read back from it
 * into a Section.
 */
package com.app.model;

import org.json.JSONObject;

public class Transport implements RequestHandler {

    protected ByteOutput sink;

    public Transport(ByteOutput sink) {
        this.sink = sink;
    }


    @Override
    public Section execute(Profile3 request) throws SerializationException
    {
        try {

            JSONObject jsonObject = new JSONObject();

            // A null request sends an empty JSON object.
            if ( request != null )
                request.writeJson(jsonObject);


            sink.write(jsonObject.toString().getBytes("utf-8"));
            sink.flush();

            GrowableBuffer growableBuffer = new GrowableBuffer(4096);

            // the response is read back from the same channel
            StreamUtil.readAll(sink, growableBuffer);
            // Only the first length() bytes are decoded, since the backing array, which starts at
            // 4096 bytes, may be larger.
            jsonObject = new JSONObject(new String(growableBuffer.getBuffer(), 0, growableBuffer.length(), "utf-8"));

            Section section = new Section();
            section.readJson(jsonObject);

            return section;
        }
        catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
