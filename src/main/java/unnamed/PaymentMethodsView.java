package unnamed;

public interface PaymentMethodsView {
    public void onSuccess();
    public void showResult( SettingsItem singleResult);
    public void showCountdown( long timeLeft);
    public void showError();
    public void hideError();
}
