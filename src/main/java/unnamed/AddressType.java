package unnamed;

/** What a row of the address search list is: a place found or predicted, or one of the fixed actions. */
public enum AddressType {
    USER_LOCATION, FAVORITE, DURATION, SEARCH_RESULT, DEFAULT_PREDICTION, PICK_ON_MAP, DESTINATION
}
