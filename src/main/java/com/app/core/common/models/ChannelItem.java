/*
 * Holds one channel's title, type and link, stored exactly as passed to the constructor.
 */
package com.app.core.common.models;

/**
 * One channel entry, from "title:::type:::link".
 */
public class ChannelItem {
    public String title;
    public String type;
    public String link;

    public ChannelItem(String title, String type, String link) {
        this.title = title;
        this.type = type;
        this.link = link;
    }
}
