/*
 * Presents a raw customer record, together with payment methods per profile and the customer's
 * billing addresses, as an MdBookingCustomer. Simple getters read straight from the wrapped
 * customer. The profile getters delegate to BookingProfileMapper, handing it the stored payment
 * method map and billing list, from which each profile resolves its selected payment method and
 * billing address.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdCompany;
import com.draledor.app.kit.mydriver.model.MdCompanyOptionStatus;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdProfile;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyDriverBookingCustomer
  extends MdBookingCustomer
{
  private final MdCustomer customer;
  /**
   * Keyed by profile id and may be null; when it is null, no profile has a selected payment
   * method.
   */
  private final Map<Integer, MdPaymentMethodList> paymentMethodsByProfile;
  /**
   * Shared by every booking profile built from this customer; may be null.
   */
  private List<MdBillingAddress> billingAddresses;
  
  public MyDriverBookingCustomer(@NotNull MdCustomer customer, @Nullable Map<Integer, MdPaymentMethodList> paymentMethodsByProfile, @Nullable List<MdBillingAddress> billingAddresses)
  {
    this.customer = customer;this.paymentMethodsByProfile = paymentMethodsByProfile;this.billingAddresses = billingAddresses;
  }
  
  public final MdCustomer getCustomer()
  {
    return this.customer;
  }
  
  @Override
  public String getEmail()
  {
    return this.customer.getEmail();
  }
  
  @Override
  public String getFirstName()
  {
    return this.customer.getFirstName();
  }
  
  @Override
  public String getLastName()
  {
    return this.customer.getLastName();
  }
  
  @Override
  public Long getMdCustomerId()
  {
    return this.customer.getCustomerId();
  }
  
  @Override
  public Integer getMdProfileId()
  {
    return this.customer.getActiveProfileId();
  }
  
  @Override
  public MdBonusProgram getMilesProgram()
  {
    return this.customer.getMilesprogram();
  }
  
  @Override
  public String getMilesProgramMemberId()
  {
    return this.customer.getMilesprogramMemberId();
  }
  
  @Override
  public String getPhoneNumber()
  {
    return this.customer.getPhone();
  }
  
  @Override
  public List<MdBookingProfile> getProfiles()
  {
    // Builds a fresh list of booking profiles on each call, so callers get new objects every time.
    return (List)BookingProfileMapper.toBookingProfileList(this.customer.getProfiles(), (Map)this.paymentMethodsByProfile, this.billingAddresses);
  }
  
  @Override
  public MdBookingProfile getSelectedProfile()
  {
    MdProfile profile = this.customer.getActiveProfile();
    
    Map<Integer, MdPaymentMethodList> paymentMethodsByProfile = this.paymentMethodsByProfile;
    
    // Looks up the active profile's payment methods by its id; a null map gives a null list.
    MdPaymentMethodList paymentMethodList = paymentMethodsByProfile != null ? (MdPaymentMethodList)paymentMethodsByProfile.get(Integer.valueOf(this.customer.getActiveProfile().getProfileId())) : null;
    
    // The employee id comes from the active profile, not from the customer record.
    return BookingProfileMapper.toBookingProfile(profile, 
      (MdPaymentMethodList)paymentMethodList, this.billingAddresses, this.customer.getActiveProfile().getEmployeeId());
  }
  
  @Override
  public boolean isEmployeeIdRequired()
  {
    MdCompany company = this.customer.getCompany();
    // True only when the customer has a company whose employee id option is MANDATORY; a customer
    // without a company never requires one.
    return (company != null) && (company.getCompanyOptions().getEmployeeIdStatus() == MdCompanyOptionStatus.MANDATORY);
  }
  
  @Nullable
  @Override
  public MdPaymentMethod getFallBackPaymentMethod()
  {
    // No fallback payment method is ever provided.
    return null;
  }
}
