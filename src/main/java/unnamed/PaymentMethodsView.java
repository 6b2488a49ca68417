/*
 * Callbacks for a view listing payment items: clearing, adding, removing by id, and toggling
 * progress.
 */
package unnamed;

public interface PaymentMethodsView {
    public void clearPayments();
    public void addPayment( SettingsItem paymentView);
    public void removePayment( long id);
    public void showPaymentsProgress();
    public void hidePaymentsProgress();
}
