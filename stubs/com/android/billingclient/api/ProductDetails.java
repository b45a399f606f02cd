// Stand-in for Google Play Billing's ProductDetails (billing 5+ is not served): plain, deterministic prices derived from the product id.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId, productType, name;
    private final OneTimePurchaseOfferDetails oneTime;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.name = productId.replace('_', ' ').replace('.', ' ');
        String digits = productId.replaceAll("\\D", "");
        // Prices are computed here, not fetched from Google Play: the id's digits minus one cent,
        // so pro_499 gives 498 cents, €4.98; an id without digits gets €0.99 to €19.99 from its
        // hash.
        long cents = digits.isEmpty() ? 100L * (1 + Math.floorMod(productId.hashCode(), 20)) - 1 : Long.parseLong(digits) - 1;
        String price = String.format(Locale.US, "€%d.%02d", cents / 100, cents % 100);
        boolean subs = BillingClient.ProductType.SUBS.equals(productType);
        oneTime = subs ? null : new OneTimePurchaseOfferDetails(price, "offer:" + productId);
        offers = subs ? Collections.singletonList(new SubscriptionOfferDetails("offer:" + productId, price)) : null;
    }

    public String getProductId() { return productId; }

    public String getProductType() { return productType; }

    public String getTitle() { return name; }

    public String getName() { return name; }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTime; }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return offers; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        final String offerToken;

        OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() { return formattedPrice; }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)));
        }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return pricingPhases; }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) { this.list = list; }

        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) { this.formattedPrice = formattedPrice; }

        public String getFormattedPrice() { return formattedPrice; }
    }
}
