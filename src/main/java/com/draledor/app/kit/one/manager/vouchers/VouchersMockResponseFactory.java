/*
 * Builds voucher and promotion model objects locally for the voucher calls, through one stateless
 * INSTANCE. Voucher fields come from the hash of the code string, so the same code always gives
 * the same discount kind, amount and expiry offset. Dates come from the current clock. The ride
 * promotion list varies between calls through Random. createVouchersList produces its entries by
 * calling createVoucher.
 */
package com.draledor.app.kit.one.manager.vouchers;

import com.draledor.app.kit.one.manager.vouchers.model.SoPromotionItem;
import com.draledor.app.kit.one.manager.vouchers.model.SoPromotions;
import com.draledor.app.kit.one.manager.vouchers.model.SoReferAFriendPromotionDetail;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherFixedAmountDiscount;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherLoyaltyType;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherPercentageDiscount;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherPurpose;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherResponse;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherStatus;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherTemplate;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherType;
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersListResponse;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Random;

import org.threeten.bp.ZonedDateTime;

import unnamed.Intrinsics;

public final class VouchersMockResponseFactory {
    public static final VouchersMockResponseFactory INSTANCE = new VouchersMockResponseFactory();

    private VouchersMockResponseFactory() {
    }

    /**
     * Every call builds a new detail object holding the same constant texts and the same four
     * image URLs, one per screen density.
     */
    public final SoReferAFriendPromotionDetail createReferAFriendPromotionDetail() {
        return new SoReferAFriendPromotionDetail("Give 60€\nGet 60€", "https://referral-assets.example/pdfs/Terms_and_Conditions_DE_german.pdf", "https://referral-assets.example/video/00_refer_a_friend_default_true-orange.mp4", new SoReferAFriendPromotionDetail.LineItem("invite_friends", "Tell your friends about ACME by sharing your personal link."), new SoReferAFriendPromotionDetail.LineItem("GIVE 60€", "Friends who sign up for ACME with your personal link will receive 3 vouchers with a total value of 60€."), new SoReferAFriendPromotionDetail.LineItem("get 60€", "You will receive 3 vouchers with a total value of 60€ after your friends first trip with ACME rent, share or ride."), "Share this message to your friends to get vouchers", "Invitation to use Acme App", "Invitation to use Acme App", new SoPromotionItem.ImageUrlSet("https://referral-assets.example/images/refer_a_friend_account_bg_mdpi.png", "https://referral-assets.example/images/refer_a_friend_account_bg_hdpi.png", "https://referral-assets.example/images/refer_a_friend_account_bg_xhdpi.png", "https://referral-assets.example/images/refer_a_friend_account_bg_xxhdpi.png"));
    }

    public final SoPromotions createRidePromotions() {
        List<SoPromotionItem> promotionItems = new ArrayList<>();
        SoPromotionItem.RedirectionIdentifier redirectionIdentifier = SoPromotionItem.RedirectionIdentifier.RENT;
        promotionItems.add(new SoPromotionItem("Rent Promotion", "Rent a Car", null, redirectionIdentifier, false));
        // A fresh Random decides on each call whether the platinum item goes between the rent and
        // refer items, so the list holds two or three entries.
        boolean isPlatinumDiscount = (new Random()).nextBoolean();
        if (isPlatinumDiscount) {
            SoPromotionItem.ImageUrlSet backgroundUrl = new SoPromotionItem.ImageUrlSet("https://images.example/image/upload/t_mdpi/v1561364303/promotions/amex_promo_background.png", "https://images.example/image/upload/t_hdpi/v1561364303/promotions/amex_promo_background.png", "https://images.example/image/upload/t_xhdpi/v1561364303/promotions/amex_promo_background.png", "https://images.example/image/upload/t_xxhdpi/v1561364303/promotions/amex_promo_background.png");
            // The image set is attached only when this second draw is false; when it is true, the
            // item gets null for its images.
            boolean displayBackground = (new Random()).nextBoolean();
            SoPromotionItem.ImageUrlSet resultUrlSet = (displayBackground) ? null : backgroundUrl;
            promotionItems.add(new SoPromotionItem("Platinum Card Benefit", "10 x 20 EUR drive benefit available \r \n valid until 29.05.2020", resultUrlSet, SoPromotionItem.RedirectionIdentifier.RIDE, true));
        }
        redirectionIdentifier = SoPromotionItem.RedirectionIdentifier.REFER;
        // The refer item reuses the four image URLs that createReferAFriendPromotionDetail
        // returns.
        promotionItems.add(new SoPromotionItem("Tell your friends and Get 60€!", "Tell your friends about ACME. Each of you will receive vouchers with a total value of 60€.", new SoPromotionItem.ImageUrlSet("https://referral-assets.example/images/refer_a_friend_account_bg_mdpi.png", "https://referral-assets.example/images/refer_a_friend_account_bg_hdpi.png", "https://referral-assets.example/images/refer_a_friend_account_bg_xhdpi.png", "https://referral-assets.example/images/refer_a_friend_account_bg_xxhdpi.png"), redirectionIdentifier, false));
        return new SoPromotions(promotionItems);
    }

