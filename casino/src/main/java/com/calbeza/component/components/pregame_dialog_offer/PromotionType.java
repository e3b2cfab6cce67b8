/*
 * Maps each promotion kind to a fixed integer code and back. fromType scans values() in
 * declaration order and returns the first constant whose code matches, or null when none does:
 * fromType(3) gives Cash, but fromType(9) gives null rather than Unknown.
 */
package com.calbeza.component.components.pregame_dialog_offer;

public enum PromotionType {

    Unknown(0),
    FreeSpins(1),
    GoldenChips(2),
    Cash(3),
    AfterWager(4),
    PreWager(5);

    private final int type;

    PromotionType(final int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static final PromotionType fromType(final int type) {
        return Companion.fromType(type);
    }

    /**
     * Codes 3 to 5 (Cash, AfterWager and PreWager) count as bonuses, while Unknown, FreeSpins and
     * GoldenChips do not.
     */
    public final boolean isBonus() {
        return this == Cash || this == AfterWager || this == PreWager;
    }

    public final static Companion Companion = new Companion();
    public static final class Companion {

        private Companion() {}

        public final PromotionType fromType(final int type) {
            PromotionType foundType = null;
            for (PromotionType promotionType : PromotionType.values()) {
                if (promotionType.getType() == type) {
                    foundType = promotionType;
                    break;
                }
            }
            return foundType;
        }
    }
}
