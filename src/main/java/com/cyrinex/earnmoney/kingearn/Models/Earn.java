/*
 * Plain bean with no logic. Each setter stores its value unchanged, and the fields stay null or 0
 * until they are set. Name, email and lifetime earnings have getters. Coins and uid only have
 * setters, so nothing in this class reads them back.
 */
package com.cyrinex.earnmoney.kingearn.Models;

/**
 * A friend who joined with the user's referral code, as list_ReferredFriends.php lists them.
 */
public class Earn {
    private String name;
    private String email;
    private int coins;
    private String uid;
    /**
     * Int total that stays 0 for a friend whose entry never had setLifeTimeEarning called.
     */
    private int lifeTimeEarning;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getLifeTimeEarning() {
        return lifeTimeEarning;
    }

    public void setLifeTimeEarning(int lifeTimeEarning) {
        this.lifeTimeEarning = lifeTimeEarning;
    }
}
