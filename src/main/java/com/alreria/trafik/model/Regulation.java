/*
 * Title, heading and content of one article as EventLogger.getRegulation reads them by id and
 * category; each is null where its column is.
 */
package com.alreria.trafik.model;

public class Regulation {
    String title;
    String heading;
    String content;

    public Regulation(String title, String heading, String content) {
        this.title = title;
        this.heading = heading;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getHeading() {
        return heading;
    }

    public String getContent() {
        return content;
    }
}
