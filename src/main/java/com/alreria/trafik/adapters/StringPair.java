/*
 * Holds four related strings (key, value, label and hint) fixed at construction, and offers a
 * static XOR decoder with keys 56 and 51.
 */
package com.alreria.trafik.adapters;

public class StringPair {
    private String key;
    private String value;
    private String label;
    private String hint;

    public StringPair(String key, String value, String label, String hint) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.hint = hint;
    }

    // Decodes a string by XOR-ing its characters, from the end, alternately with two keys.
    public static String decode(Object object) {
        String o = (String)object;
        char[] chars = new char[o.length()];

        // Keys alternate backward from the last character: the last uses 56 and the one before
        // uses 51, so with length 3 indexes 2 and 0 use 56 and index 1 uses 51; code 65 becomes
        // 121 under 56.
        for(int i = (o.length()-1) ; i>=0 ; i-=2) {
            char current = o.charAt(i);
            int decodedValue = current ^ 56;
            chars[i] = (char) decodedValue;
            if (i-1 < 0)
                break;
            decodedValue = o.charAt(i-1) ^ 51 ;
            chars[i-1] = (char) decodedValue;
        }

        return new String(chars);
    }


    public String getValue() {
        return value;
    }

    public String getHint() {
        return hint;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
