package unnamed;

/**
 * Writes to the search history; TimKiemActivity reads it with its own query.
 */
public interface TikDao {
    void insert(SearchHistory history);

    void delete(SearchHistory history);
}
