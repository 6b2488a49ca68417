/*
 * Static helpers that pick one profile from a user and adapt profiles to the MdBookingProfile
 * shape. The public functions are thin wrappers over private ones. findProfile uses selectProfile,
 * getProfiles uses collectProfiles, and both toBookingProfile variants use buildBookingProfile,
 * the list variant calling it once per element. The adapters keep references to the profile, the
 * user and the optional payment instrument, and they read them on each getter call, so nothing is
 * computed up front.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBookingBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.SixtBookingBillingAddress;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrument;
import com.draledor.app.kit.one.manager.sac.model.CorporateRate;
import com.draledor.app.kit.one.manager.sac.model.SoProfile;
import com.draledor.app.kit.one.manager.sac.model.SoUser;
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.Intrinsics;

public final class ProfileMappingKt {
   public static final SoProfile findProfile(SoUser user, String profileId) {
      return selectProfile(user, profileId);
   }

   private static final MdBookingProfile buildBookingProfile(SoProfile profile, SoUser user, SoPaymentInstrument paymentInstrument) {
      // Nothing is copied here: each getter reads the captured profile and user when it is called,
      // so later changes to those objects show through the booking profile.
      return (MdBookingProfile)(new MdBookingProfile() {
         private boolean corporateProfile;
         private String mdEmployeeId;

         @Override
         public String getId() {
            return profile.getId();
         }

         @Override
         public String getSixtProfileId() {
            // The Sixt profile id is the same value that getId returns, which is the profile's own
            // id.
            return this.getId();
         }

         @Override
         public String getSixtCorporateCustomerId() {
            CorporateRate corporateRate = profile.getCorporateRate();
            // Null when the profile has no corporate rate.
            return corporateRate != null ? corporateRate.getId() : null;
         }

         @Override
         public MdBookingBillingAddress getSelectedBillingAddress() {
            // Invoicing address first, then the user's home address
            SoUserAddress address = profile.getInvoicingAddress();
            if (address != null) {
               return (MdBookingBillingAddress)(new SixtBookingBillingAddress(address));
            } else {
               address = user.getHomeAddress();
               // Returns null only when neither an invoicing address nor a home address is set; an
               // invoicing address wins even when a home address exists.
               return address != null ? (MdBookingBillingAddress)(new SixtBookingBillingAddress(address)) : null;
            }
         }

         @Override
         public String getInvoiceEmail() {
            String email = profile.getEmailAddress();
            // Falls back to the user's email only when the profile has none, and the result can
            // still be null.
            if (email == null) {
               email = user.getEmailAddress();
            }

            return email;
         }

         @Override
         public boolean isCorporateProfile() {
            return this.corporateProfile;
         }

         @Override
         public MdPaymentMethod getSelectedPaymentMethod() {
            SoPaymentInstrument instrument = paymentInstrument;
            // An instrument passed in by the caller overrides the one stored on the profile; with
            // neither present the method returns null.
            if (instrument == null) {
               instrument = profile.getPaymentInstrument();
            }

            return instrument != null ? new MdPaymentMethod(-1L, MdPaymentMethod.PaymentType.SX_PAYMENT, null, instrument, -1L) : null;
         }

         @Override
         public String getName() {
            return profile.getName();
         }

         @Override
         public String getMdEmployeeId() {
            return this.mdEmployeeId;
         }
      });
   }

   public static final List getProfiles(SoUser user) {
      return collectProfiles(user);
   }

   private static final List collectProfiles(SoUser user) {
      // Copies every profile, unfiltered and in order, into a new ArrayList; the profile objects
      // themselves stay shared with the user.
      Iterable profiles = (Iterable)user.getProfiles();
      Collection result = (Collection)(new ArrayList());
      Iterator iterator = profiles.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         SoProfile it = (SoProfile)item;
         result.add(item);
      }

      return (List)result;
   }

   public static final MdBookingProfile toBookingProfile(SoProfile profile, SoUser user, SoPaymentInstrument paymentInstrument) {
      return buildBookingProfile(profile, user, paymentInstrument);
   }

   public static final List toBookingProfiles(List profiles, SoUser user, SoPaymentInstrument paymentInstrument) {
      return buildBookingProfiles(profiles, user, paymentInstrument);
   }

   // Picks the profile with the given id, else the user's selected profile, else the first one
   private static final SoProfile selectProfile(SoUser user, String profileId) {
      // Example with profiles A, B and C, where the user's selected profile id is B: a profileId
      // of C returns C from the first loop. An unknown profileId returns B from the second loop.
      // If the selected id is unknown too, A is returned, and an empty list gives null.
      List profiles = collectProfiles(user);
      Iterator iterator = ((Iterable)profiles).iterator();

      Object element;
      SoProfile selectedProfile;
      do {
         if (!iterator.hasNext()) {
            // Running out of elements leaves element null, which the null check below treats as no
            // match, moving on to the next rule.
            element = null;
            break;
         }

         element = iterator.next();
         selectedProfile = (SoProfile)element;
      } while(!Intrinsics.areEqual(selectedProfile.getId(), profileId));

      selectedProfile = (SoProfile)element;
      if (selectedProfile != null) {
         return selectedProfile;
      } else {
         iterator = ((Iterable)profiles).iterator();

         do {
            if (!iterator.hasNext()) {
               element = null;
               break;
            }

            element = iterator.next();
            selectedProfile = (SoProfile)element;
         } while(!Intrinsics.areEqual(selectedProfile.getId(), user.getSelectedProfileId()));

         selectedProfile = (SoProfile)element;
         if (selectedProfile != null) {
            return selectedProfile;
         } else {
            return !profiles.isEmpty() ? (SoProfile)profiles.get(0) : null;
         }
      }
   }

   private static final List buildBookingProfiles(List profiles, SoUser user, SoPaymentInstrument paymentInstrument) {
      Iterable items = (Iterable)profiles;
      // The result is presized from the input and keeps its order, with one adapter per profile,
      // all sharing the same user and payment instrument.
      Collection result = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         SoProfile it = (SoProfile)item;
         result.add(buildBookingProfile(it, user, paymentInstrument));
      }

      return (List)result;
   }
}
