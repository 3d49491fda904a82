/*
 * Text helpers for the law screens: showing HTML in a dialog, wrapping a search term in HTML
 * markup, and turning a name into an id. No method touches instance state, so any instance serves.
 */
package com.alreria.trafik.data;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import java.util.Locale;
import java.util.regex.Pattern;

public class HtmlBreaks {

    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String text) {
        return text;
    }

    /**
     * Html.fromHtml renders the markup, so tags in text show as formatting; the OK button only
     * dismisses.
     */
    public void showText(String text, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(Html.fromHtml(text))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // Marks every occurrence of the query in the text, whatever its case.
    public String highlight(String query, String text) {
        // Pattern.quote makes the query literal, so "a." never matches "a+"; $0 puts back the
        // matched text in its own case.
        return Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text)
                .replaceAll("<font color=\"#D32F2F\"><b>$0</b></font>");
    }

    // A person's name as the id the queries use: trimmed, lower case, words joined by "_".
    public String toId(String name) {
        // Locale.ROOT keeps the result the same whatever the device locale; e.g. "  Park  Yeri "
        // becomes "park_yeri".
        return name.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", "_");
    }
}
