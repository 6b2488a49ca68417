/*
 * Sends a MessageBody pairing a new email address with the current username to the endpoint's
 * setAccountEmail call; SoUserManager.setAccountEmail builds that body from its two arguments,
 * email first.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/** Setting e-mail address. */
public final class SoUserSetAccountEmailRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
  @NotNull private final MessageBody form;

  public SoUserSetAccountEmailRequest(@NotNull MessageBody form) {
    this.form = form;
  }

  @NotNull public final MessageBody getForm() {
    return form;
  }

  @Override public Call<ResponseBody> execute(@NotNull SoApiEndpoint endpoint) {
    return endpoint.setAccountEmail(form);
  }

  /**
   * Immutable pair of strings used as the request payload; the constructor takes the email first
   * and the current username second, so swapped arguments would send the username as the email.
   */
  public static final class MessageBody {
    @NotNull
    private final String emailAddress;
    @NotNull
    private final String currentUsername;

    public MessageBody(@NotNull String emailAddress, @NotNull String currentUsername) {
      this.emailAddress = emailAddress;
      this.currentUsername = currentUsername;
    }

    @NotNull
    public final String getCurrentUsername() {
      return currentUsername;
    }

    @NotNull public final String getEmailAddress() {
      return emailAddress;
    }
  }
}
