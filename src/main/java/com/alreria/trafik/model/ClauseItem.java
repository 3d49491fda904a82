/*
 * One article row for ArticleAdapter: number, title and HTML content; AdaptersTest shows a null
 * content rendered as empty text.
 */
package com.alreria.trafik.model;

public class ClauseItem {
    String number;
    String title;
    String content;

    public ClauseItem(String number, String title, String content) {
        this.number = number;
        this.title = title;
        this.content = content;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
