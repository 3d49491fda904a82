/*
 * Provides a static character decoder and a builder for a fixed list of seventeen ResultText
 * entries. decode keeps no state: the XOR key for each character depends only on its distance from
 * the end of the string. buildItems does not call decode; each entry is built from strings
 * returned by ToolMenuLoader.decode and Captions.decode, and a new list is created on every call.
 */
package com.alreria.trafik.data;

import com.alreria.trafik.model.ResultText;

public class ItemCatalog {
    // Characters are XOR-ed alternately with two keys, walking backward from the end.
    public static String decode(Object text) {
        String source = (String) text;
        int length = source.length();
        char[] chars = new char[length];
        // Each pass handles two characters, moving down by two from the last index, so the last
        // character always takes the ')' key and the one before it takes 'W'. For length 4,
        // indexes 3 and 2 are handled in the first pass and 1 and 0 in the second; index then
        // becomes -1 and the loop ends.
        int index = length - 1;
        while (index >= 0) {
            char ch = source.charAt(index);
            int i = index - 1;
            int code = ch;
            code ^= ')';
            char c = ((char) code);
            chars[index] = c;
            // With an odd length the final pass starts at index 0 and has no partner, so it stops
            // here; for length 3, indexes 2 and 1 are done first and index 0 ends the loop here.
            if (i < 0) {
                break;
            }
            // Set before writing the partner so the next pass starts two lower; a result of -1
            // ends the while loop.
            index = i - 1;
            char prev = source.charAt(i);
            int prevCode = prev;
            prevCode ^= 'W';
            char decoded = ((char) prevCode);
            chars[i] = decoded;
        }
        // Every index from length - 1 down to 0 is written exactly once before this, so no slot of
        // chars is left unset.
        return new String(chars);
    }

    public java.util.List<ResultText> buildItems() {
        java.util.List<ResultText> list= new java.util.ArrayList<>();
        // Each entry gets six strings, alternating ToolMenuLoader.decode and Captions.decode and
        // starting with ToolMenuLoader.decode; all seventeen entries follow this same pattern.
        ResultText first=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(first);
        ResultText second=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(second);
        ResultText third=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(third);
        ResultText fourth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(fourth);
        ResultText fifth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(fifth);
        ResultText sixth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(sixth);
        ResultText seventh=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(seventh);
        ResultText eighth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(eighth);
        ResultText ninth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(ninth);
        ResultText tenth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(tenth);
        ResultText eleventh=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(eleventh);
        ResultText twelfth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(twelfth);
        ResultText thirteenth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(thirteenth);
        ResultText fourteenth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(fourteenth);
        ResultText fifteenth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(fifteenth);
        ResultText sixteenth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(sixteenth);
        ResultText seventeenth=  new ResultText(ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""),ToolMenuLoader.decode(""), com.alreria.trafik.model.Captions.decode(""));
        list.add(seventeenth);
        // Entries keep insertion order, first through seventeenth; nothing is filtered, so the
        // list always has seventeen.
        return list;
    }
}
