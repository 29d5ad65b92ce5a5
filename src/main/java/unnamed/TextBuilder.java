package unnamed;

public class TextBuilder {

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return of(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return of(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return of(prefix);
    }

    // Capacity helpers of the ads SDK's URL building (UrlBuildTask).
    public static int buildInput(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static String join(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }
}
