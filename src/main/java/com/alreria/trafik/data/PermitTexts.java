/*
 * Builds HTML text for transport permit categories, each under a code such as A1 or K2*, and
 * exposes it through getters. Every entry is a fixed string literal. The group fields join a
 * letter's entries with separator strings taken from LawLink.decode and Captions.decode. All of
 * these strings are built once, when an instance is created, and the getters return the stored
 * values. The static decode reverses a two-key character XOR and is independent of the instance
 * fields.
 */
package com.alreria.trafik.data;

import com.alreria.trafik.adapters.LawLink;
import com.alreria.trafik.model.Captions;

/**
 * Every field is an instance field, so each new PermitTexts re-runs every initializer, including
 * all the LawLink and Captions decode calls. Java runs field initializers in textual order, so
 * each group field must stay below the entry fields it concatenates; moving a group above its
 * entries breaks compilation on the forward reference.
 */
public class PermitTexts {
    /**
     * Each entry is an HTML fragment: the permit code and " : " in bold, then the description.
     * Consumers must render it as HTML or the tags show as text.
     */
    String a1Intercity =
            "<b>A1 : </b>Otomobil ile Şehirlerarası Yolcu Taşımacılığı Yapacaklara";
    /**
     * Underlining marks the international scope in entries that have it.
     */
    String a2International =
            "<b>A2 : </b>Otomobil ile <u>Uluslararası</u> Yolcu Taşımacılığı Yapacaklara";
    // Each group joins its entries with decoded separators.
    String groupA =
            LawLink.decode("") +
                    Captions.decode("") +
                    a1Intercity +
                    LawLink.decode("") +
                    a2International;
    String b1BusInternational =
            "<b>B1 : </b>Belirli bir ücret ve zaman tarifesine göre, otobüs ile <u>uluslararası</u> düzenli yolcu taşımacılığı yapacaklara";
    /**
     * The lettered sub-clauses a), b) and c) are separated by <br>, so they render as separate
     * lines inside one entry.
     */
    String b2BusIrregular =
            "<b>B2 : </b>a) Belirli bir zaman tarifesine uymaksızın yolcu durumuna göre arızi sefer düzenleyerek <u>uluslararası</u> taşıma yapacaklara,<br>b) Önceden gruplandırılmış yolcuları bir hareket noktasından alıp aynı hareket noktasına götürmek ve/veya getirmek suretiyle <u>uluslararası</u> mekik sefer düzenleyerek taşıma yapacaklara<br>c) 1618 sayılı Seyahat Acenteleri ve Seyahat Acenteleri Birliği Kanunu ile bu Kanuna göre hazırlanarak yayımlanan Seyahat Acenteleri Yönetmeliği hükümlerine göre kurulmuş Seyahat Acenteliği Belgesine sahip olanlara";
    String b3OwnVehicleIntl =
            "<b>B3 : </b>Yetki belgesi sahibinin kendi adına ticari olarak kayıt ve tescil edilmiş taşıt veya taşıtlarla, sadece kendi esas iştigal konusu ile ilgili personelini <u>uluslararası</u> taşıyacak ve ticari maksatla taşımacılık yapmayacaklara";
    /**
     * Separator calls strictly alternate between Captions and LawLink across the whole expression,
     * with two calls before the first entry. A group of n entries therefore makes n+1 calls: B has
     * 3 entries and 4 calls (Captions, LawLink, Captions, LawLink). Group A begins with LawLink
     * instead.
     */
    String groupB =
            Captions.decode("") +
                    LawLink.decode("") +
                    b1BusInternational +
                    Captions.decode("") +
                    b2BusIrregular +
                    LawLink.decode("") +
                    b3OwnVehicleIntl;
    String c1OwnVehicleGoods =
            "<b>C1 : </b>Yetki belgesi sahibinin kendi adına ticari olarak kayıt ve tescil edilmiş taşıt veya taşıtlarla, sadece kendi esas iştigal konusu ile ilgili <u>uluslararası</u> eşya taşımacılığı yapacak ve ticari maksatla taşımacılık yapmayacaklara";
    String c2ScheduledGoods =
            "<b>C2 : </b>Belirli bir zaman tarifesine göre ve/veya belirli bir zaman tarifesine uymaksızın eşya durumuna göre sefer düzenleyerek <u>uluslararası</u> taşıma yapacaklara";
    String c3HouseholdGoods =
            "<b>C3 : </b><u>Uluslararası</u> ev  ve büro eşyası taşıması yapacaklara";
    /**
     * Same shape as groupB: Captions and LawLink lead, then they alternate before C2 and C3.
     */
    String groupC =
            Captions.decode("") +
                    LawLink.decode("") +
                    c1OwnVehicleGoods +
                    Captions.decode("") +
                    c2ScheduledGoods +
                    LawLink.decode("") +
                    c3HouseholdGoods;
    String d1BusDomestic =
            "<b>D1 : </b>Belirli bir ücret ve zaman tarifesine göre otobüs ile düzenli yolcu taşımacılığı yapacaklara";
    String d2BusIrregularDomestic =
            "<b>D2 : </b>a) Belirli bir zaman tarifesine uymaksızın yolcu durumuna göre arızi sefer düzenleyerek taşıma yapacaklara, <br>b) Önceden gruplandırılmış yolcuları bir hareket noktasından alıp aynı hareket noktasına götürmek ve/veya getirmek suretiyle mekik sefer düzenleyerek taşıma yapacaklara<br>c) 1618 sayılı Seyahat Acenteleri ve Seyahat Acenteleri Birliği Kanunu ile bu Kanuna göre hazırlanarak yayımlanan Seyahat Acenteleri Yönetmeliği hükümlerine göre kurulmuş Seyahat Acenteliği Belgesine sahip olanlara";
    String d3OwnVehicleDomestic =
            "<b>D3 : </b>Yetki belgesi sahibinin adına ticari olarak kayıt ve tescil edilmiş taşıt/taşıtlarla, sadece kendi esas iştigal konusu ile ilgili personelini taşıyacak ve ticari maksatla taşımacılık yapmayacaklara";
    /**
     * D4 carries no underline, unlike the international B and C entries.
     */
    String d4ShortRange =
            "<b>D4 : </b>Ticari olarak, taşıma mesafesine bakılmaksızın iliçi ve 100 kilometreye kadar olan şehirlerarası tarifeli ve tarifesiz olarak yapacaklara";
    /**
     * Four entries give five alternating calls: Captions, LawLink, Captions, LawLink, Captions. D4
     * is therefore preceded by a Captions separator.
     */
    String groupD =
            Captions.decode("") +
                    LawLink.decode("") +
                    d1BusDomestic +
                    Captions.decode("") +
                    d2BusIrregularDomestic +
                    LawLink.decode("") +
                    d3OwnVehicleDomestic +
                    Captions.decode("") +
                    d4ShortRange;
    String f1DomesticAgency =
            "<b>F1 : </b>Yurtiçi yolcu taşımacılığı konusunda acentelik yapacaklara";
    String f2InternationalAgency =
            "<b>F2 : </b>Uluslararası yolcu taşımacılığı konusunda acentelik yapacaklara";
    /**
     * This group starts with LawLink, like A, H, M, N and R. The others start with Captions.
     */
    String groupF =
            LawLink.decode("") +
                    Captions.decode("") +
                    f1DomesticAgency +
                    LawLink.decode("") +
                    f2InternationalAgency;
    String g1DomesticGoodsAgency =
            "<b>G1 : </b>Yurtiçi eşya taşımacılığı konusunda acentelik yapacaklara";
    String g2GoodsAgency =
            "<b>G2 : </b>Uluslar arası ve yurtiçi eşya taşımacılığı konusunda acentelik yapacaklara";
    String g3DomesticCargoAgency =
            "<b>G3 : </b>Yurtiçi kargo taşımacılığı konusunda acentelik yapacaklara";
    String g4CargoAgency =
            "<b>G4 : </b>Uluslararası ve yurtiçi kargo taşımacılığı konusunda acentelik yapacaklara";
    String groupG =
            Captions.decode("") +
                    LawLink.decode("") +
                    g1DomesticGoodsAgency +
                    Captions.decode("") +
                    g2GoodsAgency +
                    LawLink.decode("") +
                    g3DomesticCargoAgency +
                    Captions.decode("") +
                    g4CargoAgency;
    String h1DomesticGoodsBrokerage =
            "<b>H1 : </b>Yurtiçi eşya taşımacılığı konusunda komisyonculuk yapacaklara";
    String h2GoodsBrokerage =
            "<b>H2 : </b>Uluslar arası ve yurtiçi eşya taşımacılığı konusunda komisyonculuk yapacaklara";
    String groupH =
            LawLink.decode("") +
                    Captions.decode("") +
                    h1DomesticGoodsBrokerage +
                    LawLink.decode("") +
                    h2GoodsBrokerage;
    String k1GoodsScheduled =
            "<b>K1 : </b>Belirli bir zaman tarifesine göre ve/veya belirli bir zaman tarifesine uymaksızın eşya taşımacılığı yapacaklara";
    /**
     * The starred K1* and K2* variants sit directly after their unstarred codes in groupK.
     */
    String k1VanGoods =
            "<b>K1* : </b>Belirli bir zaman tarifesine göre ve/veya belirli bir zaman tarifesine uymaksızın kamyonet ile eşya taşımacılığı yapacaklara";
    String k2OwnVehicleGoods =
            "<b>K2 : </b>Taşımacının kendi adına ticari olarak kayıt ve tescil edilmiş taşıt veya taşıtlarla, sadece kendi esas iştigal konusu ile ilgili eşya taşımacılığı yapacak ve ticari maksatla taşımacılık yapmayacaklara";
    String k2OwnVanGoods =
            "<b>K2* : </b>Taşımacının kendi adına ticari olarak kayıt ve tescil edilmiş kamyonetler ile, sadece kendi esas iştigal konusu ile ilgili eşya taşımacılığı yapacak ve ticari maksatla taşımacılık yapmayacaklara";
    String k3HouseholdGoods =
            "<b>K3 : </b>Ev ve  büro  eşyası taşımacılığı yapacaklara";
    /**
     * Five entries use six alternating separator calls. The final LawLink call and K3 are joined
     * on one line, but the alternation is unchanged.
     */
    String groupK =
            Captions.decode("") +
                    LawLink.decode("") +
                    k1GoodsScheduled +
                    Captions.decode("") +
                    k1VanGoods +
                    LawLink.decode("") +
                    k2OwnVehicleGoods +
                    Captions.decode("") +
                    k2OwnVanGoods +
                    LawLink.decode("") + k3HouseholdGoods;
    String l1DomesticLogistics =
            "<b>L1 : </b>Yurtiçi lojistik işletmeciliği yapacaklara";
    String l2Logistics =
            "<b>L2 : </b>Uluslararası ve yurtiçi lojistik işletmeciliği yapacaklara";
    String groupL =
            Captions.decode("") +
                    LawLink.decode("") +
                    l1DomesticLogistics +
                    Captions.decode("") +
                    l2Logistics;
    String m1ProvinceCargo =
            "<b>M1 : </b>İl sınırları içerisinde kargo işletmeciliği yapacaklara";
    String m2DomesticCargo =
            "<b>M2 : </b>Yurtiçi kargo işletmeciliği yapacaklara";
    String m3Cargo =
            "<b>M3 : </b>Uluslar arası ve yurtiçi kargo işletmeciliği yapacaklara";
    /**
     * M1, M2 and M3 are preceded by Captions, LawLink and Captions after the leading LawLink and
     * Captions pair.
     */
    String groupM =
            LawLink.decode("") +
                    Captions.decode("") +
                    m1ProvinceCargo +
                    LawLink.decode("") +
                    m2DomesticCargo +
                    Captions.decode("") + m3Cargo;
    String n1WarehouseProvince =
            "<b>N1 : </b>İl sınırları içinde nakliyat ambarı işletmeciliği yapacaklara";
    String n2DomesticWarehouse =
            "<b>N2 : </b>Yurtiçi nakliyat ambarı işletmeciliği yapacaklara";
    /**
     * Two entries, three calls: LawLink, Captions, N1, LawLink, N2.
     */
    String groupN =
            LawLink.decode("") +
                    Captions.decode("") +
                    n1WarehouseProvince +
                    LawLink.decode("") + n2DomesticWarehouse;
    String p1ProvinceDistribution =
            "<b>P1 : </b>İl sınırları içinde dağıtım yapacaklara";
    String p2DomesticDistribution =
            "<b>P2 : </b>Yurtiçinde dağıtım yapacaklara";
    String groupP =
            Captions.decode("") +
                    LawLink.decode("") +
                    p1ProvinceDistribution +
                    Captions.decode("") +
                    p2DomesticDistribution;
    String r1DomesticOrganizer =
            "<b>R1 : </b>Yurtiçi taşıma işleri organizatörlüğü yapacaklara";
    String r2IntlOrganizer =
            "<b>R2 : </b>Uluslararası ve yurtiçi taşıma işleri organizatörlüğü yapacaklara";
    String groupR =
            LawLink.decode("") +
                    Captions.decode("") +
                    r1DomesticOrganizer +
                    LawLink.decode("") +
                    r2IntlOrganizer;
    String t1MetroTerminal =
            "<b>T1 : </b>Büyükşehir Belediyesi sınırları içinde bulunan yolcu terminali işletmeciliği yapacaklara";
    String t2TerminalOutside =
            "<b>T2 : </b>Büyükşehir Belediyesi sınırları dışında kalan yerleşim birimlerindeki yolcu terminali işletmeciliği yapacaklara";
    String t3GoodsTerminal =
            "<b>T3 : </b>Eşya terminali işletmeciliği yapacaklara";
    /**
     * Last group; T3 follows a LawLink separator, continuing the Captions/LawLink alternation from
     * the two leading calls.
     */
    String groupT =
            Captions.decode("") +
                    LawLink.decode("") +
                    t1MetroTerminal +
                    Captions.decode("") +
                    t2TerminalOutside +
                    LawLink.decode("") + t3GoodsTerminal;

