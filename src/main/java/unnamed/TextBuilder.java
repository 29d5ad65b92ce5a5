package unnamed;

public class TextBuilder {

    // Capacity helpers of the ads SDK's URL building (UrlBuildTask).
    public static int buildInput(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static String join(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }
}
