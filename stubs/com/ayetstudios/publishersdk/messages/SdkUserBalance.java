// Stand-in for the ayeT-Studios SDK's user balance (see AyetSdk).
package com.ayetstudios.publishersdk.messages;

public class SdkUserBalance {
    private final int availableBalance;
    private final int pendingBalance;

    public SdkUserBalance(int availableBalance, int pendingBalance) {
        this.availableBalance = availableBalance;
        this.pendingBalance = pendingBalance;
    }

    public int getAvailableBalance() {
        return availableBalance;
    }

    public int getPendingBalance() {
        return pendingBalance;
    }
}
