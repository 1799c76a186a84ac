/*
 * Holds the barcode-type labels shown in a picker and translates between those labels, their list
 * positions and integer mode codes. The constructor fills the label list in a fixed order. The
 * index getters search that list, while getCodeModeBySelectText and getSelectTextByCodeMode
 * convert labels to codes and back. checkCodeText and getCodeModeDefaultText take the same label
 * as input and agree on lengths. Every comparison is on resolved, localized text, so two resources
 * translating to the same text cannot be told apart.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class BarCodeModeHolder {

    private static final int CODE_MODE_COUNT = 2;

    private       List<String> codeModes;
    private final Context      context;

    public BarCodeModeHolder(Context context) {
        this.context = context;
        // The order here fixes picker positions: Code 128 at 0, Code 39 at 1, on through GS1-128
        // at 9.
        this.codeModes = new ArrayList<>(CODE_MODE_COUNT);
        codeModes.add(context.getString(R.string.edit_code_mode_128));
        codeModes.add(context.getString(R.string.edit_code_mode_39));
        codeModes.add(context.getString(R.string.edit_code_mode_93));
        codeModes.add(context.getString(R.string.edit_code_mode_codabar));
        codeModes.add(context.getString(R.string.edit_code_mode_itf));
        codeModes.add(context.getString(R.string.edit_code_mode_ean_8));
        codeModes.add(context.getString(R.string.edit_code_mode_ean_13));
        codeModes.add(context.getString(R.string.edit_code_mode_upc_a));
        codeModes.add(context.getString(R.string.edit_code_mode_upc_e));
        codeModes.add(context.getString(R.string.edit_code_mode_gs1_128));
    }

    /**
     * Returns the held list itself, not a copy, so caller changes alter what the index getters
     * search.
     */
    public List<String> getCodeModes() {
        return codeModes;
    }

    /**
     * Each index getter looks its label up in codeModes. With the constructor order this gives 0
     * for Code 128 and 9 for GS1-128, and -1 only if the label is missing from the list.
     */
    public int getCode128Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_128));
    }

    public int getCode39Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_39));
    }

    public int getCode93Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_93));
    }

    public int getCodaBarIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_codabar));
    }

    public int getItfIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_itf));
    }

    public int getEn8Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_ean_8));
    }

    public int getEn13Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_ean_13));
    }

    public int getUpcaIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_upc_a));
    }

    public int getUpceIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_upc_e));
    }

    public int getGs1128Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_gs1_128));
    }

    /**
     * These label getters read the string resource on each call, not codeModes, so they work even
     * if the list was altered.
     */
    public String getCode128() {
        return context.getString(R.string.edit_code_mode_128);
    }

    public String getCode39() {
        return context.getString(R.string.edit_code_mode_39);
    }

    public String getCode93() {
        return context.getString(R.string.edit_code_mode_93);
    }

    public String getCodaBar() {
        return context.getString(R.string.edit_code_mode_codabar);
    }

    public String getItf() {
        return context.getString(R.string.edit_code_mode_itf);
    }

    public String getEn8() {
        return context.getString(R.string.edit_code_mode_ean_8);
    }

    public String getEn13() {
        return context.getString(R.string.edit_code_mode_ean_13);
    }

    public String getUpca() {
        return context.getString(R.string.edit_code_mode_upc_a);
    }

    public String getUpce() {
        return context.getString(R.string.edit_code_mode_upc_e);
    }

    public String getGs128() {
        return context.getString(R.string.edit_code_mode_gs1_128);
    }

    /**
     * Maps labels to mode codes, which are not list positions: EAN-13 sits at index 6 but maps to
     * 3, and GS1-128 maps to 16. Code 128 and any unmatched text both return 8. text must be
     * non-null, since equals is called on it.
     */
    public int getCodeModeBySelectText(String text) {
        if (text.equals(context.getString(R.string.edit_code_mode_128))) {
            return 8;
        } else if (text.equals(context.getString(R.string.edit_code_mode_39))) {
            return 6;
        } else if (text.equals(context.getString(R.string.edit_code_mode_93))) {
            return 7;
        } else if (text.equals(context.getString(R.string.edit_code_mode_codabar))) {
            return 5;
        } else if (text.equals(context.getString(R.string.edit_code_mode_itf))) {
            return 4;
        } else if (text.equals(context.getString(R.string.edit_code_mode_ean_8))) {
            return 2;
        } else if (text.equals(context.getString(R.string.edit_code_mode_ean_13))) {
            return 3;
        } else if (text.equals(context.getString(R.string.edit_code_mode_upc_a))) {
            return 0;
        } else if (text.equals(context.getString(R.string.edit_code_mode_upc_e))) {
            return 1;
        } else if (text.equals(context.getString(R.string.edit_code_mode_gs1_128))) {
            return 16;
        }
        return 8;
    }

    /**
     * Inverse of getCodeModeBySelectText: each code it returns maps back to the same label, as in
     * 3 to the EAN-13 label and back to 3. Code 8 and any unlisted value both give the Code 128
     * label.
     */
    public String getSelectTextByCodeMode(int mode) {
        switch (mode) {
            case 6:
                return getCode39();
            case 7:
                return getCode93();
            case 5:
                return getCodaBar();
            case 4:
                return getItf();
            case 2:
                return getEn8();
            case 3:
                return getEn13();
            case 0:
                return getUpca();
            case 1:
                return getUpce();
            case 16:
                return getGs128();
            case 8:
            default:
                return getCode128();
        }
    }

    /**
     * Only length is checked, not content. EAN-8 and UPC-E need 7 or 8 characters, EAN-13 needs 12
     * and UPC-A 11 or 12. Code 128, 39, 93, Codabar, ITF, GS1-128 and any unknown mode accept any text, even
     * empty.
     */
    public boolean checkCodeText(String codeMode, String text) {
        // codeMode must be non-null, since equals is called on it. text is read only by the four
        // fixed-length branches, so for the other modes it is never touched.
        if (codeMode.equals(context.getString(R.string.edit_code_mode_128)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_39)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_93)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_codabar)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_itf))) {
            return true;
        }
        if (codeMode.equals(context.getString(R.string.edit_code_mode_ean_8))) {
            return text.length() == 7 || text.length() == 8;
        } else if (codeMode.equals(
                context.getString(R.string.edit_code_mode_ean_13))) {
            return text.length() == 12;
        } else if (codeMode.equals(
                context.getString(R.string.edit_code_mode_upc_a))) {
            return text.length() == 11 || text.length() == 12;
        } else if (codeMode.equals(
                context.getString(R.string.edit_code_mode_upc_e))) {
            return text.length() == 7 || text.length() == 8;
        }

        return true;
    }

    /**
     * Each sample is sized to pass checkCodeText: EAN-8 and UPC-E get 7 digits, EAN-13 gets 12 and
     * UPC-A gets 11. GS1-128 gets "10ABC123". The general modes and any unknown label get
     * "1234567890".
     */
    public String getCodeModeDefaultText(String codeMode) {
        String defaultText = "1234567890";
        if (codeMode.equals(context.getString(R.string.edit_code_mode_128)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_39)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_93)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_codabar)) ||
                codeMode.equals(context.getString(R.string.edit_code_mode_itf))) {
            return defaultText;
        }
        if (codeMode.equals(context.getString(R.string.edit_code_mode_ean_8))) {
            return "1234567";
        } else if (codeMode.equals(
                context.getString(R.string.edit_code_mode_ean_13))) {
            return "123456789012";
        } else if (codeMode.equals(
                context.getString(R.string.edit_code_mode_upc_a))) {
            return "12345678901";
        } else if (codeMode.equals(
                context.getString(R.string.edit_code_mode_upc_e))) {
            return "1234567";
        } else if (codeMode.equals(context.getString(R.string.edit_code_mode_gs1_128))) {
            return "10ABC123";
        }

        return defaultText;
    }

}
