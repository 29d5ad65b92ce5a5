package unnamed;

/**
 * A row of the search screen, made from a stored or just found SearchHistory.
 */
public class SearchItem {
    public final SearchHistory history;
    public String thumb;
    public String videoName;
    public String videoId;
    public String videoUrl;
    public String authorName;
    public String authorUrl;

    public SearchItem(SearchHistory history) {
        this.history = history;
        this.thumb = history.videoThumb;
        this.videoName = history.videoTitle;
        this.videoId = history.videoId;
        this.videoUrl = history.videoUrl;
        this.authorName = history.authorName;
        this.authorUrl = history.authorUrl;
    }
}
