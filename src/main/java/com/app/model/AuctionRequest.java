/*
 * Holds an optional placement ProductRecord and an optional Offers, and converts the pair to and
 * from both a tagged ProtocolStream and JSON. On the stream the fields are known by ids 1 and 10;
 * in JSON they are known by their FieldTag names. A null field is left out on output, and a field
 * that is absent on input is not touched. Nested values handle their own encoding through their
 * readFrom, writeTo, fromJson and toJson, and equality compares both fields by value through
 * sameAs.
 */
package com.app.model;

import org.json.JSONObject;

public class AuctionRequest implements JsonCodec {
    private static final StructName DESCRIPTOR = new StructName("");
    /**
     * Field id 1 has type code 12, which is the code readFrom requires before it decodes a
     * ProductRecord; OFFERS_FIELD below uses the same code with id 10.
     */
    public static final FieldTag PLACEMENT_FIELD = new FieldTag("6640EBA2625C9313625B705532CABCFA", (byte) 12, (short) 1, CipherConfig.getInstance());
    public static final FieldTag OFFERS_FIELD = new FieldTag("6A8AF8DFAE9A5A25B45B47771F22213E", (byte) 12, (short) 10, CipherConfig.getInstance());
    private ProductRecord placement;
    private Offers offers;

    public AuctionRequest() {

    }

    public AuctionRequest(ProductRecord placement, Offers offers) {
        this();
        this.placement = placement;
        this.offers = offers;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by value through sameAs, and because hashCode returns a constant, any two
        // equal objects always have the same hash code.
        return obj != null && (obj instanceof AuctionRequest) && this.sameAs((AuctionRequest) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void reset() {
    }

    @Override
    public void readFrom(ProtocolStream istream) throws SerializationException {
        istream.readStructBegin();
        while (true) {
            FieldTag idl_fieldTag = istream.readFieldBegin();

            // A field header with type code 0 ends the struct, and this break is the only way out
            // of the loop.
            if (idl_fieldTag.type == 0) {
                break;
            }

            switch (idl_fieldTag.id) {
                case 1:
                    // The id alone does not decide how to read: a field with id 1 but another type
                    // code is skipped, not read as a ProductRecord.
                    if (idl_fieldTag.type == 12) {
                        placement = new ProductRecord();
                        placement.readFrom(istream);
                        break;
                    }
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
                    break;
                case 10:
                    if (idl_fieldTag.type == 12) {
                        offers = new Offers();
                        offers.readFrom(istream);
                        break;
                    }

                    ProtocolUtil.skip(istream, idl_fieldTag.type);
                    break;
                // Unknown ids are skipped according to their type code, so a stream that carries
                // extra fields still decodes the known ones.
                default:
                    ProtocolUtil.skip(istream, idl_fieldTag.type);
            }

            // Every case, skips included, reaches this call, so each readFieldBegin is paired with
            // a readFieldEnd.
            istream.readFieldEnd();
        }
        istream.readStructEnd();
        reset();
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // reset clears nothing, so a key that is missing from json leaves any earlier value in
        // that field.
        this.reset();
        try {
            // Each key that is present replaces the field with a newly built record, filled from
            // the nested object under that key.
            if(json.has(PLACEMENT_FIELD.getName())) {
                this.placement = new ProductRecord();
                this.placement.fromJson(json.optJSONObject(PLACEMENT_FIELD.getName()));
            }
            if(json.has(OFFERS_FIELD.getName())) {
                this.offers = new Offers();
                this.offers.fromJson(json.optJSONObject(OFFERS_FIELD.getName()));
            }
        } catch (Exception e) {
            // Any failure in the nested parsing reaches the caller as a SerializationException.
            throw new SerializationException(e);
        }
    }

    public boolean hasPlacement() {
        return placement != null;
    }

    public boolean sameAs(AuctionRequest auctionRequest) {
        boolean result = false;

        if (auctionRequest != null) {
            boolean mine;
            boolean yours;

            mine = this.hasPlacement();
            yours = auctionRequest.hasPlacement();
            // A field matches when both sides are null, or both are set and the nested sameAs
            // agrees; one null and one set fails. Offers are compared only once the placements
            // match.
            if ((mine == false && yours == false) || (mine && yours && this.placement.sameAs(auctionRequest.placement))) {
                mine = this.hasOffers();
                yours = auctionRequest.hasOffers();
                if ((mine == false && yours == false) || (mine && yours && this.offers.sameAs(auctionRequest.offers))) {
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
        // Null fields are not written, so a reader sees them as absent and leaves them null.
        if(placement != null) {
            ostream.writeFieldBegin(PLACEMENT_FIELD);
            placement.writeTo(ostream);
            ostream.writeFieldEnd();
        }
        if(offers != null) {
            ostream.writeFieldBegin(OFFERS_FIELD);
            offers.writeTo(ostream);
            ostream.writeFieldEnd();
        }
        // readFrom's loop ends on this stop marker; without it the reader would keep reading into
        // whatever follows.
        ostream.writeFieldStop();
        ostream.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        this.reset();
        try {
            if(placement != null) {
                JSONObject jsp = new JSONObject();
                placement.toJson(jsp);
                // Each nested record is written into its own new JSONObject, which is stored under
                // the FieldTag name.
                json.put(PLACEMENT_FIELD.getName(), jsp);
            }
            if(offers != null) {
                JSONObject jsp = new JSONObject();
                offers.toJson(jsp);
                json.put(OFFERS_FIELD.getName(), jsp);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasOffers() {
        return offers != null;
    }

}
