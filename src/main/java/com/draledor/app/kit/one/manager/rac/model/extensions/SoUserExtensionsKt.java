/*
 * Derives display strings and profile choices from a SoUser through static helpers, each reading
 * the user passed in and keeping no state of its own. getSelectedProfile is the central resolver:
 * getHasCorporateRate reads the corporate rate of its result, and setSelectedProfileId writes its
 * id back into the user's app properties when given an empty id. getDefaultProfile falls back to
 * the sorted copy from orderedProfiles, and getAccountDetails uses getDisplayText for the phone
 * line.
 */
package com.draledor.app.kit.one.manager.rac.model.extensions;

import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;
import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.app.kit.one.manager.sac.model.SoUser;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressFormatted;
import com.draledor.app.kit.one.manager.sac.model.extensions.SoAddressTemplateExtensionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.NumberParser;
import unnamed.TextBuilderKt;

public final class SoUserExtensionsKt {
    /**
     * Appends the email, the phone text and the formatted home address through appendNewLine in
     * that order, skipping each one that is null; the address needs both the home address and its
     * formatted form to be present. With none of them present the result is an empty string.
     */
    public static final String getAccountDetails(SoUser $this$getAccountDetails) {
        Intrinsics.checkNotNullParameter($this$getAccountDetails, "$this$getAccountDetails");
        StringBuilder builder = new StringBuilder();
        String emailAddress = $this$getAccountDetails.getEmailAddress();
        if (emailAddress != null) TextBuilderKt.appendNewLine(builder, emailAddress);
        SoUser.PhoneNumber phoneNumber = $this$getAccountDetails.getPhoneNumber();
        if (phoneNumber != null) TextBuilderKt.appendNewLine(builder, getDisplayText(phoneNumber));
        SoUserAddress homeAddress = $this$getAccountDetails.getHomeAddress();
        if (homeAddress != null) {
            SoUserAddressFormatted address = homeAddress.getAsFormattedAddress();
            if (address != null) {
                TextBuilderKt.appendNewLine(builder, SoAddressTemplateExtensionsKt.getDisplayAddress(address));
            }
        }
        return builder.toString();
    }

    /**
     * A null number gives an empty string; otherwise the country code is followed directly by the
     * national number with no separator, so 49 and 1701234567 give 491701234567.
     */
    public static final String getDisplayText(SoUser.PhoneNumber $this$displayText) {
        String string;
        if ($this$displayText == null) {
            string = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append($this$displayText.getCountryCode()).append($this$displayText.getNationalNumber());
            string = stringBuilder.toString();
        }
        return string;
    }

    /**
     * String concatenation turns a null part into the text null, so a missing first name with last
     * name Smith yields null Smith.
     */
    public static final String getFullName(SoUser $this$fullName) {
        Intrinsics.checkNotNullParameter($this$fullName, "$this$fullName");
        return $this$fullName.getFirstName() + " " + $this$fullName.getLastName();
    }

    /**
     * True only when a profile resolves through getSelectedProfile and that profile has a non-null
     * corporate rate; when no profile resolves the result is false.
     */
    public static final boolean getHasCorporateRate(SoUser $this$hasCorporateRate) {
        Intrinsics.checkNotNullParameter($this$hasCorporateRate, "$this$hasCorporateRate");
        SoProfile selectedProfile = getSelectedProfile($this$hasCorporateRate);
        return (selectedProfile == null ? null : selectedProfile.getCorporateRate()) != null;
    }

