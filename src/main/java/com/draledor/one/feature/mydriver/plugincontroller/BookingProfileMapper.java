/*
 * Adapts raw customer profile data into MdBookingProfile objects for booking. toBookingProfile
 * returns an anonymous MdBookingProfile that keeps references to the given profile, payment method
 * list and billing address list. Each getter is computed on demand, so the selected payment method
 * and billing address are looked up again on every call. toBookingProfileList maps a list of
 * profiles, taking each profile's payment methods from a map keyed by profile id and sharing one
 * billing address list across all profiles.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBookingBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.app.kit.mydriver.model.MyDriverBookingBillingAddress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils;

public final class BookingProfileMapper
{
  /**
   * Each call builds a new object and nothing is cached, so values reflect the arguments' state
   * when a getter runs. A null payment list or billing list makes the matching selection getter
   * return null.
   */
  @NotNull
  public static final MdBookingProfile toBookingProfile(@NotNull final MdProfile profile, @Nullable final MdPaymentMethodList paymentMethods, @Nullable final List<MdBillingAddress> billingAddresses, @Nullable final String employeeId)
  {
    return (MdBookingProfile)new MdBookingProfile()
    {
      private String invoiceEmail;
      
      @NotNull
      @Override
      public String getId()
      {
        // The numeric profile id is exposed as text, e.g. 42 becomes "42".
        return String.valueOf(profile.getProfileId());
      }
      
      @Nullable
      @Override
      public String getInvoiceEmail()
      {
         return invoiceEmail;
      }
      
      @Nullable
      @Override
      public String getMdEmployeeId()
      {
        return employeeId;
      }
      
      @NotNull
      @Override
      public String getName()
      {       
        return profile.getName();
      }
      
      // The payment method whose id matches the profile's default payment method
      @Nullable
      @Override
      public MdPaymentMethod getSelectedPaymentMethod()
      {
        // A linear scan returns the first match. A null list, or a profile without a default id,
        // yields null. Example: default id 7 with methods whose ids are 3 and 7 returns the second
        // method.
        Iterable paymentMethodItems = paymentMethods;
        if (paymentMethodItems != null)
        {
          for (Object element : paymentMethodItems)
          {
            MdPaymentMethod paymentMethod = (MdPaymentMethod)element;
            Long defaultPaymentMethodId = profile.getDefaultPaymentMethodId();
            long paymentMethodId = paymentMethod.getId();
            if ((defaultPaymentMethodId != null) && (defaultPaymentMethodId.longValue() == paymentMethodId))
            {
              return paymentMethod;
            }
          }
        }
        return null;
      }
      
      // The billing address whose id matches the profile's default invoice address
      @Nullable
      @Override
      public MdBookingBillingAddress getSelectedBillingAddress()
      {
        Iterable billingAddressItems = billingAddresses;
        // Holds the match found by the scan below so it can be wrapped once after the loop.
        MdBillingAddress billingAddress = null;
        if (billingAddressItems != null)
        {
          for (Object element : billingAddressItems)
          {
            MdBillingAddress address = (MdBillingAddress)element;
            Long defaultInvoiceAddressId = profile.getDefaultInvoiceAddressId();
            long addressId = address.getAddressId();
            if ((defaultInvoiceAddressId != null) && (defaultInvoiceAddressId.longValue() == addressId))
            {
              billingAddress = address;
              break;
            }
          }
        }
        // The matched raw address is wrapped in a MyDriverBookingBillingAddress. No match, a null
        // list or a null default invoice id gives null.
        return billingAddress != null ? (MdBookingBillingAddress)new MyDriverBookingBillingAddress(billingAddress) : null;
      }
      
      @Override
      public boolean isCorporateProfile()
      {
        return profile.isCorporateProfile();
      }
      
      // This id and the one below are always null for profiles built here.
      @Nullable
      @Override
      public String getSixtCorporateCustomerId()
      {
        return null;
      }
      
      @Nullable
      @Override
      public String getSixtProfileId()
      {
        return null;
      }
    };
  }
  
  @NotNull
  public static final List<MdBookingProfile> toBookingProfileList(@NotNull List<MdProfile> profiles, @Nullable Map<Integer, MdPaymentMethodList> paymentMethods, @Nullable List<MdBillingAddress> billingAddresses)
  {
    // Results are collected in the order of the input profiles, one booking profile per input
    // profile.
    Collection<MdBookingProfile> bookingProfiles = new ArrayList<MdBookingProfile>(CollectionUtils.collectionSizeOrDefault((Iterable)profiles, 10));
    Iterator<MdProfile> iterator = profiles.iterator();
    while (iterator.hasNext())
    {
      MdProfile profile = iterator.next();
      // Payment methods are looked up by the profile's id. A null map or a missing key leaves the
      // profile with no payment list, so its selected payment method is null.
      MdPaymentMethodList profilePaymentMethods = paymentMethods != null ? (MdPaymentMethodList)paymentMethods.get(Integer.valueOf(profile.getProfileId())) : null;
      // Every profile gets the same billing address list and its own employee id.
      bookingProfiles.add(toBookingProfile(profile, profilePaymentMethods, billingAddresses, profile.getEmployeeId()));
    }
    return (List<MdBookingProfile>)bookingProfiles;
  }
}
