/*
 * Groups an optional campaign ProductRecord with an optional list of Event objects, and encodes
 * the pair to and from a ProtocolStream and JSON. The list is a raw Vector whose elements are cast
 * to Event on output, so anything stored through setEvents must hold Events. On the stream the
 * list is field 10: a counted list header followed by each Event's own encoding. In JSON the list
 * becomes an array of objects in the Vector's order.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventBatch implements JsonCodec {
    private static final StructName DESCRIPTOR = new StructName("");
    /**
     * Uses the same name string, type code 12 and id 1 as AuctionRequest's placement field.
     * EVENTS_FIELD uses type code 15, which readFrom expects before it reads a list.
     */
    public static final FieldTag CAMPAIGN_FIELD = new FieldTag("6640EBA2625C9313625B705532CABCFA", (byte) 12, (short) 1, CipherConfig.getInstance());
    public static final FieldTag EVENTS_FIELD = new FieldTag("01C03183D6FEDD387F3294E3974838C9", (byte) 15, (short) 10, CipherConfig.getInstance());
    private ProductRecord campaign;
    /**
     * Raw Vector holding Event instances, as the casts in writeTo and toJson assume.
     */
    private Vector events;

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof EventBatch) && this.sameAs((EventBatch) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void reset() {
    }

    public void setCampaign(ProductRecord value) {
        campaign = value;
    }

    @Override
    public void readFrom(ProtocolStream istream) throws SerializationException {
        istream.readStructBegin();
        while (true) {
            FieldTag idl_fieldTag = istream.readFieldBegin();

            // Type code 0 ends the struct and is the only exit from the loop.
            if (idl_fieldTag.type == 0) {
                break;
            }

            switch (idl_fieldTag.id) {
                case 1:
                    if (idl_fieldTag.type == 12) {
                        this.campaign = new ProductRecord();
                        this.campaign.readFrom(istream);
                        break;
                    }
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
                    break;
                case 10:
                    if (idl_fieldTag.type == 15) {
                        // The list header supplies the count, and exactly that many Events are
                        // read.
                        ListHeader _list = istream.readListBegin();
                        // A new Vector replaces any earlier one, so if the field appears twice
                        // only the last list is kept.
                        events = new Vector();
                        for (int _i = 0; _i < _list.size; ++_i) {
                            Event _temp0 = new Event();
                            _temp0.readFrom(istream);
                            // Events are appended in stream order, so index i in the Vector holds
                            // the i-th Event that was written.
                            events.addElement(_temp0);
                        }
                        istream.readListEnd();
                        break;
                    }

                    ProtocolUtil.skip(istream, idl_fieldTag.type);
                    break;
                default:
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
            }

            istream.readFieldEnd();
        }
        istream.readStructEnd();
        reset();
    }

    public void setEvents(Vector value) {
        events = value;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // reset is empty, so keys missing from json keep earlier values.
        this.reset();
        try {
            if(json.has(CAMPAIGN_FIELD.getName())) {
                this.campaign = new ProductRecord();
                this.campaign.fromJson(json.optJSONObject(CAMPAIGN_FIELD.getName()));
            }
            if(json.has(EVENTS_FIELD.getName())) {
                JSONArray ar = json.optJSONArray(EVENTS_FIELD.getName());
                // The Vector is sized to the array length, so an array of 3 allocates a capacity
                // of 3 and never grows. A value that is not an array gives null here, and the
                // exception from using it is wrapped below.
                this.events = new Vector(ar.length());
                for(int i = 0; i < ar.length(); i++) {
                    Event event = new Event();
                    event.fromJson(ar.optJSONObject(i));
                    this.events.addElement(event);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasCampaign() {
        return this.campaign != null;
    }

    public boolean sameAs(EventBatch eventBatch) {
        boolean result = false;

        if (eventBatch != null) {
            boolean mine;
            boolean yours;

            mine = this.hasCampaign();
            yours = eventBatch.hasCampaign();
            if ((mine == false && yours == false) || (mine && yours && this.campaign.sameAs(eventBatch.campaign))) {
                mine = this.hasEvents();
                yours = eventBatch.hasEvents();
                // Vector.equals compares the sizes and then each pair in order through
                // Event.equals, which calls sameAs, so the same Events in a different order do not
                // match.
                if ((mine == false && yours == false) || (mine && yours && this.events.equals(eventBatch.events))) {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public void writeTo(ProtocolStream ostream) throws SerializationException {
        reset();
        ostream.writeStructBegin(DESCRIPTOR);

        if(campaign != null) {
            ostream.writeFieldBegin(CAMPAIGN_FIELD);
            campaign.writeTo(ostream);
            ostream.writeFieldEnd();
        }

        if (events != null) {
            ostream.writeFieldBegin(EVENTS_FIELD);
            // The header gives element type code 12 and the current size, and readFrom relies on
            // that count to know how many Events follow.
            ostream.writeListBegin(new ListHeader((byte) 12, events.size()));
            // Each element is cast to Event, so a non-Event element would throw ClassCastException
            // partway through the write.
            for (Enumeration _i = events.elements(); _i.hasMoreElements(); ) {
                ((Event) _i.nextElement()).writeTo(ostream);
            }
            ostream.writeListEnd();
            ostream.writeFieldEnd();
        }

        ostream.writeFieldStop();
        ostream.writeStructEnd();

    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        // reset is empty, so the output reflects the current fields exactly.
        reset();
        try {
            if(this.campaign != null) {
                JSONObject j2 = new JSONObject();
                this.campaign.toJson(j2);
                json.put(CAMPAIGN_FIELD.getName(), j2);
            }
            if (this.events != null) {
                JSONArray j3 = new JSONArray();
                // Array entries follow the Vector's order, each one built in a new JSONObject by
                // that Event's toJson.
                for (Enumeration e = events.elements(); e.hasMoreElements(); ) {
                    Event event = (Event) e.nextElement();
                    JSONObject j4 = new JSONObject();
                    event.toJson(j4);
                    j3.put(j4);
                }
                json.put(EVENTS_FIELD.getName(), j3);
            }
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    public boolean hasEvents() {
        return events != null;
    }
}