    // XORs characters from the end with alternating keys 0x21 and 0x41.
    public static String decode(Object value) {
        // The argument must be a String. Any other type throws ClassCastException, and null throws
        // NullPointerException at toCharArray.
        char[] cryptedArray = ((String) value).toCharArray();
        // The output has exactly the input's length, since each character maps to one character.
        char[] orginalArray = new char[cryptedArray.length];

        // The loop walks from the last index toward 0 and handles up to two characters per pass. i
        // is decremented once in the body and once in the header.
        for (int i = orginalArray.length - 1; i >= 0; i--) {
            // The key depends on the distance from the end, not on the index's parity. For length
            // 5, indices 4, 2 and 0 use '!' and 3 and 1 use 'A'. For length 4, indices 3 and 1 use
            // '!' and 2 and 0 use 'A'.
            orginalArray[i]=(char) (cryptedArray[i]^'!');
            // With an odd length, the '!' step at index 0 leaves i at -1 here. Breaking stops the
            // 'A' step from indexing the array at -1.
            if (--i<0) break;
            orginalArray[i]=(char) (cryptedArray[i]^'A');
        }


        // XOR with the same key is its own inverse, so passing the result back through decode
        // returns the original input.
        return new String(orginalArray);
    }

    /**
     * Like every getter below, this returns the String assembled at construction, without
     * re-running any decode call.
     */
    public String getGroupL() {
        return groupL;
    }

