package unnamed;

/**
 * One row of the SearchHistory table: a video found on the search screen.
 */
public class SearchHistory {
    public int searchId;
    public String videoThumb;
    public String videoTitle;
    public String videoId;
    public String videoUrl;
    public String authorName;
    public String authorUrl;
}
