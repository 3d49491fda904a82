/*
 * Maps an engine power or displacement value to one of a fixed set of Turkish-language
 * registration and licence texts. The power is fixed at construction and read by both lookup
 * methods. getLicenseForDisplacement also uses it to tell apart engines above 125 and entries with
 * zero displacement.
 */
package com.alreria.trafik.data;

import com.alreria.trafik.model.ResultText;

public class LicenseRequirements {
	
	String noLicenseText = "Tescil ve sürücü belgesi gerekmez.";
	String anyLicenseText = "Tescili zorunlu, her sınıf sürücü belgesi ile kullanılabilir. Hiç sürücü belgesi yoksa 36.md.den işlem yapılır.";
	String a1LicenseText = "Tescili zorunlu, en az A1 sürücü belgesi gerekir.";
	String a2LicenseText = "Tescili zorunlu, en az A2 sürücü belgesi gerekir.(3 tekerlekli motosikletlerin 15 kw'ı geçmemesi gerekir)";
	String licenseBy2016Text = "Tescili zorunlu, 2016 öncesi için A2, 2016 sonrası için A sınıfı sürücü belgesi gerekir.";
	String onRoadLicenseText = "On-Road(Tescili zorunlu) olanlar tescili zorunlu ve 2016 öncesi A2, 2016 sonrası B1 sınıfı sürücü belgesi gerekir.";
	String notFoundText = "Sonuç bulunamadı";
	double power;
	
	/**
	 * Walks the string from its last character backwards and XORs the characters alternately with
	 * 0x79 and 0x23, so the last character always uses 0x79. The result has the same length as the
	 * input, and an empty input gives an empty string.
	 */
	public static String decode(Object encodedString) {
		String str = (String) encodedString;
	
		char[] c = new char[str.length()];
		
		int i = c.length - 1;
		
		while (i >= 0) {
			c[i] = (char) (str.charAt(i--) ^ 0x79);
			
			if (i < 0)
				break;
			
			c[i] = (char) (str.charAt(i--) ^ 0x23);
		}
		
		return new String(c);
	}

	public LicenseRequirements(double power){
		this.power = power;
	}
	
	public String getLicenseForPower(){
		
		// Up to 0.25 needs no licence, above 0.25 up to 4 accepts any class, and anything larger
		// needs A1; for example, 3.0 gives anyLicenseText.
		if(power <=0.25){
			return noLicenseText;
		}else if(power > 0.25 && power <= 4){
			return anyLicenseText;
		}else
			return a1LicenseText;
	}
	
	public String getLicenseForDisplacement(double displacement){
		
		// Zero is kept out of this branch so that it can reach the last branch. For example,
		// displacement 150 with power 30 gives the A2 text, 150 with power 40 gives notFoundText,
		// and 0 with power 20 gives the combined text.
		if(displacement <= 50 && displacement != 0){
			return anyLicenseText;
		}else if(displacement > 50 && displacement <= 125){
			return a1LicenseText;
		}else if(displacement > 125 && power <=35){
			return a2LicenseText;
		}else if(power >15 && displacement ==0){
			// The two texts are joined with the string returned by ResultText.decode.
			return licenseBy2016Text + ResultText.decode("") + onRoadLicenseText;
		}
		else return notFoundText; 
		}
	
}
