package unnamed;

/**
 * What the search screen does with a tapped or deleted row.
 */
public interface SearchListener {
    void onItemClick(SearchItem item);

    void onDelete(SearchItem item);
}
