/*
 * One search hit from EventLogger.search. It holds the article's id, category, title and content
 * as the cursor gave them, plus the query that found it as keyword, so later screens know what was
 * searched.
 */
package com.alreria.trafik.model;

public class ArticleItem {
    /**
     * Kept as text, as read from the cursor, though the table stores it as an integer.
     */
    String id;
    String category;
    String title;
    String content;
    String keyword;

    public ArticleItem(String id, String category, String title, String content, String keyword) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.content = content;
        this.keyword = keyword;
    }

    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String text) {
        return text;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getKeyword() {
        return keyword;
    }
}
