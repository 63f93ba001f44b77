/*
 * Mutable holder for interactive reward counts: a triggered flag, the rewarded, current and
 * maximum numbers, and a free-form extra string. Setters store any value without checks. A new
 * instance starts as false, zero counts and null extra until it is filled.
 */
package com.prirato.sdk.core.interactive;

import unnamed.LogMessageBuilder;

public class InterActiveInfo {
    public boolean triggered;
    public int rewardedNumber;
    public int maxNumber;
    public int currentNumber;
    public String extra;

    public InterActiveInfo() {
    }

    public int getCurrentNumber() {
        return this.currentNumber;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getMaxNumber() {
        return this.maxNumber;
    }

    public int getRewardedNumber() {
        return this.rewardedNumber;
    }

    public boolean hasTriggered() {
        return this.triggered;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setRewardedNumber(int rewardedNumber) {
        this.rewardedNumber = rewardedNumber;
    }

    public void setTriggeredStatus(boolean triggeredStatus) {
        this.triggered = triggeredStatus;
    }

    @Override
    public String toString() {
        // Builds a single-line log string that labels each field with an m-prefixed name.
        return LogMessageBuilder.newBuilder("InterActiveInfo: mHasTriggered : ").append(this.triggered).append(" mMaxNumber : ").append(this.maxNumber).append(" mCurrentNumber : ").append(this.currentNumber).append(" mRewardedNumber : ").append(this.rewardedNumber).append(" mExtra: ").append(this.extra).toString();
    }
}
