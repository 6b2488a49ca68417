package unnamed;

public interface BackPressHandler {
    boolean handleBackPress();
}
