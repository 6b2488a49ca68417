package unnamed;

/** The link of the verification mail (userConfirmation?token=...): verifies the account with its token. */
public final class UserConfirmationLink extends EventBusSubscriber {

    private final String token;

    public UserConfirmationLink(String token) {
        super();
        this.token = token;
    }

    @Override
    public void onStart() {
        if (token != null && token.length() != 0) {
            new AccountVerificationPlugin(token).onStart();
        }
    }
}