    public String getGroupM() {
        return groupM;
    }

    public String getGroupN() {
        return groupN;
    }

    public String getGroupP() {
        return groupP;
    }

    public String getGroupR() {
        return groupR;
    }

    public String getGroupT() {
        return groupT;
    }

    /**
     * Group getters return entries joined with their separators. The entry getters that follow
     * return single fragments without any separator.
     */
    public String getGroupA() {
        return groupA;
    }

    /**
     * Returns the bare A1 fragment, the same text that sits inside groupA.
     */
    public String getA1Intercity() {
        return a1Intercity;
    }

    public String getA2International() {
        return a2International;
    }

    public String getGroupB() {
        return groupB;
    }

    public String getB1BusInternational() {
        return b1BusInternational;
    }

    public String getB2BusIrregular() {
        return b2BusIrregular;
    }

    public String getB3OwnVehicleIntl() {
        return b3OwnVehicleIntl;
    }

    public String getGroupC() {
        return groupC;
    }

    public String getC1OwnVehicleGoods() {
        return c1OwnVehicleGoods;
    }

    public String getC2ScheduledGoods() {
        return c2ScheduledGoods;
    }

    public String getC3HouseholdGoods() {
        return c3HouseholdGoods;
    }

    public String getGroupD() {
        return groupD;
    }

    public String getD1BusDomestic() {
        return d1BusDomestic;
    }

    public String getD2BusIrregularDomestic() {
        return d2BusIrregularDomestic;
    }

    public String getD3OwnVehicleDomestic() {
        return d3OwnVehicleDomestic;
    }

    /**
     * D4 is the fourth and last entry of groupD.
     */
    public String getD4ShortRange() {
        return d4ShortRange;
    }

    public String getGroupF() {
        return groupF;
    }

    public String getGroupG() {
        return groupG;
    }

    public String getGroupH() {
        return groupH;
    }

    /**
     * Includes both starred van variants between the K1, K2 and K3 entries.
     */
    public String getGroupK() {
        return groupK;
    }

    public String getK1GoodsScheduled() {
        return k1GoodsScheduled;
    }

    public String getK1VanGoods() {
        return k1VanGoods;
    }

    public String getK2OwnVehicleGoods() {
        return k2OwnVehicleGoods;
    }

    public String getK2OwnVanGoods() {
        return k2OwnVanGoods;
    }

    /**
     * K3 is the last entry of groupK, appended after the final LawLink separator.
     */
    public String getK3HouseholdGoods() {
        return k3HouseholdGoods;
    }
}
