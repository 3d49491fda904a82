/*
 * Carries seven strings describing one regulation entry: code, category, summary, subject, title,
 * detail and source. Values are set by the constructor and read through getters. The class has no
 * setters, but its fields are package-private, so other classes in this package can still change
 * them.
 */
package com.alreria.trafik.adapters;

public class RegulationRecord {
    String code;
    String category;
    String summary;
    String subject;
    String title;
    String detail;
    String source;

    public RegulationRecord(String code, String category, String summary, String subject, String title, String detail, String source) {
        this.code = code;
        this.category = category;
        this.summary = summary;
        this.subject = subject;
        this.title = title;
        this.detail = detail;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubject() {
        return subject;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getSource() {
        return source;
    }
}
