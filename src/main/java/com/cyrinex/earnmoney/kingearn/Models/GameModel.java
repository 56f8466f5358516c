/*
 * Plain bean for a game entry. Every field is a String, starts as null, and is stored and returned
 * unchanged by its setter and getter.
 */
package com.cyrinex.earnmoney.kingearn.Models;

/**
 * A game of the Game tab, as getAllGame.php lists them.
 */
public class GameModel {
    private String name;
    /**
     * Picture address kept as text; nothing here checks its form.
     */
    private String imageLink;
    /**
     * Address of the game itself, also unchecked text.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
