package unnamed;

public class UrlHelper {

    public static String normalize(String url) {
        return UrlUtils.normalizeUrl(url);
    }

    public static String encode(String url) {
        return UrlUtils.normalizeUrl(url);
    }

    public static String toSafeUrl(String url) {
        return UrlUtils.normalizeUrl(url);
    }
}
