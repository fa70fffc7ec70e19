/*
 * An immutable description of the user's segment. The Builder collects fields through chained
 * setters and starts with sentinel values for anything unset. build() copies those values into
 * final fields and takes its own copy of the custom-data map, so later setCustomData calls on the
 * Builder never reach a built segment. getCustomData returns that internal copy itself, so changes
 * made through it alter the segment.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The user's segment, made by its Builder. Unset numbers read -1 (age, level, in-app purchases
 * total) or 0 (creation date); an unset paying flag reads null.
 */
public class ISAdQualitySegment {
    private final String name;
    private final int age;
    private final String gender;
    private final int level;
    /**
     * Kept as an object so that null can stand apart from false. The segment holds the same
     * AtomicBoolean the Builder held at build time; a later setIsPaying gives the Builder a new
     * object and leaves the built segment unchanged.
     */
    private final AtomicBoolean isPaying;
    private final double inAppPurchasesTotal;
    private final long userCreationDate;
    private final Map<String, String> customData;

    private ISAdQualitySegment(Builder builder) {
        name = builder.segmentName;
        age = builder.age;
        gender = builder.gender;
        level = builder.level;
        isPaying = builder.isPaying;
        inAppPurchasesTotal = builder.inAppPurchasesTotal;
        userCreationDate = builder.userCreationDate;
        // A fresh HashMap is made from the Builder's entries, so maps from two build() calls are
        // independent of each other and of the Builder.
        customData = new HashMap<>(builder.customData);
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public static class Builder {
        private String segmentName;
        private int age = -1;
        private String gender;
        private int level = -1;
        /**
         * Stays null until setIsPaying runs, which lets getIsPaying report an unset flag.
         */
        private AtomicBoolean isPaying;
        private double inAppPurchasesTotal = -1.0d;
        private long userCreationDate;
        private final Map<String, String> customData = new HashMap<>();

        public Builder setSegmentName(String segmentName) {
            this.segmentName = segmentName;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            return this;
        }

        public Builder setGender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setIsPaying(boolean isPaying) {
            // Each call wraps the value in a new AtomicBoolean rather than updating the old one,
            // so a segment built earlier keeps its value.
            this.isPaying = new AtomicBoolean(isPaying);
            return this;
        }

        public Builder setInAppPurchasesTotal(double inAppPurchasesTotal) {
            this.inAppPurchasesTotal = inAppPurchasesTotal;
            return this;
        }

        public Builder setUserCreationDate(long userCreationDate) {
            this.userCreationDate = userCreationDate;
            return this;
        }

        /**
         * A repeated key overwrites the earlier value. For example, setCustomData("k",
         * "a").setCustomData("k", "b") leaves k mapped to "b". A HashMap also accepts a null key
         * or value.
         */
        public Builder setCustomData(String key, String value) {
            customData.put(key, value);
            return this;
        }

        /**
         * Each call builds an independent segment with its own map copy, so the Builder stays
         * usable after build().
         */
        public ISAdQualitySegment build() {
            return new ISAdQualitySegment(this);
        }
    }
}
