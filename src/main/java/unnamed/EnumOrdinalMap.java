/*
 * Maps ProtoMessage.Operation ordinals to case numbers 1 to 7 for switch lookups. Any ordinal not
 * assigned keeps the default 0. The table is sized from the operation count and filled once by the
 * static initializer; for example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package unnamed;

public final class EnumOrdinalMap {
    // Switch table indexed by the ordinals of ProtoMessage.Operation
    public static final int[] ORDINALS = new int[ProtoMessage.Operation.allValues().length];

    static {
        try {
            ORDINALS[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINALS[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
