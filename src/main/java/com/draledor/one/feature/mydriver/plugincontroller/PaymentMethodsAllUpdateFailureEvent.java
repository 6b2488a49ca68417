/*
 * Carries the error from a failed attempt to load payment methods for all profiles, as posted by
 * PaymentMethodsPluginController. Two events are equal when their errors are equal, and the hash
 * and text form follow the error as well.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

public final class PaymentMethodsAllUpdateFailureEvent
{
  private final Throwable error;
  
  public PaymentMethodsAllUpdateFailureEvent(@NotNull Throwable error)
  {
    this.error = error;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this != other)
    {
      if ((other instanceof PaymentMethodsAllUpdateFailureEvent))
      {
        PaymentMethodsAllUpdateFailureEvent otherEvent = (PaymentMethodsAllUpdateFailureEvent)other;
        if (Intrinsics.areEqual(this.error, otherEvent.error)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    Throwable error = this.error;
    // A null error hashes to 0.
    return error != null ? error.hashCode() : 0;
  }
  
  @NotNull
  @Override
  public String toString()
  {
    return "PaymentMethodsAllUpdateFailureEvent(error=" + this.error + ")";
  }
}
