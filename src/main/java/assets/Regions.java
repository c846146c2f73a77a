package assets;

import r1.m_2;

/**
 * Shop icons of the atlas.
 */
public class Regions {
    public static m_2.a_2 product01, product02, product03, product04, product05, product06, product07, product08,
            product09, product10, product11;

    public static void load(m_2 atlas) {
        product01 = atlas.find("product01");
        product02 = atlas.find("product02");
        product03 = atlas.find("product03");
        product04 = atlas.find("product04");
        product05 = atlas.find("product05");
        product06 = atlas.find("product06");
        product07 = atlas.find("product07");
        product08 = atlas.find("product08");
        product09 = atlas.find("product09");
        product10 = atlas.find("product10");
        product11 = atlas.find("product11");
    }
}
