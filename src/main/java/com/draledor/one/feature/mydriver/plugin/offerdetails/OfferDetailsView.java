/*
 * Contract the offer details presenter uses to drive its screen. OfferDetailsFragment implements
 * it and passes itself to the presenter. It groups setters for pickup, destination, price,
 * vehicle, legal text and buttons with show/hide toggles and progress calls. DefaultImpls lets
 * callers omit cardText when showing the continue button.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import com.draledor.app.kit.mydriver.model.MdImageSet;
import com.draledor.app.kit.mydriver.model.MdVehicleType;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public interface OfferDetailsView {
   void setPickupLabel(String label);

   void setPickupTime(LocalDateTime time);

   void setPickupMinutes(int timeInMinutes);

   void setDestinationLabel(String label);

   /**
    * Returns Object rather than void; the shown implementation returns Unit.INSTANCE.
    */
   Object hideDestination();

   void setDestinationTime(LocalDateTime time);

   void setPriceLabel(String label);

   void setPrice(String currency, String finalAmount);

   void setVehicleTypeName(String name);

   void setVehicleDescription(String description);

   void hideDestinationDetails();

   void setTerms(String url, String title);

   /**
    * cardText may be null or empty to get a single-line label.
    */
   void showContinueButton(String text, String cardText);

   void setVoucherCode(String voucherCode);

   void setCorporateDetailsError(boolean hasError);

   void setLogo(boolean visible, MdImageSet logo);

   void setVehicleImage(List<MdImageSet> images, MdImageSet vehicleImage);

   void showVehicleDetails(MdVehicleType vehicleType);

   void setPickupDuration(String label, int duration);

   void hideCorporateDetails();

   void showCorporateDetails();

   void showProgress();

   void hideProgress();

   void closeScreen();

   public static final class DefaultImpls {
      // Bit 2 of the mask means cardText was omitted and defaults to null.
      public static void showContinueButton$default(OfferDetailsView view, String text, String cardText, int mask, Object handler) {
         // Any non-null handler is refused; callers must pass null.
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showContinueButton");
         }
         view.showContinueButton(text, (mask & 2) != 0 ? null : cardText);
      }
   }
}
