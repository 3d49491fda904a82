/*
 * Holds a rate table and label arrays, and turns a measured value and a table cell into bracket
 * texts. getCell reads rates[row][column] and passes both numbers as strings to buildSummary.
 * buildSummary computes 10%, 30% and 50% margins over the cell and picks which bracket lines to
 * return, using three values looked up through an EventLogger. buildRowText lists each of the five
 * row labels for one row, with its cell raised by ten percent.
 */
package com.alreria.trafik.data;

import com.alreria.trafik.database.EventLogger;

public class TariffTable {

	/**
	 * Indexed as rates[row][column]; buildRowText reads five columns of the row it is given.
	 */
	int[][] rates = {};
	
	/**
	 * There are five labels, one for each column index 0 to 4 that buildRowText reads.
	 */
	String[] rowLabels ={ LicenseRequirements.decode("")
			,ItemCatalog.decode("")
			,LicenseRequirements.decode("")
			,ItemCatalog.decode(""),
			LicenseRequirements.decode("")};

	String[] columnLabels = {ItemCatalog.decode(""),LicenseRequirements.decode("")
			,ItemCatalog.decode(""),LicenseRequirements.decode("")
			,ItemCatalog.decode(""),
				LicenseRequirements.decode(""),ItemCatalog.decode("")
				,LicenseRequirements.decode("")
				,ItemCatalog.decode(""),LicenseRequirements.decode("")
				,ItemCatalog.decode(""),
				LicenseRequirements.decode("")
				,ItemCatalog.decode("")
				,LicenseRequirements.decode("")
			,ItemCatalog.decode("")
			,LicenseRequirements.decode("")
			,ItemCatalog.decode("")
			,LicenseRequirements.decode("")
				};

	/**
	 * The value is passed on as text, and buildSummary parses it back to a double.
	 */
	private String formatCell(int row, int column, int value)
	{
		int cellValue = rates[row][column];
		
		String sValue = value + "";
		String sCellValue = cellValue + "";
		
		return buildSummary(sValue, sCellValue);
	}

	public String buildSummary(String sValue, String sCellValue) {
		// A new EventLogger is made on each call, and each key and its looked-up value appear in
		// the bracket lines.
		EventLogger logger = new EventLogger();
		
		String firstKey = ItemCatalog.decode("");
		String firstValue = logger.lookup(firstKey);
		String secondKey = LicenseRequirements.decode("");
		String secondValue = logger.lookup(secondKey);
		String thirdKey = ItemCatalog.decode("");
		String thirdValue = logger.lookup(thirdKey);
		
		// An empty sValue defaults to 1.0, while a non-numeric string makes Double.valueOf throw
		// NumberFormatException.
		double value = 1.0;
		if(!sValue.equals("")) {
			value = Double.valueOf(sValue);
		}
		double cellValue = Double.valueOf(sCellValue);
		// With a cell of 100, the bounds are 110.0, 130.0 and 150.0, and the lower ends shown in
		// the texts are 111.0, 131.0 and 151.0.
		double tenPercentOver = cellValue + cellValue / 10;
		double thirtyPercentOver = cellValue + 0.3 * cellValue;
		double fiftyPercentOver = cellValue + 0.5 * cellValue;
		double aboveTenPercent = tenPercentOver + 1;
		double aboveThirtyPercent = thirtyPercentOver + 1;
		double aboveFiftyPercent = fiftyPercentOver + 1;
		StringBuilder message;
		// At or below the 10% bound, all four bracket lines are returned together; otherwise only
		// the line for the value's bracket is returned. With a cell of 100, a value of 120 gives
		// the 111–130 line, 140 gives the 131–150 line, and 200 gives the line above 151.
		if(value <= tenPercentOver)
		{				
			String line_1 = LicenseRequirements.decode("") + tenPercentOver + ItemCatalog.decode("");
			String line_2 = LicenseRequirements.decode("") + aboveTenPercent + ItemCatalog.decode("") +
					thirtyPercentOver + LicenseRequirements.decode("") + firstKey + ItemCatalog.decode("") + firstValue + LicenseRequirements.decode("");
			String line_3 = ItemCatalog.decode("") + aboveThirtyPercent + LicenseRequirements.decode("") + fiftyPercentOver + 
					ItemCatalog.decode("") + secondKey + LicenseRequirements.decode("") + secondValue  + ItemCatalog.decode("");
			String line_4 = LicenseRequirements.decode("") + aboveFiftyPercent + ItemCatalog.decode("") + thirdKey + 
					LicenseRequirements.decode("") + thirdValue + ItemCatalog.decode("");
			message = new StringBuilder(line_1);
			
			message.append(line_2);
			message.append(line_3);
			message.append(line_4);

		}
		else if(value > tenPercentOver && value <= thirtyPercentOver)
		{
			message = new StringBuilder(LicenseRequirements.decode("") + aboveTenPercent + ItemCatalog.decode("") +
					thirtyPercentOver + LicenseRequirements.decode("") + firstKey + ItemCatalog.decode("") + firstValue + LicenseRequirements.decode(""));
		}
		else if(value > thirtyPercentOver && value <= fiftyPercentOver)
		{
			message = new StringBuilder(ItemCatalog.decode("") + aboveThirtyPercent + LicenseRequirements.decode("") + fiftyPercentOver + 
					ItemCatalog.decode("") + secondKey + LicenseRequirements.decode("") + secondValue  + ItemCatalog.decode(""));
		}
		else
		{
			message = new StringBuilder(LicenseRequirements.decode("") + aboveFiftyPercent + ItemCatalog.decode("") + thirdKey + 
					LicenseRequirements.decode("") + thirdValue + ItemCatalog.decode(""));
		}
		return message.toString();
	}
	
	/**
	 * Row and column must lie within rates, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public String getCell(int row, int column, int value) {
		return formatCell(row, column, value);		
	}

	public String buildRowText(int row)
	{
		String result ="";
		
		// The loop runs over indexes 0 to 4, which matches the length of rowLabels.
		for(int i=0;i<=4;i++)
		{
			String str = rowLabels[i];
			int cellValue = rates[row][i];
			
			// Each entry shows its cell raised by ten percent, as buildSummary does; for example,
			// a cell of 40 is shown as 44.0.
			result += ItemCatalog.decode("") + str+LicenseRequirements.decode("")+((double)cellValue+(double)cellValue/10) + ItemCatalog.decode("");
		}
		
		return LicenseRequirements.decode("") + result;
	}

	/**
	 * The field arrays themselves are returned, so a caller that changes their elements changes
	 * this table.
	 */
	public String[] getColumnLabels() {
		return columnLabels;
	}
	
	public String[] getRowLabels() {
		return rowLabels;
	}
}
