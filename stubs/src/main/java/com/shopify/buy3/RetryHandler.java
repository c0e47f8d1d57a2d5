/*
 * Stand-in for com.shopify.buy3.RetryHandler from the Shopify Mobile Buy SDK (buy3), which no
 * registry here serves. When and how often a GraphCall asks again: after a response that the
 * condition accepts, up to maxCount times, the delay growing by the multiplier each time.
 */
package com.shopify.buy3;

import java.util.concurrent.TimeUnit;

public final class RetryHandler<T> {

    final long delayMs;
    final float multiplier;
    final Condition<T> condition;
    final int maxCount;

    private RetryHandler(Builder<T> builder) {
        delayMs = builder.delayMs;
        multiplier = builder.multiplier;
        condition = builder.condition;
        maxCount = builder.maxCount;
    }

    public static <T> Builder<T> exponentialBackoff(long delay, TimeUnit unit, float multiplier) {
        return new Builder<>(unit.toMillis(delay), multiplier);
    }

    public interface Condition<T> {
        boolean check(T value);
    }

    public static final class Builder<T> {
        private final long delayMs;
        private final float multiplier;
        private Condition<T> condition = value -> false;
        private int maxCount = 1;

        private Builder(long delayMs, float multiplier) {
            this.delayMs = delayMs;
            this.multiplier = multiplier;
        }

        public Builder<T> whenResponse(Condition<T> condition) {
            this.condition = condition;
            return this;
        }

        public Builder<T> maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public RetryHandler<T> build() {
            return new RetryHandler<>(this);
        }
    }
}
