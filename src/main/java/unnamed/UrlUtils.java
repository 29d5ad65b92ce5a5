package unnamed;

public class UrlUtils {

    // Image URLs as the backend stores them: trimmed, protocol-relative ones get https, spaces escaped.
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        url = url.trim().replace(" ", "%20");
        return url.startsWith("//") ? "https:" + url : url;
    }
}
