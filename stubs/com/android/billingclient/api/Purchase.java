// Stand-in for Google Play Billing's Purchase: its token, state (1 purchased, 2 pending) and
// whether it was acknowledged.
package com.android.billingclient.api;

public final class Purchase {
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    /**
     * Takes the fields as given, while the library's constructor parses purchase JSON and a
     * signature.
     */
    public Purchase(String purchaseToken, int purchaseState, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
