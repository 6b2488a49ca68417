package unnamed;

/** The location search screen (favourite places are added through it). */
public interface LocationSearchView {
    enum SearchType {
        PICK_UP, DESTINATION, FAVORITE
    }
}
