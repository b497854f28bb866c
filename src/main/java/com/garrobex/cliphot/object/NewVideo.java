/*
 * Holds one video's URL, title, duration, view count and publish time as plain strings, readable
 * through public fields or getters. Nothing is parsed or checked, so any field may be null.
 */
package com.garrobex.cliphot.object;

/**
 * A video row; publishedAt is an ISO-8601 date string, so comparing the strings orders by date.
 */
public class NewVideo {

    public String url;
    public String title;
    public String duration;
    public String viewCount;
    public String publishedAt;

    /**
     * Values are stored in the order given, with no null checks; the tests build a row that is all
     * null except publishedAt.
     */
    public NewVideo(String url, String title, String duration, String viewCount, String publishedAt) {
        this.url = url;
        this.title = title;
        this.duration = duration;
        this.viewCount = viewCount;
        this.publishedAt = publishedAt;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
