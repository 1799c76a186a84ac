/*
 * Lists the GS1 application identifiers that ElementStrings can recognise, each with its digit
 * key, whether one extra digit follows the key, and how long its data is. ElementStrings.parse
 * finds the constant whose key starts at the current position, preferring the longest matching
 * key. It then skips the key and any extra digit, and cuts the data by the length rule here.
 */
package com.lee.editorpanel.utils.gs1utils;

/**
 * GS1 application identifiers: the key, whether a fourth digit (the decimal point position)
 * follows it, and the length of the data (fixed, or at most maxLength when variable).
 */
public enum ApplicationIdentifier {
    SSCC("00", false, true, 18),
    GTIN("01", false, true, 14),
    CONTENT("02", false, true, 14),
    /**
     * A variable field: in "10AB1" followed by a group separator, the data is "AB1". The data ends
     * at the separator, after 20 characters, or at the end of the string.
     */
    BATCH_LOT("10", false, false, 20),
    PROD_DATE("11", false, true, 6),
    DUE_DATE("12", false, true, 6),
    PACK_DATE("13", false, true, 6),
    BEST_BEFORE("15", false, true, 6),
    SELL_BY("16", false, true, 6),
    USE_BY("17", false, true, 6),
    VARIANT("20", false, true, 2),
    SERIAL("21", false, false, 20),
    CPV("22", false, false, 20),
    ADDITIONAL_ID("240", false, false, 30),
    CUST_PART_NO("241", false, false, 30),
    SECONDARY_SERIAL("250", false, false, 30),
    REF_TO_SOURCE("251", false, false, 30),
    VAR_COUNT("30", false, false, 8),
    /**
     * With the decimal digit, "3103000150" parses as key "310", digit "3" and data "000150": the
     * data starts four characters after the key begins and is six characters long.
     */
    NET_WEIGHT_KG("310", true, true, 6),
    LENGTH_M("311", true, true, 6),
    WIDTH_M("312", true, true, 6),
    HEIGHT_M("313", true, true, 6),
    AREA_M2("314", true, true, 6),
    NET_VOLUME_L("315", true, true, 6),
    NET_VOLUME_M3("316", true, true, 6),
    NET_WEIGHT_LB("320", true, true, 6),
    GROSS_WEIGHT_KG("330", true, true, 6),
    COUNT("37", false, false, 8),
    AMOUNT("390", true, false, 15),
    PRICE("392", true, false, 15),
    ORDER_NUMBER("400", false, false, 30),
    CONSIGNMENT("401", false, false, 30),
    SHIPMENT_NO("402", false, true, 17),
    SHIP_TO_LOC("410", false, true, 13),
    BILL_TO("411", false, true, 13),
    PURCHASE_FROM("412", false, true, 13),
    LOC_NO("414", false, true, 13),
    SHIP_TO_POST("420", false, false, 20),
    ORIGIN("422", false, true, 3),
    EXPIRY_TIME("7003", false, true, 10),
    PRICE_PER_UNIT("8005", false, true, 6),
    INTERNAL("90", false, false, 30),
    INTERNAL_91("91", false, false, 90),
    INTERNAL_92("92", false, false, 90),
    INTERNAL_93("93", false, false, 90),
    INTERNAL_94("94", false, false, 90),
    INTERNAL_95("95", false, false, 90),
    INTERNAL_96("96", false, false, 90),
    INTERNAL_97("97", false, false, 90),
    INTERNAL_98("98", false, false, 90),
    INTERNAL_99("99", false, false, 90);

    private final String key;
    private final boolean withDecimalDigit;
    private final boolean fixedLength;
    /**
     * The exact data length when fixedLength is set, otherwise the most characters taken before a
     * group separator. A fixed field cut short by the end of the string keeps whatever is left.
     */
    private final int length;

    ApplicationIdentifier(String key, boolean withDecimalDigit, boolean fixedLength, int length) {
        this.key = key;
        this.withDecimalDigit = withDecimalDigit;
        this.fixedLength = fixedLength;
        this.length = length;
    }

    public String getKey() {
        return key;
    }

    boolean isWithDecimalDigit() {
        return withDecimalDigit;
    }

    boolean isFixedLength() {
        return fixedLength;
    }

    int getLength() {
        return length;
    }
}
