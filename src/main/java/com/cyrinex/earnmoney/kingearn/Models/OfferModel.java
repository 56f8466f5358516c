/*
 * Mutable bean for one offer with no validation. The explicit no-argument constructor leaves the
 * strings null, the numbers 0 and hide false, so every value arrives through the setters. The
 * getter and setter names form the bean properties name, desc, link, imageLink, coin, keyId,
 * extraTime, extras and hide.
 */
package com.cyrinex.earnmoney.kingearn.Models;

/**
 * An offer of the offer screens: what to do, its link and picture, the coins it pays, and how
 * long its completion is verified before the coins can be collected.
 */
public class OfferModel {
    private String name;
    private String desc;
    private String link;
    private String imageLink;
    /**
     * Int coin reward; it stays 0 when never set.
     */
    private int coin;
    /**
     * Text key that identifies the offer, kept as given.
     */
    private String keyId;
    /**
     * Long, so it can hold large values; its unit is not fixed by this class.
     */
    private long extraTime;
    /**
     * Free-form text, stored without parsing.
     */
    private String extras;
    /**
     * False by default, so an offer counts as shown unless setHide(true) is called.
     */
    private boolean hide;

    public OfferModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public long getExtraTime() {
        return extraTime;
    }

    public void setExtraTime(long extraTime) {
        this.extraTime = extraTime;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * Uses the "is" prefix because the field is boolean, so the bean property is named hide.
     */
    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
