package unnamed;

public interface MyRidesView {

    void onPause();

    void setListenerWithDelay();

    void onItemDeselected(RideItem item);

    void onItemSelected(RideItem item);

    void onReset();

    void onClose();

    void onTimeChanged(long time);

    void onStart();

}
