/*
 * Builds menu items by pairing two string-array resources by index, matching the title at index i
 * with the icon at index i. The list is filled once in the constructor and is returned as it is by
 * getItems.
 */
package com.alreria.trafik.data;

import android.content.Context;

import com.alreria.trafik.R;
import com.alreria.trafik.adapters.ToolItem;

import java.util.ArrayList;
import java.util.List;

public class ToolMenuLoader {
	
	String[] titles;
	String[] icons;
	List<ToolItem> items;
	ToolItem lastItem;
	
	/**
	 * Uses the same backward, alternating XOR as the decode helper in LicenseRequirements, but
	 * with 0x33 for the last character and 0x5f for the one before it.
	 */
	public static String decode(Object encodedString) {
		String str = (String) encodedString;
	
		char[] c = new char[str.length()];
		
		int i = c.length - 1;
		
		while (i >= 0) {
			c[i] = (char) (str.charAt(i--) ^ 0x33);
			
			if (i < 0)
				break;
			
			c[i] = (char) (str.charAt(i--) ^ 0x5f);
		}
		
		return new String(c);
	}
	
	public ToolMenuLoader(Context context)
	{
		super();
		
		titles = context.getResources().getStringArray(R.array.basliklararac);
		icons = context.getResources().getStringArray(R.array.resimlerarac);
		
		items = new ArrayList<ToolItem>();
		
		int tokenIndex = 0;
		// icons needs at least as many entries as titles, and any extra icons are ignored;
		// lastItem ends up holding the final item built.
		for(String item: titles)
		{
			lastItem = (new ToolItem(item, icons[tokenIndex++]));
			items.add(lastItem);
		}
	}

	public List<ToolItem> getItems() {
		return items;
	}
}
