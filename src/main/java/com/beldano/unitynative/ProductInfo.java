/*
 * Flat copy of a SkuDetails product description from the anjlab in-app billing library, with one
 * public field for each value taken from it.
 */
package com.beldano.unitynative;

import com.anjlab.android.iab.v3.SkuDetails;

public class ProductInfo {
    public String productId;
    public String title;
	public String description;
    public boolean isSubscription;
    public String currency;
    public double priceValue;
    public String subscriptionPeriod;
    public String subscriptionFreeTrialPeriod;
    public boolean haveTrialPeriod;
    public double introductoryPriceValue;
    public String introductoryPricePeriod;
    public boolean haveIntroductoryPeriod;
    public int introductoryPriceCycles;
	public long priceLong;
	public String priceText;
    public long introductoryPriceLong;
    public String introductoryPriceText;

    /**
     * Copies each field unchanged, with no conversion or default values. The numeric prices
     * (priceValue, priceLong, introductoryPriceValue, introductoryPriceLong) and their display
     * texts are kept exactly as the library gives them. skuDetails must not be null, since its
     * fields are read directly.
     */
    public ProductInfo(SkuDetails skuDetails) {
        productId = skuDetails.productId;
        title = skuDetails.title;
        description = skuDetails.description;
        isSubscription = skuDetails.isSubscription;
        currency = skuDetails.currency;
        priceValue = skuDetails.priceValue;
        subscriptionPeriod = skuDetails.subscriptionPeriod;
        subscriptionFreeTrialPeriod = skuDetails.subscriptionFreeTrialPeriod;
        haveTrialPeriod = skuDetails.haveTrialPeriod;
        introductoryPriceValue = skuDetails.introductoryPriceValue;
        introductoryPricePeriod = skuDetails.introductoryPricePeriod;
        haveIntroductoryPeriod = skuDetails.haveIntroductoryPeriod;
        introductoryPriceCycles = skuDetails.introductoryPriceCycles;
        priceLong = skuDetails.priceLong;
        priceText = skuDetails.priceText;
        introductoryPriceLong = skuDetails.introductoryPriceLong;
        introductoryPriceText = skuDetails.introductoryPriceText;
    }
}
