package unnamed;

public interface Checkable {
    boolean handleBackPressed();
}
