/*
 * One penalty row for PenaltyAdapter. AdaptersTest shows its rows joining subject and detail as
 * the second line, and its dialog taking article as the title and content as the message.
 */
package com.alreria.trafik.model;

public class ContentDecoder {
    String article;
    String subject;
    String detail;
    String content;

    public ContentDecoder(String article, String subject, String detail, String content) {
        this.article = article;
        this.subject = subject;
        this.detail = detail;
        this.content = content;
    }

    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String text) {
        return text;
    }

    public String getArticle() {
        return article;
    }

    public String getSubject() {
        return subject;
    }

    public String getDetail() {
        return detail;
    }

    public String getContent() {
        return content;
    }
}