    /**
     * Returns the first profile in list order whose id matches profileId, or null when none
     * matches or the list is empty; with duplicate ids the earlier one wins.
     */
    public static final SoProfile getProfile(SoUser $this$getProfile, String profileId) {
        Intrinsics.checkNotNullParameter($this$getProfile, "$this$getProfile");
        Iterable<SoProfile> profiles = $this$getProfile.getProfiles();
        SoProfile soProfile = null;

        Iterator<SoProfile> iterator = profiles.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            SoProfile it = (SoProfile) element;
            if (Intrinsics.areEqual((Object) it.getId(), (Object) profileId)) {
                soProfile = (SoProfile) element;
                break;
            }
        }
        return soProfile;
    }

    // Looks up the profile selected in the app properties, then the user's selected profile, then falls back to the list.
    public static final SoProfile getSelectedProfile(SoUser $this$selectedProfile) {
        Intrinsics.checkNotNullParameter($this$selectedProfile, "$this$selectedProfile");
        Iterable<SoProfile> iterable = $this$selectedProfile.getProfiles();
        SoProfile soProfile = null;

        Iterator<SoProfile> iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            SoProfile it = (SoProfile) element;
            // The app properties id is read again for each profile, and the first match ends the
            // loop.
            if (Intrinsics.areEqual((Object) it.getId(), (Object) $this$selectedProfile.getAppProperties().getSelectedProfileId())) {
                soProfile = (SoProfile) element;
                break;
            }
        }
        SoProfile soProfile1 = soProfile;
        // Only when the app properties id matches no profile is the user's own selected id tried,
        // with the same first-match rule.
        if (soProfile1 == null) {

            Iterable<SoProfile> iterable2 = $this$selectedProfile.getProfiles();
            SoProfile soProfile2 = null;

            Iterator<SoProfile> iterator2 = iterable2.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object element2 = iterator2.next();
                SoProfile it2 = (SoProfile) element2;
                if (Intrinsics.areEqual((Object) it2.getId(), (Object) $this$selectedProfile.getSelectedProfileId())) {
                    soProfile2 = (SoProfile) element2;
                    break;
                }
            }

            soProfile1 = soProfile2;
        }
        // When neither id matches, the last profile of the unsorted list is returned, so an app id
        // p9 and a user id p7 that are both absent from profiles p1, p2 resolve to p2.
        return soProfile1 == null ? CollectionUtils.last(
                $this$selectedProfile.getProfiles()
        ) : soProfile1;
    }

    /**
     * Prefers the first profile flagged as preselected; otherwise takes the last element of
     * orderedProfiles, which is the profile that sorts last by component2.
     */
    public static final SoProfile getDefaultProfile(SoUser $this$defaultProfile) {
        Intrinsics.checkNotNullParameter($this$defaultProfile, "$this$defaultProfile");
        Iterable<SoProfile> iterable = $this$defaultProfile.getProfiles();
        SoProfile soProfile = null;

        Iterator<SoProfile> iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            SoProfile it = (SoProfile) element;
            if (it.isPreselected()) {
                soProfile = (SoProfile) element;
                break;
            }
        }
        return soProfile == null ? CollectionUtils.last(
                orderedProfiles($this$defaultProfile)
        ) : soProfile;
    }

    /**
     * A non-empty id is stored as given, without checking that any profile has it. An empty id
     * re-stores whatever getSelectedProfile resolves, or an empty string when nothing resolves;
     * for example, with an app id matching no profile and a user id p1 that matches one, p1 is
     * written.
     */
    public static final void setSelectedProfileId(SoUser $this$setSelectedProfileId, String currentSelectedProfileId) {
        Intrinsics.checkNotNullParameter($this$setSelectedProfileId, "$this$setSelectedProfileId");
        Intrinsics.checkNotNullParameter(currentSelectedProfileId, "currentSelectedProfileId");
        if (currentSelectedProfileId.length() == 0) {
            SoUser.AppProperties appProperties = $this$setSelectedProfileId.getAppProperties();
            SoProfile selectedProfile = getSelectedProfile($this$setSelectedProfileId);
            String id = selectedProfile == null ? null : selectedProfile.getId();
            if (id == null) id = "";
            appProperties.setSelectedProfileId(id);
        } else {
            $this$setSelectedProfileId.getAppProperties().setSelectedProfileId(currentSelectedProfileId);
        }
    }

    public static final ArrayList<SoProfile> orderedProfiles(SoUser $this$orderedProfiles) {
        Intrinsics.checkNotNullParameter($this$orderedProfiles, "$this$orderedProfiles");
        // Sorting the new ArrayList reorders only the result, not the user's own profile list.
        ArrayList collection = new ArrayList(
                CollectionUtils.copy($this$orderedProfiles.getProfiles())
        );
        CollectionUtils.sort(
                collection,
                new Comparator<SoProfile>() {
                    public final int compare(SoProfile a, SoProfile b) {
                        // Profiles are ordered by their component2 value, compared with
                        // NumberParser.compare with the flag set to true.
                        return NumberParser.compare(a.component2(), b.component2(), true);
                    }
                });
        return collection;
    }

    public static final ArrayList<SoPaymentInstrument> orderedPaymentInstruments(SoUser $this$orderedPaymentInstruments) {
        Intrinsics.checkNotNullParameter($this$orderedPaymentInstruments, "$this$orderedPaymentInstruments");
        List<SoPaymentInstrument> paymentInstruments = $this$orderedPaymentInstruments.getPaymentInstruments();
        // A null instrument list yields a new empty list rather than null; otherwise a sorted copy
        // is returned, ordered by id through the same NumberParser comparison used for profiles.
        if (paymentInstruments != null) {
            ArrayList collection = new ArrayList(
                    CollectionUtils.copy(paymentInstruments)
            );
            CollectionUtils.sort(collection, new Comparator<SoPaymentInstrument>() {
                public final int compare(SoPaymentInstrument o1, SoPaymentInstrument o2) {
                    return NumberParser.compare(o1.getId(), o2.getId(), true);
                }
            });
            return collection;
        }
        return new ArrayList();
    }

}