    public final SoVoucherResponse createVoucher(String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        // For example, code "0" has hashCode 48, so hash is 48 and every value below follows from
        // that number.
        int hash = Math.abs(code.hashCode());
        // Even hashes produce a fixed-amount voucher and odd hashes a percentage one. Exactly one
        // of the two discount objects below is non-null.
        boolean isFixedAmount = hash % 2 == 0;
        SoVoucherStatus status = SoVoucherStatus.ISSUED;
        String voucherName = "Mock Voucher " + code;
        SoVoucherPurpose purpose = SoVoucherPurpose.GOODWILL;
        SoVoucherLoyaltyType loyaltyType = (isFixedAmount) ? SoVoucherLoyaltyType.FIXED_AMOUNT_DISCOUNT : SoVoucherLoyaltyType.PERCENTAGE_DISCOUNT;
        SoVoucherFixedAmountDiscount fixedAmountDiscount;
        if (isFixedAmount) {
            Currency currency = Currency.getInstance("EUR");
            Intrinsics.checkExpressionValueIsNotNull(currency, "Currency.getInstance(\"EUR\")");
            // The amount runs from 1000 to 9000 in steps of 1000. For code "0", 48 % 9 = 3, so the
            // amount is (3 + 1) * 1000 = 4000.
            fixedAmountDiscount = new SoVoucherFixedAmountDiscount(((hash % 9) + 1) * 1000L, currency);
        } else {
            fixedAmountDiscount = null;
        }
        // The percentage runs from 10 to 90. For code "1", the hash is 49, 49 % 9 = 4, and the
        // result is (4 + 1) * 10 = 50.0.
        SoVoucherPercentageDiscount percentageDiscount = (isFixedAmount) ? null : new SoVoucherPercentageDiscount(((double) ((hash % 9) + 1)) * ((double) 10));
        SoVoucherType discountType = new SoVoucherType(loyaltyType, fixedAmountDiscount, percentageDiscount);
        SoVoucherTemplate template = new SoVoucherTemplate("mock_voucher_template", voucherName, purpose, discountType);
        ZonedDateTime purchaseDate = ZonedDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(purchaseDate, "ZonedDateTime.now()");
        // Expiry falls 1 to 365 days after the clock is read; code "0" gives 48 % 365 + 1 = 49
        // days. now() is called again here, so this instant is slightly later than purchaseDate.
        ZonedDateTime expiryDate = ZonedDateTime.now().plusDays((hash % 365) + 1);
        Intrinsics.checkExpressionValueIsNotNull(expiryDate, "ZonedDateTime.now().plus…ash % 365) + 1).toLong())");
        return new SoVoucherResponse(code, status, template, purchaseDate, expiryDate);
    }

    public final SoVouchersListResponse createVouchersList() {
        SoVouchersListResponse vouchersListResponse = new SoVouchersListResponse();
        // Codes "0", "1" and "2" hash to 48, 49 and 50. That yields a fixed 4000, a 50.0
        // percentage and a fixed 6000 voucher, in that order.
        for (int i = 0; i <= 2; i++) {
            vouchersListResponse.add(createVoucher(String.valueOf(i)));
        }
        return vouchersListResponse;
    }
}
