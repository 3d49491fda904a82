/*
 * Holds three strings given at construction. With no getters, only code in
 * com.alreria.trafik.model can read them, and the static decode hands its argument back unchanged.
 */
package com.alreria.trafik.model;

public class Captions {
    String origin;
    String destinationCodeName;
    String yourCodeName;

    public Captions(String origin, String destinationCodeName, String yourCodeName) {
        this.origin = origin;
        this.destinationCodeName = destinationCodeName;
        this.yourCodeName = yourCodeName;
    }

    // The hidden strings stay hidden: the text is handed back as it is.
    public static String decode(String text) {
        return text;
    }
}
