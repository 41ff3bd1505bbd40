/*
 * Holds the string values the ad code reads, as public static fields with no methods. Every TEXT_
 * field gets its value during class initialization: a FieldDescriptor is built from a hex string,
 * the byte 11, the short 0 and whatever MX.getInstance() returns, and only the result of
 * getValue() is kept. assetKeys is a Vector that the static block fills with ten keys. The
 * remaining fields are plain literals: action, event, error, format and network names, preference
 * keys, file names and regular expressions. The initializers and the block run once, in the order
 * they appear, on whichever thread first reads a non-literal field such as a TEXT_ field,
 * assetKeys or ENDPOINT_URL. The literal fields are compile-time constants, so javac copies their
 * text into each class that uses them, and reading them never initializes this class.
 */
package com.app.model;

import java.util.Vector;

// Each constant is decoded from its hex form once, when the class is loaded.
public class AdStrings {

    /**
     * Every TEXT_ field in the class has this shape; only the hex input changes from one to the
     * next, while the byte 11, the short 0 and the MX.getInstance() argument stay the same. The
     * FieldDescriptor is a temporary object: the field keeps the String from getValue() and drops
     * the descriptor. Each field name ends with the last eight hex digits of its input; here the
     * input ends in B1C3635C, and a _COPY suffix marks a second field built from an identical
     * input.
     */
    public static final String TEXT_B1C3635C = new FieldDescriptor(
            "348825CFC21DE74C09C793FEB1C3635C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * If this constructor or getValue() throws, the whole class fails to initialize with
     * ExceptionInInitializerError, and every later read of a non-literal field throws
     * NoClassDefFoundError. One bad input therefore makes every TEXT_ field, assetKeys and
     * ENDPOINT_URL unusable. Literal constants still work in classes that were compiled against
     * them, because their text is already copied into those classes.
     */
    public static final String TEXT_B657908D = new FieldDescriptor(
            "5732000E1FF59E58BFA29688B657908D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * These initializers are expressions, not literals, so the TEXT_ fields are not compile-time
     * constants. Callers read them at run time, a changed hex input takes effect without
     * recompiling callers, and the first outside read of any of them triggers initialization of
     * the whole class.
     */
    public static final String TEXT_38A37237 = new FieldDescriptor(
            "A3CCB67AD2486015ED68945B38A37237",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * The Java language runs these initializers strictly top to bottom. If code called from inside
     * a FieldDescriptor constructor reads a TEXT_ field declared further down, it gets null,
     * because a recursive read from the initializing thread does not wait for initialization to
     * finish.
     */
    public static final String TEXT_7494FADA = new FieldDescriptor(
            "7FAD9A9DC6F1FAD2BD86EDAF7494FADA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Class initialization holds the JVM's per-class initialization lock. A second thread that
     * reads any non-literal field while the first thread is still running these initializers
     * blocks until all of them, and the static block, have finished.
     */
    public static final String TEXT_C71CD60B = new FieldDescriptor(
            "5EB698EC2E7781D4DC1F740EC71CD60B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * MX.getInstance() is called afresh in each initializer, one call per TEXT_ field, rather than
     * once and shared. Only that call, the constructor and getValue() decide whether two fields
     * with equal inputs end up holding equal Strings.
     */
    public static final String TEXT_AF9D94E2 = new FieldDescriptor(
            "42577E924150313F6C658BE2AF9D94E2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * The input is passed as written, in upper-case hex. Any change to an input string must come
     * with the matching change in the field name's last eight hex digits for the naming pattern to
     * keep holding.
     */
    public static final String TEXT_2859B928 = new FieldDescriptor(
            "C3CFDC357793D291AC2BB3F42859B928",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_70078DA1 = new FieldDescriptor(
            "47D259221049C1563A5A6D9270078DA1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_66DDEA5E = new FieldDescriptor(
            "CB1550132D697C0BAAD2A08766DDEA5E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_CC06DDE8 = new FieldDescriptor(
            "3F83A8691FE94264588E4511CC06DDE8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BF40CE38 = new FieldDescriptor(
            "ECCAF57AAE31B422421E3B6ABF40CE38",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_DFE27AF1 = new FieldDescriptor(
            "A28E5EDEEA62128ECEC678D4DFE27AF1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_F02AD630 = new FieldDescriptor(
            "FB9954B20365CFE63FC4E460F02AD630",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_08F65E06 = new FieldDescriptor(
            "502C6388770FD72F6F9A230808F65E06",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_60873E0A = new FieldDescriptor(
            "0CB5778AAAF55780352CF85760873E0A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_78369353 = new FieldDescriptor(
            "46BCC9F2459F9271E844ACD478369353",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_1C76C304 = new FieldDescriptor(
            "DFA0064F754C44FEF179AD161C76C304",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_27C38FC4 = new FieldDescriptor(
            "B17C540D486D0EEE0AD5B64227C38FC4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_37F2F5E1 = new FieldDescriptor(
            "E3E122A4A95C6CF842235A2E37F2F5E1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_8D1EAB82 = new FieldDescriptor(
            "A317F88A93C63DA0E18684138D1EAB82",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_C37E291B = new FieldDescriptor(
            "BEB97482E080A408C9E78593C37E291B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BFA0E656 = new FieldDescriptor(
            "75C81A40E4264F09FD73E6B1BFA0E656",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_9108DCA4 = new FieldDescriptor(
            "C5A01962C30A150EC90EE6629108DCA4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * TEXT_5C3E2A79_COPY is built from exactly this input as well; the two fields are declared
     * separately, so editing one input string does not change the other.
     */
    public static final String TEXT_5C3E2A79 = new FieldDescriptor(
            "C03A7590E65F3284B27AAEB65C3E2A79",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_5C4A04AF = new FieldDescriptor(
            "8F914340336A9EC7D9157CF25C4A04AF",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_DCD566BE = new FieldDescriptor(
            "6191237DB23B75F477ACB6ADDCD566BE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_E02A89F8 = new FieldDescriptor(
            "B9184E116E3F1648B9954996E02A89F8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_0DC0F724 = new FieldDescriptor(
            "CFD9C777165BDF9F0A2F975A0DC0F724",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_7AC4B13E = new FieldDescriptor(
            "4DA0C5EB014C5FB69648BB2C7AC4B13E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_81855FB2 = new FieldDescriptor(
            "674577BA3E64D22EA58BC7FF81855FB2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_69AEA73C = new FieldDescriptor(
            "3C5819D0F15C3894DB0A363B69AEA73C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_D3D4AA74 = new FieldDescriptor(
            "6178E1BD9B6648953B3F7511D3D4AA74",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BB5881C9 = new FieldDescriptor(
            "7820B2255ECCB43DE247F34CBB5881C9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_2E6C2859 = new FieldDescriptor(
            "C99A9E43F5DE7077906617322E6C2859",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_085AB0E2 = new FieldDescriptor(
            "A91465488C0F88B948054D41085AB0E2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_4B924C7A = new FieldDescriptor(
            "450E6DF61DA8A3AC6AFDAE434B924C7A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_72AB05B2 = new FieldDescriptor(
            "95D72062785E5794DA56569272AB05B2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_35D0B32A = new FieldDescriptor(
            "98390DB17DAF7E4DA8F6F0E835D0B32A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_C093FB1D = new FieldDescriptor(
            "13854B99D37DE8A21D1C7ABBC093FB1D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3B0E07AA = new FieldDescriptor(
            "C28363214B899DF19CC7D76C3B0E07AA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_8B403232 = new FieldDescriptor(
            "31837E0300EEFF6222D12EB08B403232",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_4A73768F = new FieldDescriptor(
            "C94757D4A5A615D4CA1063904A73768F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_29541B5E = new FieldDescriptor(
            "11C5823C43DC212D654A56F929541B5E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3A2866AC = new FieldDescriptor(
            "6ABAD39E6EE7BCB5F3C6440C3A2866AC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_04A353A5 = new FieldDescriptor(
            "0B57296C3DF03DC49C9267CF04A353A5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3DC6A474 = new FieldDescriptor(
            "975A95490AEF1092357317993DC6A474",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Built from the same hex string, byte, short and MX.getInstance() call as TEXT_5C3E2A79. It
     * is a separate field with its own FieldDescriptor, so it is assigned in its own place in the
     * initialization order, after every field declared above it.
     */
    public static final String TEXT_5C3E2A79_COPY = new FieldDescriptor(
            "C03A7590E65F3284B27AAEB65C3E2A79",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_5F973747 = new FieldDescriptor(
            "207B12440FE33192495F764E5F973747",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_F4506046 = new FieldDescriptor(
            "7BD9DDD4221EB4D52EDC5AD1F4506046",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_FACB6C42 = new FieldDescriptor(
            "F00B779634FF64414F1566ADFACB6C42",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_4BF192D6 = new FieldDescriptor(
            "DCEF25ECB97CEECFADF82E204BF192D6",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_150563AA = new FieldDescriptor(
            "BFA2F727DC1679339504D4C9150563AA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_A44D92B4 = new FieldDescriptor(
            "F8CCCEB2006C1C40D185B6FAA44D92B4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_225AC0CE = new FieldDescriptor(
            "0A9C93D14BB4DB61F8A1BB43225AC0CE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_1734C0AC = new FieldDescriptor(
            "A75190B0B56E30ADC80A3E9F1734C0AC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Passes the same arguments as TEXT_5F973747. Whether the two values match depends only on
     * FieldDescriptor and getValue(), since nothing in this class differs between them.
     */
    public static final String TEXT_5F973747_COPY = new FieldDescriptor(
            "207B12440FE33192495F764E5F973747",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Takes the same hex input as TEXT_F4506046 and repeats the whole FieldDescriptor construction
     * instead of reusing that field, so the work is done twice at class load.
     */
    public static final String TEXT_F4506046_COPY = new FieldDescriptor(
            "7BD9DDD4221EB4D52EDC5AD1F4506046",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_E531383F = new FieldDescriptor(
            "6961193B3DA7AF3EF3BDE3DFE531383F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Same input as TEXT_4BF192D6. Callers that read this name and callers that read TEXT_4BF192D6
     * are tied to different fields, so the two can be changed apart.
     */
    public static final String TEXT_4BF192D6_COPY = new FieldDescriptor(
            "DCEF25ECB97CEECFADF82E204BF192D6",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_2AED88FE = new FieldDescriptor(
            "1A66E448B1B7088C6F20BBA02AED88FE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_572D5C1E = new FieldDescriptor(
            "42BDB4117B354E3C9AB0DCB1572D5C1E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BBDB06F8 = new FieldDescriptor(
            "55FE652C1BAE18575ACD3AB5BBDB06F8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Same input as TEXT_1734C0AC. Removing either field breaks only the callers that name that
     * field; the other stays in place.
     */
    public static final String TEXT_1734C0AC_COPY = new FieldDescriptor(
            "A75190B0B56E30ADC80A3E9F1734C0AC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_D9F985CD = new FieldDescriptor(
            "E8EB0FCD84913D23DB332E3ED9F985CD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_7BA9465D = new FieldDescriptor(
            "248FCB448D0868E20EEB49C87BA9465D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_676DFD10 = new FieldDescriptor(
            "2A6C3E609070D8A50D160C6B676DFD10",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_AFB96E57 = new FieldDescriptor(
            "20494742F5BC4E8A2B96EDBFAFB96E57",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_5EB15716 = new FieldDescriptor(
            "C48281F803A3226A716AA0805EB15716",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_63E0432A = new FieldDescriptor(
            "74CEC66EB6C2340500550EA463E0432A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_EB517CD1 = new FieldDescriptor(
            "691EA765EEFABF6A932BB237EB517CD1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_231D071A = new FieldDescriptor(
            "1EF8DD6CADF1BF2C6ED0EB92231D071A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_0BA2EE89 = new FieldDescriptor(
            "E58FC139EDC65E95F52E42710BA2EE89",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_296B60E2 = new FieldDescriptor(
            "11D7BC451C05C4280076D446296B60E2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_7FD6249B = new FieldDescriptor(
            "26342FEE7DF825B31A33A3A57FD6249B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * A 64-character input goes through exactly the same call as the 32-character ones above;
     * nothing in this class branches on input length.
     */
    public static final String TEXT_CFC2B744 = new FieldDescriptor(
            "D68036AED80E95E82A8F91CA23A573C62DAF338E842F1C54A724E22DCFC2B744",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_6E58CC29 = new FieldDescriptor(
            "6CC00D363943E0A2CBA598EE0BD6D2E9956214940F2903783E9586DD6E58CC29",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3C8DDE9D = new FieldDescriptor(
            "8C338411CD8FD5AD44D56D6B3C8DDE9D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3E8CBEF1 = new FieldDescriptor(
            "61E31BC1835BCD51914E486AFC5554F776DFCD5E08915EC496AEDB333E8CBEF1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_36D12EE7 = new FieldDescriptor(
            "3E56C3ADA3E742C468067EC236D12EE7",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_C6C43248 = new FieldDescriptor(
            "59226958720B28EB2B409839C6C43248",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_B0A5C8D7 = new FieldDescriptor(
            "0E2A8710D0BA97202A9308F6626C77ECC1E561067DEF5ED3F3D666FCB0A5C8D7",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * The first 32 hex characters of this input are the same as those of TEXT_E8052A3E's input;
     * only the remainder differs, and each field still gets its own FieldDescriptor.
     */
    public static final String TEXT_672B66D9 = new FieldDescriptor(
            "489908E4B26315E7BCACB73F181E5FFE48C1282059A35D80B590817B672B66D9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * Its input shares its first 32 hex characters with TEXT_73F82D44's input. The two fields are
     * otherwise unrelated declarations and are set one after the other in textual order.
     */
    public static final String TEXT_4A237A49 = new FieldDescriptor(
            "42F0D3FBD3114C72A854882F273FEC32C88DA16CCAFAC67816C84E514A237A49",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_E8052A3E = new FieldDescriptor(
            "489908E4B26315E7BCACB73F181E5FFE0C715CC3763CB72DB16E6BB3E8052A3E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_73F82D44 = new FieldDescriptor(
            "42F0D3FBD3114C72A854882F273FEC32B5B65E72FC859EA2B6E48E8873F82D44",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_A68B4542 = new FieldDescriptor(
            "38871AAE2F34BFA590513E77A68B4542",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BF9B94D3 = new FieldDescriptor(
            "F0D30CC04EFDBE8765A89A83BF9B94D3",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_9522D467 = new FieldDescriptor(
            "E2CB193F5F73AD388F18CAD19522D467",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_273CBD78 = new FieldDescriptor(
            "6C5D6393BD002BED4B888225273CBD78",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_2FCB6E0D = new FieldDescriptor(
            "3D957DC9EADE7FE587F1826E2FCB6E0D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_49154C1C = new FieldDescriptor(
            "DBEA5948481E03ECBE400C816DD7309221C85581C45E23CC2880EB5349154C1C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_66898C4F = new FieldDescriptor(
            "404505885E31DC1728084F8866898C4F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_2A0C6185 = new FieldDescriptor(
            "12F0AC5A45F80175738008032A0C6185",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BA46CAD9 = new FieldDescriptor(
            "C545FE3ED358B4A4CE9CA965BA46CAD9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_99D20135 = new FieldDescriptor(
            "A6F921D3789C339742E04E2599D20135",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_2074642D = new FieldDescriptor(
            "8C07D3FF71AF618899B5B2612074642D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_074D521A = new FieldDescriptor(
            "D0BA76495BEBE3B2B87412ED074D521A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_D4869461 = new FieldDescriptor(
            "402DD3CB68CC057D4FA4B65CD4869461",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_A5AF7796 = new FieldDescriptor(
            "956D262D462FC35D444B536EA5AF7796",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_773C2C07 = new FieldDescriptor(
            "E5DC4A7C66B1A6B74D7D5429773C2C07",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_E0A59126 = new FieldDescriptor(
            "8E9B53032B9615ADDA432C32E0A59126",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_E8F0F92A = new FieldDescriptor(
            "3D8DF0102D8746F24A465245E8F0F92A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3F71D214 = new FieldDescriptor(
            "DB46FBB5D1E5688637DAD62D3F71D214",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_722F4347 = new FieldDescriptor(
            "3D8EC2B1DC67A9A21C6BFD01722F4347",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_3F1D4076 = new FieldDescriptor(
            "2512A687B28E9331BAC63DE83F1D4076",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_002204E0 = new FieldDescriptor(
            "449C6FA17A2054E22E295880002204E0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_8576C295 = new FieldDescriptor(
            "EE029A26BC1080696DE8E7D28576C295",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_C57EEE74 = new FieldDescriptor(
            "3192C0655656706BDBB6804EC57EEE74",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    /**
     * The static block fills this list with ten keys. The declaration must stay above that block:
     * if the block came first, its use of the simple name assetKeys would be an illegal forward
     * reference and the class would not compile. final fixes only the reference, so any code can
     * still add or remove elements, and every reader sees the change. The raw Vector type holds
     * Objects, so readers must cast. Each Vector method is synchronized on its own, but a check
     * followed by a get needs outside locking on the Vector itself. Code run from an earlier
     * FieldDescriptor call during initialization would see null here, and code run before the
     * block would see an empty list.
     */
    public static final Vector assetKeys = new Vector();

    static {
        // addElement appends, so positions follow this order. The list runs icon at index 0
        // through media at index 9; for example, indexOf("rating") returns 7. Adding an existing
        // key again would store a duplicate rather than merge it.
        assetKeys.addElement("icon");
        // Index 1; the same text as FIELD_TITLE, TITLE_PATH and PARAM_TITLE, which are separate
        // constants that do not refer to this list.
        assetKeys.addElement("title");
        assetKeys.addElement("body");
        // Index 3; equal in text to FIELD_SOCIAL, so contains(FIELD_SOCIAL) is true, because
        // Vector.contains compares with equals.
        assetKeys.addElement("social");
        assetKeys.addElement("cta");
        // Index 5; the same text as PATH_STORE_FLAG. No FIELD_ constant in this class has this
        // value.
        assetKeys.addElement("store");
        // Index 6; no other constant in this class holds this text, so a caller checking
        // membership must use the literal.
        assetKeys.addElement("price");
        assetKeys.addElement("rating");
        // Index 8. This is not the same text as FIELD_MAIN_IMAGE, so indexOf(FIELD_MAIN_IMAGE)
        // returns -1.
        assetKeys.addElement("image");
        // After this call size() is 10. The block runs once, between the TEXT_C57EEE74 and
        // TEXT_96B883D4 initializers, so if any FieldDescriptor above throws, this block is never
        // reached.
        assetKeys.addElement("media");
    }

    /**
     * Initialization resumes here after the block. From this field on, assetKeys already holds its
     * ten entries while the remaining TEXT_ fields are still being set.
     */
    public static final String TEXT_96B883D4 = new FieldDescriptor(
            "96A4643DB2B92C2FA9B723B796B883D4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2CD8A9E8 = new FieldDescriptor(
            "A9BB155DD17E91985AA478942CD8A9E8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_3087C6DA = new FieldDescriptor(
            "E245FBF743CFC506A4919FAD3087C6DA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * The first 32 hex characters of this input are the same as those of TEXT_0F7AA2F9's input;
     * the two are still built and stored as separate fields.
     */
    public static final String TEXT_6349A955 = new FieldDescriptor(
            "6EA050BBF523A1329202FA1F9F487513F5900D6958E0B4AAC8C939DA6349A955",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_ED02541E = new FieldDescriptor(
            "E6E55E2B48D08CF660BCA34B06D01C8B383B7E0B0A3F2F40D10D3E40ED02541E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0F7AA2F9 = new FieldDescriptor(
            "6EA050BBF523A1329202FA1F9F487513BE628CE17345ABF66B0CB2060F7AA2F9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_552F8407 = new FieldDescriptor(
            "DE0606F4941CBB596E145504552F8407",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0A6A23A5 = new FieldDescriptor(
            "6E896F7E6D510DADF8EC61E80A6A23A5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_7225CCCA = new FieldDescriptor(
            "E595A8FF4A1DFC3B163D85F87225CCCA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9F975556 = new FieldDescriptor(
            "8F3803D3F236E5B256E351E89F975556",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_05FDC066 = new FieldDescriptor(
            "A890217C355EF605ADE731DE05FDC066",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FB15C559 = new FieldDescriptor(
            "629CC7D368412D86F9239BC4FB15C559",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_ED5C3FAA = new FieldDescriptor(
            "BE6A94CA8C6F5B219D8F2339ED5C3FAA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * A 128-character input; it is handled by the same constructor call with the same fixed byte
     * and short as the short inputs.
     */
    public static final String TEXT_430C5DE6 = new FieldDescriptor(
            "6D5BE23D958DA1B8A5975C32E1B55E6824ECEDCA89283D8612C272297998EBA8464DCD9771937E5D1454EA500D297CEBF0B4D0F1BAE6B88B99D4C5C9430C5DE6",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_745FB5A0 = new FieldDescriptor(
            "79A95DB3EC1AEADF5ADD853865ED149D412B42601677DD469374360E745FB5A0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DF90F1CC = new FieldDescriptor(
            "06BB38FEF3947791644779AB9DF2A4597AE3BAC026CAEC3069DCD387DF90F1CC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9918F89D = new FieldDescriptor(
            "79A95DB3EC1AEADF5ADD853865ED149DDD23CDC4EA04DA1F0A3AA7279918F89D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4C018C0F = new FieldDescriptor(
            "A3C326E54D7588C0BAEEC16B8459CD70BBE8C49A4BFDA1C1F608DEEFB1A4A98359CC9E1480DB6FE78E738F7A4C018C0F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_20F94C54 = new FieldDescriptor(
            "3C75A13397E48E636F44AFF020F94C54",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_59DEE56F = new FieldDescriptor(
            "FA6C94C5D091BE8C364D00B859DEE56F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FE44AFD9 = new FieldDescriptor(
            "2E1B077FE3A25222E0FAC24BFE44AFD9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_7C63ACA2 = new FieldDescriptor(
            "1F03F4635D6E686B4F34ADE67C63ACA2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DB64F188 = new FieldDescriptor(
            "F7E4134C7D508048F7192500DB64F188",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4A064FD1 = new FieldDescriptor(
            "203286F68D9FE4ACC61D09524A064FD1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_51056CBF = new FieldDescriptor(
            "30AD012EA32AA9AFC6F852BC5101E1E7FCAEAB56DB6B0004906158B451056CBF",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * This input begins with the same 32 hex characters as TEXT_807F3D7C's input. The two fields
     * are independent declarations, and this one is assigned first.
     */
    public static final String TEXT_EBA533D3 = new FieldDescriptor(
            "90AF7108ED0BF1732A09ECE14BA122320AB5594238DA21E05712B62B90D38A48C75BEB8D5E25F3FB205630994A496B352466E74595380600C0BED28617E2A6B07D03DD616698D2342D85F54CEBA533D3",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_807F3D7C = new FieldDescriptor(
            "90AF7108ED0BF1732A09ECE14BA12232A1D786AA2CAD14B2E2651A808B0BA1723B6BCB3D690E3C4E460839AE120AE3CBB31CC58017DFB954A3E8CCC38094ACF4CDB5A60527F96012E6FCCB9065A357CAB4CC46A86327C10AB9415354489517E773DB810570C70A47FCACB2C000735A4A7E4CA3224FEDCEEEBB3FA137807F3D7C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_945463F4 = new FieldDescriptor(
            "E94B5D843020C3B5E0A34C2C945463F4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_565DC876 = new FieldDescriptor(
            "EFAF8D4A60653C32FD0B0C6C565DC876",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A1B63EA0 = new FieldDescriptor(
            "669A04A54D20F6090C1197BDA1B63EA0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FC256A67 = new FieldDescriptor(
            "C8149F23A468AECDA6EC8F18FC256A67",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_EE6CF0C1 = new FieldDescriptor(
            "3E0FF83B3BE4580F498DAB0EEE6CF0C1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B905963E = new FieldDescriptor(
            "1DA13884E5D5FBD603F29978B905963E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A664B7FE = new FieldDescriptor(
            "BADBE72A81C4FD6AD9EB3045A664B7FE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5A741550 = new FieldDescriptor(
            "DA666D0873D0AB7B745A38F334926646A65E08B9776205099949407D479CEDE75C9CE2C6DEFF5E4AA9F6DED45A741550",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_7BC5D177 = new FieldDescriptor(
            "453DC1AC45E5D9177E61397F4B71C70A5BB9422EA0438415F5D09519757776C72673761E216448E9DD82139834BD3E8A5E738EEAF8A475B5A2BB7E707BC5D177",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Seven fields from here on share the same first 32 input characters. Four of them,
     * TEXT_4735BB06, TEXT_B73269A0, TEXT_4D542A6A and TEXT_74AC29D2, share their first 64.
     */
    public static final String TEXT_F8AC3FCB = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDB676C361F4F1CD771458A8251F8AC3FCB",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_186F1108 = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDBDB76FEBAACD6066092A3241E186F1108",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4735BB06 = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDBCA1E725127301AECF82A80DD27748604A9EFF09480E08F9AABB8D44B4735BB06",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B73269A0 = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDBCA1E725127301AECF82A80DD2774860450DB706F1A62748CAA97B365B73269A0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8EFB3E39 = new FieldDescriptor(
            "B24E08D19E5C0A17DF0107FE8EFB3E39",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4D542A6A = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDBCA1E725127301AECF82A80DD277486043130965117809E4D788886024D542A6A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_93DDF028 = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDB15BC60F83B2DEA140FF007AA93DDF028",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_74AC29D2 = new FieldDescriptor(
            "F970B374F1AE09ADC827281417FEDFDBCA1E725127301AECF82A80DD27748604ABCA7D37BFE711794BCBD68474AC29D2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_30416D7F = new FieldDescriptor(
            "354C411C3CAB1622387B397030416D7F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_972118AB = new FieldDescriptor(
            "1CD96C8324CCDD732AEE746C972118AB",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_BDC2A155 = new FieldDescriptor(
            "EECF357FB27F9FF296D71564C7FB4575B42295E2D7CB3030A3B69252BDC2A155",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_63163CB3 = new FieldDescriptor(
            "D6F4B6BD3B58E9DCE99C8330A901766233E9BC8C66A700FBF3BBA2BD63163CB3",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_976F8F66 = new FieldDescriptor(
            "491390B22A14806731994025976F8F66",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E740A472 = new FieldDescriptor(
            "A2570C60DA37D822A1F6C6D9E740A472",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B24BCA3F = new FieldDescriptor(
            "E9078BAC085C5618A0E9019AB24BCA3F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_380B796E = new FieldDescriptor(
            "3C551F238184942FE68FBC06380B796E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * TEXT_3D05B13B and TEXT_5EBC7ECC start with the same 32 hex characters as this input; each is
     * still its own FieldDescriptor construction.
     */
    public static final String TEXT_E9FD235F = new FieldDescriptor(
            "C27465E71680DF002DFF76FCFC702911D89508368566EB589A4CC1DCE9FD235F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Its opening 32 hex characters also begin the inputs of TEXT_C900FD09, TEXT_9C832658 and
     * TEXT_A318EC67.
     */
    public static final String TEXT_DB0D6B70 = new FieldDescriptor(
            "F7128CFF47A110AF8FB1F20074B82536BF5B0A24E49F2F15E6ED4391DB0D6B70",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DE74BE68 = new FieldDescriptor(
            "FE441F8EEB838A2085083444DE74BE68",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4631B2E2 = new FieldDescriptor(
            "92EE6D71A5F694A2A77BF5E54631B2E2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_3D05B13B = new FieldDescriptor(
            "C27465E71680DF002DFF76FCFC702911B82DEC453FD75A4AC19A0D3F3D05B13B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_1CD2F2DC = new FieldDescriptor(
            "1353A64AE2602A7FEEE515891CD2F2DC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C900FD09 = new FieldDescriptor(
            "F7128CFF47A110AF8FB1F20074B82536A46EA350ACD49A662148B583C900FD09",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_85C35FFA = new FieldDescriptor(
            "795EAA9065C878DE6EF1A5CD1F8460674E85AC148C5FE36E6E4D74CD85C35FFA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_1DBD2CF1 = new FieldDescriptor(
            "9456D5EE6200717795B9ECA31DBD2CF1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_F1ADD811 = new FieldDescriptor(
            "5F83A25AE9F2BED89E32ED524DD0D4B2743A752C6D4F81EE0EAA7F2DF1ADD811",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E6A0F133 = new FieldDescriptor(
            "B8B104F5039EF1BB5AF5C624E6A0F133",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D455D1C4 = new FieldDescriptor(
            "974711F0FCDCCB8B228C2A8AEAC1CD5204CFD482397577337A415A44D455D1C4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5E840F3E = new FieldDescriptor(
            "30C41DC4976EB33A7EE56194EADEEB3FD60DE1AE4A041CA89A695AF05E840F3E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9C832658 = new FieldDescriptor(
            "F7128CFF47A110AF8FB1F20074B82536578B811A74FC58D17CDD12D99C832658",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8DDF4C9E = new FieldDescriptor(
            "6CD5484801D95515D8AA88038DDF4C9E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_762AC620 = new FieldDescriptor(
            "832B1A54773D91FEF0C88870762AC620",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_46D7319E = new FieldDescriptor(
            "09131FAB055FB958CA94B6DD46D7319E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * TEXT_8EAD3049 and TEXT_2F1AAFEC use inputs with the same first 32 characters; only the last
     * 32 differ.
     */
    public static final String TEXT_22B5513A = new FieldDescriptor(
            "87C73F7EDA25C36834FB37005140BBE41C7978A1ECBD4410893A74E922B5513A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8EAD3049 = new FieldDescriptor(
            "87C73F7EDA25C36834FB37005140BBE4B4DD538184F35EF97C614B118EAD3049",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2F1AAFEC = new FieldDescriptor(
            "87C73F7EDA25C36834FB37005140BBE4796F38A132ABA5100418C0B72F1AAFEC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_55BD8A86 = new FieldDescriptor(
            "35555976A9B7236B043C523605220FD52B780C2BE0887EC8DCD285DF55BD8A86",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_49AD9D38 = new FieldDescriptor(
            "A5FDF99B865EBFDA5788DD54FA833C5EDA99D330B7163E877D8ACD2A49AD9D38",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_CC1274F6 = new FieldDescriptor(
            "3364EB9C29F7FF2CD02295499E192A020AF054D8B0B2B3CFE2EAFDBCCC1274F6",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4397DFB2 = new FieldDescriptor(
            "509A2047D18F2D211B53D8D7FAA0ACFEB89B9B60B27EA8545ADC635A4397DFB2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_78F833B6 = new FieldDescriptor(
            "1B1DD3D23289DA49DA89DF4328CD155BBA39640F5E38E38EFE69879B78F833B6",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_92D1ADFA = new FieldDescriptor(
            "B117B581B1D3BEB48748FA8492D1ADFA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0E2E589F = new FieldDescriptor(
            "A8D3FF7DDDA07B3E205BB4060E2E589F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A03222E5 = new FieldDescriptor(
            "B07305F3F5B844759BEAF92B80A1AA09FAA3B6AAD27EDC3048DFDB47A03222E5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4A8AC5E2 = new FieldDescriptor(
            "246D2772E41F38D06C1F21754A8AC5E2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FA70858B = new FieldDescriptor(
            "4636F98501B19EBA0FDC8D29FA70858B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8B302D3E = new FieldDescriptor(
            "7D2CE232353DE2C09C32A8E775715541CD7DFFB39500DC93D9C44BE58B302D3E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D8F66994 = new FieldDescriptor(
            "B64DD3B66B24E470927F7E16DDCC20B28F64E3DC1713FCD704E6F489D8F66994",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_77B7F7AA = new FieldDescriptor(
            "8354856DE1F4B902E37CC096F696653318B230A63301B464CAA3163C77B7F7AA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_20A50E7E = new FieldDescriptor(
            "662CE202125006EF9599C31020A50E7E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_23E83A90 = new FieldDescriptor(
            "4AB0649CFC5B42C78CFB9455F5EAEB663581DD609F497D6F688C910223E83A90",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_F09DBD81 = new FieldDescriptor(
            "694CEA2D71B1C3EAB417B6B7F09DBD81",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * TEXT_DDA2327D_COPY further down repeats this exact input; updating this string leaves that
     * field unchanged.
     */
    public static final String TEXT_DDA2327D = new FieldDescriptor(
            "92779BBDED464D771C425573DDA2327D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_843125E4 = new FieldDescriptor(
            "3A2B4366C605B9B7B887DB9E843125E4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_10506189 = new FieldDescriptor(
            "E3ED631B01A199F8B618DEB4A8D2400B009BD0C8761FA576DC49AEA910506189",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_351B2366 = new FieldDescriptor(
            "2C16F96D09F5E665834DBEEA3815C8D7BA7C512AA24FAD1C881361BC351B2366",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_F5C23014 = new FieldDescriptor(
            "A912AF50C5BA74F2C1CFCEF30A5270D706BE6418DF058085B6C5F1F1F5C23014",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E7241684 = new FieldDescriptor(
            "9DCA018F0DA0F42EE62F52CEC05C71E13C0D97C5A0C1A05BAA50F9DFE7241684",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E38F5AC5 = new FieldDescriptor(
            "192F06396D1EA496CC74FF06EBE5C8A3A83C5083DC9E99A66A4BD702E38F5AC5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B7ED9F8B = new FieldDescriptor(
            "7B2679FEA15B7B67ED2FF8E8B7ED9F8B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_F591FBCB = new FieldDescriptor(
            "808D35BACD61EADCC3087C9EBBB45680D5802D60F505D05C4F7AC9C9F591FBCB",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_525E49C5 = new FieldDescriptor(
            "3FF5613D3CC8F44F82841590525E49C5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9297D1FC = new FieldDescriptor(
            "CD21F51FE569B6210A81788439C7A53B7ACA417A13C3362C01CEE2069297D1FC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A7E63875 = new FieldDescriptor(
            "31826B39C4FDE08833958DB7DDCB3B3A5088CCC3C90AD5C9B77B68C7A7E63875",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D6259E65 = new FieldDescriptor(
            "E9A957BE7D8962AF23D04B2B8D654FADBB19E09C872FB959F21389CAD6259E65",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FC1F5AD9 = new FieldDescriptor(
            "E59E98C2A98C663AB76FF4FE739C16DCD0E932CB8A29AC2A75AA7EBAFC1F5AD9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C5CCD8C6 = new FieldDescriptor(
            "2AABCFDFE1E412AA87FE5552D97178F78751DE556A3C7D2AD4E77231C5CCD8C6",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_6724A9C0 = new FieldDescriptor(
            "57764079BC7A09F1534EC73A6818FF16CF6961A6682F8C09FF6EEFF86724A9C0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_6EE466D0 = new FieldDescriptor(
            "F1F59D779FFA1A717875CF8BF08D473FA8146697827FA8E3A196CECE6EE466D0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B604A454 = new FieldDescriptor(
            "4EAF2CCD1C6F85BD05A7A5FA56E4581D8053E6E0BBDEB0E9B83B632BB604A454",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_08B44718 = new FieldDescriptor(
            "5F83A25AE9F2BED89E32ED524DD0D4B2FC2823163383859AA114EFC508B44718",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A318EC67 = new FieldDescriptor(
            "F7128CFF47A110AF8FB1F20074B825362D967F46908ACF2722196F38A318EC67",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_BF774321 = new FieldDescriptor(
            "18D6C328584194B1C0F7143FBF774321",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E686F721 = new FieldDescriptor(
            "341D47F845201E6AD2A9B8814823DCDD488EAE9A73F527B902DCB035E686F721",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5EBC7ECC = new FieldDescriptor(
            "C27465E71680DF002DFF76FCFC7029110D22F02BB4DD56BFE8F733235EBC7ECC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E44D357A = new FieldDescriptor(
            "44E26A859396380882C4AB76D0A92B89803C1DAFC610420DC4208CAFE44D357A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0ABEB783 = new FieldDescriptor(
            "B9F4FF7BEA0D66ADBC3F37E98CE88D9274F7ACBA22BA7C04BC23B73B0ABEB783",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A2EFC80E = new FieldDescriptor(
            "5F40CB436526810112101BE5B019C8164CC9F5F97EDB3EFEA3100EF4A2EFC80E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2A1D6F09 = new FieldDescriptor(
            "7260A62096D0017E81F076F02A1D6F09",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4C38F372 = new FieldDescriptor(
            "2D1FEC9B9F2EAE860038BD6B4C38F372",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_7F102705 = new FieldDescriptor(
            "E4898D426E0F04D741E5A7889B41B3C4B792F85EDC63D0C56F1B47BA7F102705",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FAECFE13 = new FieldDescriptor(
            "9E49B235E321A7B43261F5B6FAECFE13",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_6B68482A = new FieldDescriptor(
            "68C2F7ED3FF8679E235C7ACD6B68482A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4FA86443 = new FieldDescriptor(
            "4AB0649CFC5B42C78CFB9455F5EAEB66D509F777BE4ABAD49FEDB7AE4FA86443",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_AFA7E584 = new FieldDescriptor(
            "1CD6C4DBB2309275677CA243AFA7E584",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A25D3F1C = new FieldDescriptor(
            "7C30A9A28BB5E2C280C69923A25D3F1C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A220F1FC = new FieldDescriptor(
            "80B2601A47694614B24E73ABA220F1FC",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8D6E45B8 = new FieldDescriptor(
            "DFF887E6EC683627AB004D9C32A6F9BBE12181D34691A0D98A645F838D6E45B8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4C9BD18F = new FieldDescriptor(
            "E6AEB1863B5028AB25C65C064C9BD18F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_10EE29CE = new FieldDescriptor(
            "BE5CE11CE61A035F8A7C92F210EE29CE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D0E8797D = new FieldDescriptor(
            "130214D5DBBC0267B019A835D0E8797D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9A0ECCED = new FieldDescriptor(
            "6A47412C8570B56CAE0838C49A0ECCED",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8E03C158 = new FieldDescriptor(
            "DF2553C84AEF4B53B4C6966C8E03C158",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2D49F7B4 = new FieldDescriptor(
            "2957180A017B60024D4D1E362D49F7B4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_ABB18402 = new FieldDescriptor(
            "5FFFCB6250D43A0FDB973A1CABB18402",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_585CD1DE = new FieldDescriptor(
            "6ED83C9589B9C2A87421F145585CD1DE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_AFF285F1 = new FieldDescriptor(
            "14079B4A524E24C227F7E4E2AFF285F1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5C05D350 = new FieldDescriptor(
            "71F19249F2287BFD937C5FE05C05D350",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_13F1CC73 = new FieldDescriptor(
            "96747CD1AEE0FB7951F3867A13F1CC73",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C315F707 = new FieldDescriptor(
            "ADAE99DFB813380E4D416473C315F707",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_786C0EA5 = new FieldDescriptor(
            "01C7C3D2B62373278C8C55A0786C0EA5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_3D0B0CF2 = new FieldDescriptor(
            "F8C04C328FA7ADF5DA6CC61A00200C7D77392283E496D44A6D12BEAC3D0B0CF2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_CBD6F3D5 = new FieldDescriptor(
            "8D5AE6851341F2212CAABEFFCBD6F3D5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_75E2150B = new FieldDescriptor(
            "61EADF6505F7EA09B39897CC75E2150B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_7D41B99F = new FieldDescriptor(
            "3C5D143A04C638D3CAAC51EA7D41B99F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same arguments as TEXT_3F71D214. Both are public, so callers could be using either name, and
     * the two fields are not linked.
     */
    public static final String TEXT_3F71D214_COPY = new FieldDescriptor(
            "DB46FBB5D1E5688637DAD62D3F71D214",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same arguments as TEXT_99D20135; the FieldDescriptor is built again, rather than the earlier
     * field being assigned.
     */
    public static final String TEXT_99D20135_COPY = new FieldDescriptor(
            "A6F921D3789C339742E04E2599D20135",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_2074642D. Its own initializer runs later, here in textual order.
     */
    public static final String TEXT_2074642D_COPY = new FieldDescriptor(
            "8C07D3FF71AF618899B5B2612074642D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_198BC47A = new FieldDescriptor(
            "8336CA70CF32355952376093198BC47A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_A5AF7796; editing that field's string does not change this one.
     */
    public static final String TEXT_A5AF7796_COPY = new FieldDescriptor(
            "956D262D462FC35D444B536EA5AF7796",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_EB517CD1, which is declared far above; the two are separate fields with
     * no reference between them.
     */
    public static final String TEXT_EB517CD1_COPY = new FieldDescriptor(
            "691EA765EEFABF6A932BB237EB517CD1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_CECA1F2E = new FieldDescriptor(
            "E4553D8F3DDD5F6A811C9F59CECA1F2E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C34DDC25 = new FieldDescriptor(
            "1D6522138DE9205FDA1E89AFC34DDC25",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_DDA2327D. A recursive read of this field from inside an earlier
     * initializer would still see null, even though the field it duplicates is already set.
     */
    public static final String TEXT_DDA2327D_COPY = new FieldDescriptor(
            "92779BBDED464D771C425573DDA2327D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DC39CA85 = new FieldDescriptor(
            "F3E654D82AAC7E74CC1B3D07DC39CA85",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_335F96C3 = new FieldDescriptor(
            "F834905073478990D5413B65335F96C3",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4F97FB95 = new FieldDescriptor(
            "4DC3167027473F1C11A845994F97FB95",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_54EE305D = new FieldDescriptor(
            "93F921D13BB4E550A9874FD354EE305D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_830FB0A5 = new FieldDescriptor(
            "7E761696D8E99DF5FFFDCB48830FB0A5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_667F8F5F = new FieldDescriptor(
            "9CFEF20B3B1FE03FF89A33DC667F8F5F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_1242D19E = new FieldDescriptor(
            "E6C6B66645FF9CD824C12DC91242D19E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C8C71A85 = new FieldDescriptor(
            "9FBE0577E5258D2F50A5ADA9C8C71A85",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_008206B2 = new FieldDescriptor(
            "6C11B6DEDA6166CF28800430008206B2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_913079B3 = new FieldDescriptor(
            "CC0A3BD02B75A1ECB770F783A561F55EFA4682445C04BFFBE3C3F6AF913079B3",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B941BA6B = new FieldDescriptor(
            "373F230FCC576655BA6D91271C61AC1D8D04CBF6581B413D8CED5049B941BA6B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_51C43AC2 = new FieldDescriptor(
            "B281EC0455BFD301D5B0A53851C43AC2",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_08DDA4C8 = new FieldDescriptor(
            "88C6871ACDFE5CD1DC0761F608DDA4C8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DEC36206 = new FieldDescriptor(
            "BC0D61E092603C9B22240E13DEC36206",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_10E3676F = new FieldDescriptor(
            "56D717790924074C0767F69F10E3676F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_83C68477 = new FieldDescriptor(
            "9AD8FC4E85ED8DB18F1F6B1583C68477",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_1976931E = new FieldDescriptor(
            "044020ADFD404997929C3DB936EE7D950FF394A630E47782AB6EBC616C8647F288A617937B1A326F073912AF1976931E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_91D09F1A = new FieldDescriptor(
            "F7B38C216D64FF502D72D19D91D09F1A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * TEXT_A3EAE77B, TEXT_222AFD31 and TEXT_28929186 begin with the same 32 hex characters as this
     * input.
     */
    public static final String TEXT_5BF59939 = new FieldDescriptor(
            "3D419FC629AF54CE827C909834C0141B9B3117F1BAA109C50DD895F95BF59939",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_A3EAE77B = new FieldDescriptor(
            "3D419FC629AF54CE827C909834C0141B835FD22B2AE13A6C012F321C30B1F5CE216DB5F2B8FE1740084AD047A3EAE77B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_222AFD31 = new FieldDescriptor(
            "3D419FC629AF54CE827C909834C0141B5DAB8ECFA0F6AEAF4066B3717AF703A33A2FAA98ADCECBB14CEC5932222AFD31",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_383E8D18 = new FieldDescriptor(
            "10D3FBB6AB9D5D5A09915E2CB73019C02BA67A6D0BF2BB1851D3B5D5313408C6066D2DB34C1446981585A584383E8D18",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_28929186 = new FieldDescriptor(
            "3D419FC629AF54CE827C909834C0141B763E458A9ACB8F56ECDB9C239E797A6DD2EC34865ADEA263AFAD6E1028929186",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B12AE514 = new FieldDescriptor(
            "74CC8BC72B114CB6FDC4F2CD2219C27EC9F6C427FDEF379DEB056BEFB12AE514",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4712CB1B = new FieldDescriptor(
            "78E06CBEAD640E347ABFDA174712CB1B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_02D4022C = new FieldDescriptor(
            "3519514782312A73CBB900B002D4022C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_F519A50A = new FieldDescriptor(
            "9A317BD966DC9CC41EFCE85EF519A50A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_74280664 = new FieldDescriptor(
            "5DA3B63F26A0083BA6FDACDF74280664",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_82E1C36B = new FieldDescriptor(
            "E0270E7CFE76C2E310EA6E6F82E1C36B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_FA9600E9 = new FieldDescriptor(
            "42FFE248C45FE17052C9A7BBA25D9832D1EE54E9E5C7CF412AABFB85FA9600E9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_46DE827B = new FieldDescriptor(
            "D96B1F54267997ADBC6F0F1646DE827B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Repeats the input of TEXT_B1C3635C, the first field in the class, so the same construction
     * runs twice during initialization.
     */
    public static final String TEXT_B1C3635C_COPY = new FieldDescriptor(
            "348825CFC21DE74C09C793FEB1C3635C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B5D8AD4B = new FieldDescriptor(
            "CE2E6C529B9A9A133A6433EAB5D8AD4B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_780AFE04 = new FieldDescriptor(
            "AE629500889CDCBA15564C79780AFE04",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_BF790BC5 = new FieldDescriptor(
            "91F6EDF6D8C53318F0A3DCBEBF790BC5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8B67AB75 = new FieldDescriptor(
            "3195CECBA18A8AEAF3085B35278329BCBF40A555D57BF2A965127C038B67AB75",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B1ECFF38 = new FieldDescriptor(
            "EA9486E90D0EFB153A98B3C9B1ECFF38",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_8B67AB75, declared two fields earlier; its value comes from a separate
     * FieldDescriptor.
     */
    public static final String TEXT_8B67AB75_COPY = new FieldDescriptor(
            "3195CECBA18A8AEAF3085B35278329BCBF40A555D57BF2A965127C038B67AB75",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * TEXT_92F4A733 and TEXT_08DD22EE start with the same 32 hex characters as this input.
     */
    public static final String TEXT_22D506DA = new FieldDescriptor(
            "E2BE205BDEC1A32AB6220619598905D4E79EBADBAB5808A2DF392FAB22D506DA",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_92F4A733 = new FieldDescriptor(
            "E2BE205BDEC1A32AB6220619598905D4E0258B0855D92904D3D2EC3BAB634FF6375744B147E34B7E31EEE5E092F4A733",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_08DD22EE = new FieldDescriptor(
            "E2BE205BDEC1A32AB6220619598905D491F4B4EC4493F5F4D2FB3C5108DD22EE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_26D1DF0F = new FieldDescriptor(
            "8A0DD2F47FC37898CF3FDCC726D1DF0F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_744A3E6E = new FieldDescriptor(
            "5BBB82EB2EB4C2C28842F66B744A3E6E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5119A4FE = new FieldDescriptor(
            "4A445F5674906A8F756B1A8E2BA8F7A8DE244319908AFF834158BC5C5119A4FE",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_015DAED0 = new FieldDescriptor(
            "1B8B2BA6DDEBE107BDC50534D82E90C3A5A67270434F60A72379B01B015DAED0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C900C55A = new FieldDescriptor(
            "D3F0B7A3F3E4175741C02B5F7D5C4AD6E7696B2D77CC3D981109A522C900C55A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DEFF58FD = new FieldDescriptor(
            "3BA94FD6B450D52A12A76C472B8FCE23F3B2660CAAFA056D2F682084DEFF58FD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_6FA9BD80 = new FieldDescriptor(
            "02A868BD6A9E209D8A6A2F5CCE739C98EC269AD52EE0F8AA25079B876FA9BD80",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_484B1CA3 = new FieldDescriptor(
            "AA1A5112FB76C8A7F2476077484B1CA3",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B8DE1B5F = new FieldDescriptor(
            "6BB40DC09FE97429388AC7B1B8DE1B5F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_E2C71754 = new FieldDescriptor(
            "DD7E7645C67119621FFF9529E2C71754",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_763A058E = new FieldDescriptor(
            "16FF589D2D9A2E3D05F220F2763A058E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4018B129 = new FieldDescriptor(
            "8879E32F9A1CB120E04365D14018B129",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5B82B17F = new FieldDescriptor(
            "417574D27D3B4101C5EB493D5B82B17F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_ECA5AD57 = new FieldDescriptor(
            "B934E9D194C12F3F45F98D2AECA5AD57",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_5332298C = new FieldDescriptor(
            "F8C04C328FA7ADF5DA6CC61A00200C7DCC11A328A073D75857891B655332298C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_99B5A415 = new FieldDescriptor(
            "B188C84D5FD566349C918E9EA291CC52DECBA9A085D99675424528FD99B5A415",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_40916609 = new FieldDescriptor(
            "0DCF6B1332D7F755CCED3BB340916609",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_45E0D030 = new FieldDescriptor(
            "00CFAA8D086F944B7A9B135D45E0D030",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * A 224-character input goes through the same single constructor call; there is no length
     * check or splitting in this class.
     */
    public static final String TEXT_9C815966 = new FieldDescriptor(
            "95DDBCC77CD18AC3414B5E0AADA4C33035E7095C90F2BF1F5308C9A9C405633EE6941FB9B9A64502E825F4A89DF02337CD040670F0440C3CDC9EAD43330F9D1B566033F1E16A5D590F53EA931E81A2C3891A008C80610B94F58A360141812661E3B68B1C448F5679C6A41D089C815966",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D9AC117B = new FieldDescriptor(
            "703B1DAC731D4B2052BA1210F474BFC04246B445E53A404FC0C2C198D561949FC176EA5C39D81BAACD3BB216EF51F21FC7ADD006AEC0FDB5E94EFB48D9AC117B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_DBF05DF7 = new FieldDescriptor(
            "0111B3D24A8F60B531617986DBF05DF7",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_29EA8D03 = new FieldDescriptor(
            "6B06D379E3B38D707B50227529EA8D03",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * This input and TEXT_2100B8B8's input are the same for their first 64 characters and differ
     * only after that.
     */
    public static final String TEXT_D86097F1 = new FieldDescriptor(
            "D4E8D1128DB1DA80F9CCA241C80AB29076D3EC2A2E217685B0BE1C23ACC9500147CD0518CFFA80DAA9A173B9D86097F1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2100B8B8 = new FieldDescriptor(
            "D4E8D1128DB1DA80F9CCA241C80AB29076D3EC2A2E217685B0BE1C23ACC95001D0E0CDD380EC6331B885BDA02100B8B8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C44B3EBF = new FieldDescriptor(
            "025F913D61F25D37D05CB13BC44B3EBF",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0C24E811 = new FieldDescriptor(
            "8DBE67A80CDF86D1D5872A5C0C24E811",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_790B4CCD = new FieldDescriptor(
            "9D7B21645FDADFA406F40F31790B4CCD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9653C9C9 = new FieldDescriptor(
            "0811B9607333A9976FB1C8079653C9C9",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_09CE8B11 = new FieldDescriptor(
            "C4C5FB1B28C50DB9E7CC9AB709CE8B11",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_449E1C8D = new FieldDescriptor(
            "0D8BA0324CE1B81FE6273CCE449E1C8D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_9BE3255F = new FieldDescriptor(
            "C744C3C9D944EE340BAD10289BE3255F",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_44022F2A = new FieldDescriptor(
            "8E6211BCE1BC0D79C550608644022F2A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_B7C7942C = new FieldDescriptor(
            "B6F3E7629FAA684BB98B307EB7C7942C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_04D93AA8 = new FieldDescriptor(
            "5E5C579090F61020DB76D18604D93AA8",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_3063167D = new FieldDescriptor(
            "28A3BA219AF5DA3D964D7ECD3063167D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_8222B1DD = new FieldDescriptor(
            "C28A29812821601C53E519AA8222B1DD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_3CE8441C = new FieldDescriptor(
            "A759896C7C3FA67F3E3ACDE6E8ECE9632C1B1A42890E921E974A258906ABAFBC296A064F04AFB625CAFA3A0D3CE8441C",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C56DE07A = new FieldDescriptor(
            "74CC8BC72B114CB6FDC4F2CD2219C27ED77E54C3AC320BB2C5A3986DCB4D6069A2A6D49FB0A24242FD996B31C56DE07A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_EF9F8A09 = new FieldDescriptor(
            "F09B944B0FD3CBDC6C352FC1EF9F8A09",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_6A891AF1 = new FieldDescriptor(
            "1D07D23633024E90F8B3D13E6A891AF1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C0C478AF = new FieldDescriptor(
            "ED53F24F2B93A55CAA6458D4C0C478AF",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_0C24E811; the earlier field is not reused.
     */
    public static final String TEXT_0C24E811_COPY = new FieldDescriptor(
            "8DBE67A80CDF86D1D5872A5C0C24E811",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_790B4CCD, declared among the fields above; this is a separate
     * construction.
     */
    public static final String TEXT_790B4CCD_COPY = new FieldDescriptor(
            "9D7B21645FDADFA406F40F31790B4CCD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2AD8271B = new FieldDescriptor(
            "A4B3ECD8D92CAF2AE769294388DA340DA3A92BB0F1E58861F6B41A132AD8271B",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_700D6088 = new FieldDescriptor(
            "473159AE5F3437CAA7816827700D6088",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D401790A = new FieldDescriptor(
            "E1C5AC1665809362E986FCE23FC6B41893EE66260FF8F15E315A456AD401790A",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_2152E526 = new FieldDescriptor(
            "86F533BA1C0335AB45B215FB2152E526",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_AF0AA425 = new FieldDescriptor(
            "7352AFF99738FB53989413A5AF0AA425",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_4C3345FD = new FieldDescriptor(
            "4A40A3AE41F68C701D794CBD4C3345FD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_BFD46D72 = new FieldDescriptor(
            "FC995FE60254F668C74980DFBFD46D72",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_2152E526; editing one of the two leaves the other as it was.
     */
    public static final String TEXT_2152E526_COPY = new FieldDescriptor(
            "86F533BA1C0335AB45B215FB2152E526",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_AF0AA425. Both fields live on after initialization, each holding its own
     * reference.
     */
    public static final String TEXT_AF0AA425_COPY = new FieldDescriptor(
            "7352AFF99738FB53989413A5AF0AA425",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_4C3345FD; removing one breaks only callers that name that exact field.
     */
    public static final String TEXT_4C3345FD_COPY = new FieldDescriptor(
            "4A40A3AE41F68C701D794CBD4C3345FD",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_F35F42B5 = new FieldDescriptor(
            "D94B57D7127F4801DFA347ECF35F42B5",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    public static final String TEXT_4E1DCA40 = new FieldDescriptor(
            "76261EADC99BA9F4A7BDF1E751A78F4454DA3E7C54F9F05AA69B9BC94E1DCA40",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_7339C560 = new FieldDescriptor(
            "46C83801602CB5F3FAA8065EC50509B7CF556DAD43B61C2C01378CFF7339C560",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_D8F55A56 = new FieldDescriptor(
            "32EC566B43539BF4814D9E2C243F6427BD172E6E15D1FEE7B9ADEFDBD8F55A56",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_EBCAE074 = new FieldDescriptor(
            "7AA7560EE1E4F3117045949CDC200747F4E3763314D0474536927C24EBCAE074",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_76850923 = new FieldDescriptor(
            "64375C13C1E3704810CDB293E3DDB5223315801D714FB4E5232DBC2D76850923",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0FDDA20D = new FieldDescriptor(
            "5C7FEF3649B418A99F9ABA6E0FDDA20D",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_C1149A2E = new FieldDescriptor(
            "B4E2F1C18E6DC15830000EBAC1149A2E",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_0A2DA1C1 = new FieldDescriptor(
            "1DC59A2629D017112C7891DE0A2DA1C1",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * Same input as TEXT_9108DCA4, which is declared much earlier in the class.
     */
    public static final String TEXT_9108DCA4_COPY = new FieldDescriptor(
            "C5A01962C30A150EC90EE6629108DCA4",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_6A7E0E18 = new FieldDescriptor(
            "86E745B0845171A0AB4B760AF1F31AA861574E75D3988C37F27458FE6A7E0E18",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    public static final String TEXT_69182495 = new FieldDescriptor(
            "E14EFA3120D7C6F5A567E7F469182495",
            (byte) 11, (short) 0, MX.getInstance()).getValue();
    /**
     * The last FieldDescriptor initializer. All the fields after it are literals or, for
     * ENDPOINT_URL, a system property lookup, so none of them can throw through FieldDescriptor.
     */
    public static final String TEXT_7DDC08B0 = new FieldDescriptor(
            "09F6C7E0E9190037C1E97D0F7DDC08B0",
            (byte) 11, (short) 0, MX.getInstance()).getValue();

    // Named constants (plain values) read by the ad code.
    public static final String ACTION_AD_EVENT = "com.app.model.action.AD_EVENT";
    /**
     * Like every String literal here, the value is copied into each class that uses it at compile
     * time. Changing it means recompiling those classes, or they keep the old text.
     */
    public static final String ACTION_AD_REFRESH = "com.app.model.action.AD_REFRESH";
    public static final String ACTION_AD_STATUS = "com.app.model.action.AD_STATUS";
    public static final String ACTION_BACKGROUND_EVENT = "com.app.model.action.BACKGROUND_EVENT";
    public static final String ACTION_DATA_EVENT = "com.app.model.action.DATA_EVENT";
    /**
     * The value has a trailing underscore, so concatenating it with a name gives a key such as
     * "adapter_" + NAME_INTERNAL = "adapter_internal" with no separator to add.
     */
    public static final String ADAPTER_KEY_PREFIX = "adapter_";
    public static final String ADCEL_NATIVE_LOGGER = "AdcelNative";
    public static final String ADCEL_REWARD_LOGGER = "AdcelReward";
    public static final String ADMOB_BANNER_LOGGER = "AdmobBanner";
    public static final String ADMOB_INTERSTITIAL_LOGGER = "AdmobInterstitial";
    public static final String ADVERTISER_KEY = "advertiser";
    public static final String AD_DATA_KEY = "ad_data";
    public static final String AD_FORMAT_KEY = "ad_format";
    public static final String AD_LIST_KEY = "ad_list";
    public static final String AD_RESPONSE_KEY = "ad_response";
    /**
     * AD_UNIT_MISMATCH_MESSAGE holds the same text. Equal compile-time String constants are
     * interned, so the two even compare equal with ==, but editing one does not change the other.
     */
    public static final String AD_UNIT_MISMATCH = "ad unit mismatch";
    public static final String AD_UNIT_MISMATCH_MESSAGE = "ad unit mismatch";
    public static final String AMAZON_BANNER_LOG_TAG = "AmazonBanner";
    public static final String ANDROID_TITLE = "Android";
    public static final String APP_CONFIG_KEY = "app_config";
    public static final String BUTTON_TEXT = "Install";
    public static final String CACHED_NATIVE_TAG = "CachedNative";
    public static final String CACHED_VIDEO_TAG = "CachedVideo";
    /**
     * "ad_cache_" is itself a prefix of CACHE_TIME_PREFIX, so a startsWith(CACHE_DATA_PREFIX) test
     * also matches keys such as "ad_cache_time_banner".
     */
    public static final String CACHE_DATA_PREFIX = "ad_cache_";
    /**
     * The two-letter "ad" begins CACHE_DATA_PREFIX, CACHE_TIME_PREFIX, CAP_PREFS_NAME, PREFS_NAME,
     * AD_DATA_KEY and other keys here, so a startsWith("ad") test matches all of them.
     */
    public static final String CACHE_KEY_PREFIX = "ad";
    public static final String CACHE_TIME_PREFIX = "ad_cache_time_";
    /**
     * Count and time keys use different prefixes: "cap_count_" + FORMAT_BANNER gives
     * "cap_count_banner", while CAP_TIME_KEY_PREFIX gives "cap_time_banner". Neither prefix begins
     * the other, so a startsWith check tells them apart.
     */
    public static final String CAP_COUNT_KEY_PREFIX = "cap_count_";
    public static final String CAP_PREFS_NAME = "ad_caps";
    public static final String CAP_TIME_KEY_PREFIX = "cap_time_";
    public static final String CLICK_URL_PATH = "click_url";
    /**
     * The Java escapes unfold to the pattern "click_url"\s*:\s*"([^"]*)". Group 1 holds the
     * characters up to the next double quote. For {"click_url" : "a/b"}, group 1 is a/b; for
     * "click_url":"" it is the empty string, not null.
     */
    public static final String CLICK_URL_REGEX = "\"click_url\"\\s*:\\s*\"([^\"]*)\"";
    public static final String CLOSE_ENABLED_KEY = "close_enabled";
    public static final String CLOUD_BANNER_TAG = "CloudBanner";
    public static final String CLOUD_INTERSTITIAL_TAG = "CloudInterstitial";
    public static final String CLOUD_NATIVE_TAG = "CloudNative";
    public static final String COMPOSITE_ADAPTER_NAME = "composite";
    public static final String COMPOSITE_NATIVE_LOGGER = "CompositeNative";
    public static final String CONNECTION_MOBILE = "mobile";
    public static final String CONNECTION_WIFI = "wifi";
    /**
     * Same value as INSTALL_AD_JSON_FALLBACK_FIELD, LEGACY_INTERSTITIAL_PAYLOAD_FIELD and
     * LEGACY_VIEW_PAYLOAD_FIELD; these are four separate constants.
     */
    public static final String CONTENT_AD_JSON_FALLBACK_FIELD = "data";
    /**
     * Equal to INSTALL_AD_JSON_FIELD, PATH_INTERSTITIAL_JSON and PATH_NATIVE_JSON. The legacy
     * counterpart, LEGACY_CONTENT_AD_JSON_FIELD, is the camel-case "jsonData".
     */
    public static final String CONTENT_AD_JSON_FIELD = "json";
    public static final String CONTEXT_ACTIVITY_SUFFIX = "mApplication";
    public static final String DATA_SCHEME = "addata";
    public static final String DEFAULT_ACTION = "ads";
    public static final String DEFAULT_NAME = "default";
    public static final String DESCRIPTION_PATH = "description";
    /**
     * Same shape as CLICK_URL_REGEX, with description as the key. For "description":"Fast app",
     * group 1 is Fast app. Whitespace is allowed around the colon but not inside the key.
     */
    public static final String DESCRIPTION_REGEX = "\"description\"\\s*:\\s*\"([^\"]*)\"";
    /**
     * The key written into this pattern is repeated in DESTINATION_URL_KEY and
     * DESTINATION_URL_PATH, but the pattern does not refer to them, so renaming the key means
     * editing all three.
     */
    public static final String DESTINATION_REGEX = "\"destination_url\"\\s*:\\s*\"([^\"]*)\"";
    public static final String DESTINATION_URL_KEY = "destination_url";
    public static final String DESTINATION_URL_PATH = "destination_url";
    public static final String DEVICE_ALLOWED = "";
    public static final String DEVICE_RESTRICTED = "device restricted";
    public static final String EMPTY_AD_ID_MESSAGE = "empty ad id";
    // the own ad server (stubs/ standin.OwnAdsServer on this machine); the system property ownads.api.url overrides it
    public static String ENDPOINT_URL = System.getProperty("ownads.api.url", "http://127.0.0.1:18670/ads");
    /**
     * The ERROR_ strings are plain lower-case words with spaces. Code that compares them with
     * equals must match the case and the spacing exactly.
     */
    public static final String ERROR_ALREADY_INITIALIZED = "already initialized";
    public static final String ERROR_BAD_CONFIG = "bad config";
    public static final String ERROR_CAPPED = "capped";
    public static final String ERROR_DEVICE_UNSUPPORTED = "device unsupported";
    public static final String ERROR_DISABLED = "disabled";
    public static final String ERROR_EMPTY = "empty";
    public static final String ERROR_INVALID_ARGUMENT = "invalid argument";
    public static final String ERROR_LIB_MISSING = "lib missing";
    public static final String ERROR_NETWORK = "network";
    public static final String ERROR_NOT_ALLOWED = "not allowed";
    public static final String ERROR_NOT_READY = "not ready";
    public static final String ERROR_NO_ADAPTER = "no adapter";
    public static final String ERROR_NO_CONFIG = "no config";
    /**
     * NO_CONTAINER_MESSAGE holds the same text, so a caller cannot tell from the string alone
     * which of the two constants produced it.
     */
    public static final String ERROR_NO_CONTAINER = "no container";
    public static final String ERROR_NO_RESPONSE = "no response";
    /**
     * ERR_PROXY_MISMATCH below holds the identical text "proxy mismatch".
     */
    public static final String ERROR_PROXY_MISMATCH = "proxy mismatch";
    /**
     * UNKNOWN_VALUE also holds "unknown", so an error of this kind and an unknown value look the
     * same once turned into text.
     */
    public static final String ERROR_UNKNOWN = "unknown";
    public static final String ERROR_UNSUPPORTED_TYPE = "unsupported type";
    public static final String ERR_INVALID_ID = "invalid id";
    public static final String ERR_NOT_CONFIGURED = "not configured";
    public static final String ERR_NOT_PRESENT = "not present";
    public static final String ERR_NOT_SUPPORTED = "not supported";
    public static final String ERR_NO_NETWORK = "no network";
    public static final String ERR_NULL_NATIVE_AD = "null native ad";
    public static final String ERR_PROXY_MISMATCH = "proxy mismatch";
    /**
     * The EVENT_ and TRACK_ groups overlap: dismiss, impression, load, ready, reward and show
     * appear in both. Click, error, initialized, start and status exist only as EVENT_ values, and
     * complete and event only as TRACK_ values.
     */
    public static final String EVENT_CLICK = "click";
    public static final String EVENT_DISMISS = "dismiss";
    public static final String EVENT_ERROR = "error";
    public static final String EVENT_IMPRESSION = "impression";
    public static final String EVENT_INITIALIZED = "initialized";
    public static final String EVENT_LOAD = "load";
    /**
     * Its value is the same "loaded" that LOADED_EVENT holds, so a prefix test with it also
     * matches that exact event name.
     */
    public static final String EVENT_LOADED_PREFIX = "loaded";
    public static final String EVENT_READY = "ready";
    public static final String EVENT_REWARD = "reward";
    public static final String EVENT_SHOW = "show";
    public static final String EVENT_START = "start";
    public static final String EVENT_STATUS = "status";
    public static final String EXPECTED_INSTALL_SOURCE = "com.android.vending";
    public static final String EXPECTED_SIM_STATE = "";
    public static final String EXPECTED_SOURCE = "";
    public static final String EXTRA_SOURCE_KEY = "source";
    public static final String EXTRA_SOURCE_VALUE = "ad";
    public static final String FALLBACK_CLICK_URL_PATH = "url";
    public static final String FIELD_ADVERTISER = "advertiser";
    public static final String FIELD_AD_CHOICES = "ad_choices";
    public static final String FIELD_ALL = "all";
    public static final String FIELD_ASSETS = "assets";
    public static final String FIELD_BODY = "body";
    public static final String FIELD_CTA = "cta";
    public static final String FIELD_ICON = "icon";
    public static final String FIELD_MAIN_IMAGE = "main_image";
    public static final String FIELD_MEDIA = "media";
    public static final String FIELD_RATING = "rating";
    public static final String FIELD_SOCIAL = "social";
    public static final String FIELD_TEXT = "text";
    public static final String FIELD_TITLE = "title";
    /**
     * The value includes the leading dot, so a file name built from it is name + FILE_EXTENSION,
     * with no dot added in between.
     */
    public static final String FILE_EXTENSION = ".apk";
    /**
     * The media type registered for Android package archive files; it pairs with FILE_EXTENSION.
     */
    public static final String FILE_MIME_TYPE = "application/vnd.android.package-archive";
    /**
     * The eight FORMAT_ values match the eight SUFFIX_ values one for one, from banner to
     * rewarded; they are still separate constants, so renaming a format means editing both groups.
     */
    public static final String FORMAT_BANNER = "banner";
    public static final String FORMAT_CUSTOM = "custom";
    public static final String FORMAT_FAKE = "fake";
    public static final String FORMAT_FULLSCREEN = "fullscreen";
    public static final String FORMAT_INTERSTITIAL = "interstitial";
    public static final String FORMAT_MEDIUM_RECT = "medium_rect";
    public static final String FORMAT_NATIVE = "native";
    public static final String FORMAT_REWARDED = "rewarded";
    public static final String ICON_URL_PATH = "icon_url";
    public static final String INMOBI_NATIVE_TAG = "InmobiNative";
    public static final String INSTALLED_PARAM = "installed";
    public static final String INSTALL_AD_JSON_FALLBACK_FIELD = "data";
    public static final String INSTALL_AD_JSON_FIELD = "json";
    public static final String INSTALL_SOURCE_MISMATCH_MESSAGE = "install source mismatch";
    public static final String INTERSTITIAL_PAYLOAD_FIELD = "payload";
    public static final String INVALID_PLACEMENT = "invalid placement";
    public static final String IRONSOURCE_INTERSTITIAL_TAG = "IronsourceInterstitial";
    public static final String IRONSOURCE_REWARDED_TAG = "IronsourceRewarded";
    public static final String IRONSOURCE_TAG = "Ironsource";
    /**
     * With default flags, . does not match line breaks and .* is greedy, so on one line the group
     * runs from the first { to the last }. For a{b}c{d}e, group 1 is {b}c{d}. A JSON object spread
     * over several lines does not match unless DOTALL is used.
     */
    public static final String JSON_AD_REGEX = "(\\{.*\\})";
    public static final String KEY_WARNING_FLAG = "ad_warning_flag";
    public static final String LAST_FETCH_KEY = "last_fetch";
    public static final String LAYOUT_STYLE_ALTERNATE = "alternate";
    /**
     * The same text as DEFAULT_NAME, so the two cannot be told apart by value.
     */
    public static final String LAYOUT_STYLE_DEFAULT = "default";
    /**
     * Equal to LEGACY_INSTALL_AD_JSON_FIELD. Both differ from the current field name "json" only
     * in suffix and case.
     */
    public static final String LEGACY_CONTENT_AD_JSON_FIELD = "jsonData";
    public static final String LEGACY_INSTALL_AD_JSON_FIELD = "jsonData";
    public static final String LEGACY_INTERSTITIAL_PAYLOAD_FIELD = "data";
    public static final String LEGACY_VIEW_PAYLOAD_FIELD = "data";
    public static final String LOADED_EVENT = "loaded";
    /**
     * loggerName near the end of the class holds a different text, "Preview", so the two are not
     * interchangeable.
     */
    public static final String LOGGER_NAME = "Ads";
    public static final String LOGGER_TAG = "Logger";
    public static final String LOG_TAG_INMOBI_BANNER = "InmobiBanner";
    public static final String LOG_TAG_INMOBI_HELPER = "InmobiHelper";
    public static final String LOG_TAG_INMOBI_INTERSTITIAL = "InmobiInterstitial";
    public static final String LOG_TAG_NATIVE = "Native";
    public static final String LOG_TAG_NATIVE_LOADER = "NativeLoader";
    public static final String LOG_TAG_REWARDED = "Rewarded";
    public static final String LOG_UNITY_ADAPTER = "UnityAdapter";
    public static final String LOG_UNITY_HELPER = "UnityHelper";
    public static final String LOOPME_BANNER_TAG = "LoopmeBanner";
    public static final String LOOPME_FULLSCREEN_TAG = "LoopmeFullscreen";
    public static final String LOOPME_INTERSTITIAL_TAG = "LoopmeInterstitial";
    public static final String LOOPME_MEDIUM_RECT_TAG = "LoopmeMediumRect";
    public static final String LOWERCASE_SKIP_TOKEN = "blank";
    public static final String MISSING_CONFIG = "missing config";
    public static final String MISSING_INVENTORY_HASH = "missing inventory hash";
    public static final String MOBFOX_BANNER_TAG = "MobfoxBanner";
    public static final String MOBFOX_INTERSTITIAL_TAG = "MobfoxInterstitial";
    public static final String MOBFOX_NATIVE_LOGGER = "MobfoxNative";
    /**
     * The same text as SELECTION_FIRST; the selection group also holds SELECTION_WEIGHTED and
     * SELECTION_COMPOSITE, while MODE_RANDOM has no selection twin.
     */
    public static final String MODE_FIRST = "first";
    public static final String MODE_RANDOM = "random";
    public static final String MODIFIERS_FIELD_NAME = "modifiers";
    public static final String MOPUB_BANNER_LOGGER = "MopubBanner";
    public static final String MOPUB_INTERSTITIAL_LOGGER = "MopubInterstitial";
    public static final String MOPUB_NATIVE_LOGGER = "MopubNative";
    /**
     * The NAME_ group has 23 entries and the NETWORK_ group below has 24. The shared values match,
     * but NAME_COMPOSITE has no NETWORK_ twin, while NETWORK_URL and NETWORK_WIFI have no NAME_
     * twin.
     */
    public static final String NAME_ADCEL = "adcel";
    public static final String NAME_ADMOB = "admob";
    public static final String NAME_AD_SDK = "ad_sdk";
    public static final String NAME_AMAZON = "amazon";
    public static final String NAME_APPLOVIN = "applovin";
    public static final String NAME_APPNEXT = "appnext";
    public static final String NAME_APP_INSTALL = "app_install";
    public static final String NAME_CACHED_NATIVE = "cached_native";
    public static final String NAME_CACHED_VIDEO = "cached_video";
    public static final String NAME_CLOUDTECH = "cloudtech";
    /**
     * Also equal to COMPOSITE_ADAPTER_NAME and SELECTION_COMPOSITE, three constants with one
     * value.
     */
    public static final String NAME_COMPOSITE = "composite";
    public static final String NAME_DISPLAY_IO = "display_io";
    public static final String NAME_FACEBOOK = "facebook";
    public static final String NAME_INMOBI = "inmobi";
    public static final String NAME_INTERNAL = "internal";
    public static final String NAME_IRONSOURCE = "ironsource";
    public static final String NAME_LOOPME = "loopme";
    public static final String NAME_MOBFOX = "mobfox";
    public static final String NAME_MOPUB = "mopub";
    public static final String NAME_SMAATO = "smaato";
    public static final String NAME_STARTAPP = "startapp";
    public static final String NAME_UNITY = "unity";
    public static final String NAME_VUNGLE = "vungle";
    public static final String NATIVE_LOG_TAG = "Native";
    public static final String NETWORK_ADCEL = "adcel";
    public static final String NETWORK_ADMOB = "admob";
    public static final String NETWORK_AD_SDK = "ad_sdk";
    public static final String NETWORK_AMAZON = "amazon";
    public static final String NETWORK_APPLOVIN = "applovin";
    public static final String NETWORK_APPNEXT = "appnext";
    public static final String NETWORK_APP_INSTALL = "app_install";
    public static final String NETWORK_CACHED_NATIVE = "cached_native";
    public static final String NETWORK_CACHED_VIDEO = "cached_video";
    public static final String NETWORK_CLOUDTECH = "cloudtech";
    public static final String NETWORK_DISPLAY_IO = "display_io";
    public static final String NETWORK_FACEBOOK = "facebook";
    public static final String NETWORK_INMOBI = "inmobi";
    public static final String NETWORK_INTERNAL = "internal";
    public static final String NETWORK_IRONSOURCE = "ironsource";
    public static final String NETWORK_LOOPME = "loopme";
    public static final String NETWORK_MOBFOX = "mobfox";
    public static final String NETWORK_MOPUB = "mopub";
    public static final String NETWORK_SMAATO = "smaato";
    public static final String NETWORK_STARTAPP = "startapp";
    public static final String NETWORK_UNITY = "unity";
    public static final String NETWORK_URL = "url";
    public static final String NETWORK_VUNGLE = "vungle";
    /**
     * The same as CONNECTION_WIFI. Together with CONNECTION_MOBILE and NO_NETWORK, this gives the
     * three connection strings wifi, mobile and none.
     */
    public static final String NETWORK_WIFI = "wifi";
    public static final String NO_AVAILABLE_AD = "no available ad";
    public static final String NO_CONTAINER_MESSAGE = "no container";
    /**
     * "none" is the literal text, not an empty or null value, so a check for no network compares
     * against this word.
     */
    public static final String NO_NETWORK = "none";
    public static final String NO_STATIC_AD = "no static ad";
    public static final String NO_VIDEO_AD = "no video ad";
    public static final String NO_VIEW_BINDER_MESSAGE = "no view binder";
    /**
     * The four-letter text "null", not a null reference. String.valueOf applied to a null object
     * also returns "null", so a name built from a null reference equals this constant.
     */
    public static final String NULL_ADAPTER_NAME = "null";
    public static final String NULL_ARGUMENT = "null argument";
    /**
     * Ends in a colon and a space, so "open file: " + path reads as one log line with no added
     * separator.
     */
    public static final String OPEN_FILE_LOG_PREFIX = "open file: ";
    public static final String OVERRIDE_FILE_NAME = "ad_device_id.txt";
    /**
     * The braces are literal here. String.replace treats them as plain text, but replaceAll reads
     * its first argument as a regex, where { starts a repetition count, so the value would need
     * Pattern.quote there.
     */
    public static final String PACKAGE_PLACEHOLDER = "{package}";
    public static final String PARAM_AD_TYPE = "ad_type";
    public static final String PARAM_CONFIG_ID = "config_id";
    public static final String PARAM_DETAIL = "detail";
    public static final String PARAM_ICON = "icon";
    /**
     * The same text as RETRY_COUNT_KEY, while PATH_RETRY_COUNT uses the camel-case "retryCount",
     * so the two spellings do not match with equals.
     */
    public static final String PARAM_RETRY_COUNT = "retry_count";
    public static final String PARAM_SESSION_ID = "session_id";
    public static final String PARAM_TITLE = "title";
    /**
     * The banner, interstitial and native HTML paths all hold "html", so one value serves all
     * three, but each is a separate constant.
     */
    public static final String PATH_BANNER_HTML = "html";
    public static final String PATH_BOOLEAN_FLAG = "enabled";
    public static final String PATH_GET_SESSION = "getSession";
    public static final String PATH_INTERSTITIAL_HTML = "html";
    public static final String PATH_INTERSTITIAL_ID = "id";
    public static final String PATH_INTERSTITIAL_JSON = "json";
    public static final String PATH_NATIVE_HTML = "html";
    public static final String PATH_NATIVE_JSON = "json";
    public static final String PATH_RETRY_COUNT = "retryCount";
    public static final String PATH_STORE_FLAG = "store";
    public static final String PLACEMENT_KEY = "placement";
    public static final String PREFS_NAME = "ad_session";
    public static final String REGEX_BOX = "https?://play\\.google\\.com/store/apps/details\\?id=[\\w.]+";
    /**
     * Group 1 takes letters, digits, underscores and dots after id=. For
     * "details?id=com.example.app&hl=en", group 1 is com.example.app. Any text containing id=
     * matches, not only store links.
     */
    public static final String REGEX_STORE_ID = "id=([\\w.]+)";
    /**
     * requestIdKey near the end holds the same "request_id" under a camel-case name.
     */
    public static final String REQUEST_ID_KEY = "request_id";
    /**
     * REQUEST_OWNER, EXTRA_SOURCE_VALUE and CACHE_KEY_PREFIX all hold this same "ad".
     */
    public static final String REQUEST_LINK = "ad";
    public static final String REQUEST_OWNER = "ad";
    public static final String RESTRICTED_MESSAGE = "restricted";
    public static final String RETRY_COUNT_KEY = "retry_count";
    public static final String REWARDED_LOG_TAG = "Rewarded";
    public static final String SDK_INTERSTITIAL_LOG_TAG = "SdkInterstitial";
    /**
     * SDK_MISSING_MESSAGE and sdkMissing hold this exact text too, while SDK_UNAVAILABLE is a
     * different string.
     */
    public static final String SDK_MISSING = "sdk missing";
    public static final String SDK_MISSING_MESSAGE = "sdk missing";
    public static final String SDK_UNAVAILABLE = "sdk unavailable";
    public static final String SELECTION_COMPOSITE = "composite";
    public static final String SELECTION_FIRST = "first";
    public static final String SELECTION_WEIGHTED = "weighted";
    /**
     * SESSION_ID_KEY and PARAM_SESSION_ID both hold "session_id"; this key differs only in its
     * last word.
     */
    public static final String SESSION_DATA_KEY = "session_data";
    public static final String SESSION_ID_KEY = "session_id";
    public static final String SETTINGS_KEY = "settings";
    public static final String SLOT_ID_KEY = "slot_id";
    public static final String SOURCE_MISMATCH = "source mismatch";
    public static final String STATUS_EMPTY_RESPONSE = "empty response";
    public static final String STATUS_NO_ADS = "no ads";
    /**
     * Upper-case "OK", unlike the lower-case statuses beside it; equals is case-sensitive, so "ok"
     * does not match it.
     */
    public static final String STATUS_OK = "OK";
    public static final String SUFFIX_BANNER = "banner";
    public static final String SUFFIX_CUSTOM = "custom";
    public static final String SUFFIX_FAKE = "fake";
    public static final String SUFFIX_FULLSCREEN = "fullscreen";
    public static final String SUFFIX_INTERSTITIAL = "interstitial";
    public static final String SUFFIX_MEDIUM_RECT = "medium_rect";
    public static final String SUFFIX_NATIVE = "native";
    public static final String SUFFIX_REWARDED = "rewarded";
    public static final String TAG_BANNER = "Banner";
    public static final String TAG_DISPLAY = "Display";
    public static final String TAG_DISPLAY_INTERSTITIAL = "DisplayInterstitial";
    public static final String TAG_FAKE = "Fake";
    public static final String TAG_FB_BANNER = "FbBanner";
    public static final String TAG_FB_INTERSTITIAL = "FbInterstitial";
    public static final String TAG_FULLSCREEN = "Fullscreen";
    public static final String TAG_INSTALL = "Install";
    public static final String TAG_INTERSTITIAL = "Interstitial";
    public static final String TAG_STARTAPP = "Startapp";
    public static final String TAG_STARTAPP_BANNER = "StartappBanner";
    public static final String TAG_STARTAPP_NATIVE = "StartappNative";
    public static final String TAG_STARTAPP_NATIVE_VIEW = "StartappNativeView";
    public static final String TAG_UNITY = "Unity";
    public static final String TAG_URL_ADAPTER = "UrlAdapter";
    public static final String TARGET_URL_KEY = "target_url";
    public static final String TEST_DEVICE_FILE_NAME = "ad_test_device.txt";
    public static final String TITLE_PATH = "title";
    public static final String TRACK_COMPLETE = "complete";
    public static final String TRACK_DISMISS = "dismiss";
    public static final String TRACK_EVENT = "event";
    public static final String TRACK_IMPRESSION = "impression";
    public static final String TRACK_LOAD = "load";
    public static final String TRACK_READY = "ready";
    public static final String TRACK_REWARD = "reward";
    public static final String TRACK_SHOW = "show";
    public static final String UNITY_ADS_UNAVAILABLE = "unity ads unavailable";
    public static final String UNKNOWN_VALUE = "unknown";
    /**
     * VALUE_ON and VALUE_OFF are lower-case words, not booleans; Boolean.parseBoolean returns
     * false for both.
     */
    public static final String VALUE_OFF = "off";
    public static final String VALUE_ON = "on";
    /**
     * Like FILE_EXTENSION, the value carries its leading dot.
     */
    public static final String VIDEO_FILE_SUFFIX = ".mp4";
    public static final String VIEW_PAYLOAD_FIELD = "payload";
    public static final String VUNGLE_INTERSTITIAL_LOG_TAG = "VungleInterstitial";
    public static final String VUNGLE_LOG_TAG = "Vungle";
    public static final String VUNGLE_MISSING_MESSAGE = "vungle missing";
    public static final String VUNGLE_REWARDED_LOG_TAG = "VungleRewarded";
    public static final String ZONE_KEY = "zone";
    /**
     * Initialized from another constant, so it is itself a compile-time constant holding
     * "weighted", copied into callers. It must stay below SELECTION_WEIGHTED: a simple-name
     * forward reference in a static field initializer does not compile.
     */
    public static final String ZONE_SELECTION_TAG = SELECTION_WEIGHTED;
    public static final String amazonInterstitialTag = "AmazonInterstitial";
    public static final String appLovinBannerTag = "AppLovinBanner";
    public static final String appnextAdListTag = "AppnextAdList";
    public static final String appnextInterstitialTag = "AppnextInterstitial";
    public static final String appLovinInterstitialTag = "AppLovinInterstitial";
    public static final String appLovinRewardedTag = "AppLovinRewarded";
    public static final String startAppInterstitialTag = "StartAppInterstitial";
    public static final String adCelInterstitialTag = "AdCelInterstitial";
    public static final String appnextInitTag = "AppnextInit";
    public static final String appnextNativeTag = "AppnextNative";
    public static final String appnextVideoTag = "AppnextVideo";
    /**
     * Holds "Preview", unlike LOGGER_NAME's "Ads"; the camel-case fields here follow the same
     * literal-constant rules as the upper-case ones.
     */
    public static final String loggerName = "Preview";
    public static final String optionsKey = "options";
    public static final String pageIndexKey = "page_index";
    /**
     * The same text as REQUEST_ID_KEY; the two names refer to one value in separate constants.
     */
    public static final String requestIdKey = "request_id";
    /**
     * The third constant holding "sdk missing", after SDK_MISSING and SDK_MISSING_MESSAGE.
     */
    public static final String sdkMissing = "sdk missing";
}
