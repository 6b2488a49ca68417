/*
 * Value object that requests the add-card screen for a profile id and a ProfileUseCase, and the
 * use case must not be null. Equality, hashing and toString cover both fields, so two events with
 * the same id and use case are equal and hash alike.
 */
package com.draledor.one.feature.mydriver.plugin.creditcard;

import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;

import unnamed.Intrinsics;

public final class ShowCreditCardAddEvent {
    private final int profileId;
    private final ProfileUseCase useCase;

    public ShowCreditCardAddEvent(int profileId, ProfileUseCase profileUseCase) {
        Intrinsics.checkParameterIsNotNull(profileUseCase, "useCase");
        this.profileId = profileId;
        this.useCase = profileUseCase;
    }

    public final int getProfileId() {
        return this.profileId;
    }

    public final ProfileUseCase getUseCase() {
        return this.useCase;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true at once for the same instance; otherwise the other object must be a
        // ShowCreditCardAddEvent with an equal id and an equal use case.
        if (this != obj) {
            if (obj instanceof ShowCreditCardAddEvent) {
                ShowCreditCardAddEvent showCreditCardAddEvent = (ShowCreditCardAddEvent) obj;
                if (this.profileId == showCreditCardAddEvent.profileId) {
                    if (Intrinsics.areEqual(this.useCase, showCreditCardAddEvent.useCase)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * profileId + useCase.hashCode(); profileId 2, for example,
        // gives 62 plus the use case's hash.
        int result = this.profileId * 31;
        ProfileUseCase profileUseCase = this.useCase;
        return result + (profileUseCase != null ? profileUseCase.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowCreditCardAddEvent(profileId=" + this.profileId + ", useCase=" + this.useCase + ")";
    }
}
