/*
 * Holds a law's display title and link, both set once in the constructor, and provides a static
 * string decoder keyed by two constants.
 */
package com.alreria.trafik.adapters;

public class LawLink {
    String title;
    String link;

    public LawLink(String title, String link) {
        this.title = title;
        this.link = link;
    }

    // Decodes a string by XOR-ing its characters, from the end, alternately with two keys.
    public static String decode(Object object) {
        String o = (String)object;
        char[] chars = new char[o.length()];

        // Keys run from the end: the last character uses 25 and the one before it 102, so with an
        // odd length the first character gets 25; code 65 becomes 88 under 25.
        for(int i = (o.length()-1) ; i>=0 ; i-=2) {
            char current = o.charAt(i);
            int decodedValue = current ^ 25;
            chars[i] = (char) decodedValue;
            if (i-1 < 0)
                break;
            decodedValue = o.charAt(i-1) ^ 102 ;
            chars[i-1] = (char) decodedValue;
        }

        return new String(chars);
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
