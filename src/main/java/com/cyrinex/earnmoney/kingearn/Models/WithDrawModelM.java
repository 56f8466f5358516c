/*
 * Mutable bean with a getter and setter for each of its twelve fields and no validation. Strings
 * start as null and the two int fields start as 0. Each setter stores its value as given, so
 * consistency between coins, money and status is left to the code that fills the bean.
 */
package com.cyrinex.earnmoney.kingearn.Models;

/**
 * A withdrawal request as it is written to Withdraws/<pushID>: who, where to pay, how much, and
 * its status.
 */
public class WithDrawModelM {
    private String name;
    private String email;
    private String phone;
    /**
     * Whole coins as an int; 0 until set.
     */
    private int coins;
    /**
     * A second, separate int count that is also 0 until set and is not tied to coins here.
     */
    private int cashBackCoins;
    /**
     * Free text; no set of allowed values is enforced.
     */
    private String status;
    /**
     * Free-text name of the payout way.
     */
    private String method;
    private String userId;
    /**
     * The amount is kept as a String, so its format and currency text are whatever the caller
     * writes.
     */
    private String money;
    /**
     * Date and time are two separate strings with no fixed pattern, and nothing keeps them
     * consistent with each other.
     */
    private String date;
    private String time;
    /**
     * The key the record is stored under, held as a field so the bean also carries its own key.
     */
    private String pushID;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getCashBackCoins() {
        return cashBackCoins;
    }

    public void setCashBackCoins(int cashBackCoins) {
        this.cashBackCoins = cashBackCoins;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }
}
