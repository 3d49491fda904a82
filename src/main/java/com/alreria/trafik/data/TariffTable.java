package com.alreria.trafik.data;

import com.alreria.trafik.database.EventLogger;

public class TariffTable {

	int[][] rates = {};
	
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

	private String formatCell(int row, int column, int value)
	{
		int cellValue = rates[row][column];
		
		String sValue = value + "";
		String sCellValue = cellValue + "";
		
		return buildSummary(sValue, sCellValue);
	}

	public String buildSummary(String sValue, String sCellValue) {
		EventLogger logger = new EventLogger();
		
		String firstKey = ItemCatalog.decode("");
		String firstValue = logger.lookup(firstKey);
		String secondKey = LicenseRequirements.decode("");
		String secondValue = logger.lookup(secondKey);
		String thirdKey = ItemCatalog.decode("");
		String thirdValue = logger.lookup(thirdKey);
		
		double value = 1.0;
		if(!sValue.equals("")) {
			value = Double.valueOf(sValue);
		}
		double cellValue = Double.valueOf(sCellValue);
		double fivePercent = cellValue + cellValue / 10;
		double oneAndHalfPercent = cellValue + 0.3 * cellValue;
		double threePercent = cellValue + 0.5 * cellValue;
		double twoPercent = fivePercent + 1;
		double oneAndHalf = oneAndHalfPercent + 1;
		double one2 = threePercent + 1;
		StringBuilder message;
		if(value <= fivePercent)
		{				
			String line_1 = LicenseRequirements.decode("") + fivePercent + ItemCatalog.decode("");
			String line_2 = LicenseRequirements.decode("") + twoPercent + ItemCatalog.decode("") +
					oneAndHalfPercent + LicenseRequirements.decode("") + firstKey + ItemCatalog.decode("") + firstValue + LicenseRequirements.decode("");
			String line_3 = ItemCatalog.decode("") + oneAndHalf + LicenseRequirements.decode("") + threePercent + 
					ItemCatalog.decode("") + secondKey + LicenseRequirements.decode("") + secondValue  + ItemCatalog.decode("");
			String line_4 = LicenseRequirements.decode("") + one2 + ItemCatalog.decode("") + thirdKey + 
					LicenseRequirements.decode("") + thirdValue + ItemCatalog.decode("");
			message = new StringBuilder(line_1);
			
			message.append(line_2);
			message.append(line_3);
			message.append(line_4);

		}
		else if(value > fivePercent && value <= oneAndHalfPercent)
		{
			message = new StringBuilder(LicenseRequirements.decode("") + twoPercent + ItemCatalog.decode("") +
					oneAndHalfPercent + LicenseRequirements.decode("") + firstKey + ItemCatalog.decode("") + firstValue + LicenseRequirements.decode(""));
		}
		else if(value > oneAndHalfPercent && value <= threePercent)
		{
			message = new StringBuilder(ItemCatalog.decode("") + oneAndHalf + LicenseRequirements.decode("") + threePercent + 
					ItemCatalog.decode("") + secondKey + LicenseRequirements.decode("") + secondValue  + ItemCatalog.decode(""));
		}
		else
		{
			message = new StringBuilder(LicenseRequirements.decode("") + one2 + ItemCatalog.decode("") + thirdKey + 
					LicenseRequirements.decode("") + thirdValue + ItemCatalog.decode(""));
		}
		return message.toString();
	}
	
	public String getCell(int row, int column, int value) {
		return formatCell(row, column, value);		
	}

	public String buildRowText(int row)
	{
		String result ="";
		
		for(int i=0;i<=4;i++)
		{
			String str = rowLabels[i];
			int cellValue = rates[row][i];
			
			result += ItemCatalog.decode("") + str+LicenseRequirements.decode("")+((double)cellValue+(double)cellValue/10) + ItemCatalog.decode("");
		}
		
		return LicenseRequirements.decode("") + result;
	}

	public String[] getColumnLabels() {
		return columnLabels;
	}
	
	public String[] getRowLabels() {
		return rowLabels;
	}
}
