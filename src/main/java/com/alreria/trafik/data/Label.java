/*
 * Holds one string given at construction and returns it unchanged from getText.
 */
package com.alreria.trafik.data;

public class Label {
    String text;
    public Label(String inputText){
        text=inputText;
    }
    public String getText(){
        return  text;
    }
}
