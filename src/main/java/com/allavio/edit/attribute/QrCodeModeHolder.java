/*
 * Lists the two-dimensional code types offered for selection as localized labels and maps a chosen
 * label to an integer code-type number. Each name getter returns the label string straight from
 * resources, the index getters search the stored list for that string, and getCodeModeBySelect
 * compares a label against each resource string in turn. The list holds four entries filled in the
 * order QR, PDF417, Data Matrix, Aztec, so their positions are 0 to 3.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class QrCodeModeHolder {
    private static final int CODE_MODE_COUNT = 2;

    private Context context;

    /**
     * Filled once in the constructor and returned as-is by getCodeModes, so a caller that changes
     * it also changes what the index getters search.
     */
    private List<String> codeModes;

    public QrCodeModeHolder(Context context) {
        this.context = context;
        codeModes = new ArrayList<>(CODE_MODE_COUNT);
        codeModes.add(context.getString(R.string.edit_code_mode_qr_code));
        codeModes.add(context.getString(R.string.edit_code_mode_pdf_417));
        codeModes.add(context.getString(R.string.edit_code_mode_data_matrix));
        codeModes.add(context.getString(R.string.edit_code_mode_aztec));
    }

    public List<String> getCodeModes() {
        return codeModes;
    }

    /**
     * Returns -1 when the resolved string is not in the list; if two labels share the same text,
     * ArrayList.indexOf yields the first match.
     */
    public int getQrCodeIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_qr_code));
    }

    public int getPdf147Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_pdf_417));
    }

    public int getDataMatrixIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_data_matrix));
    }

    public int getAztecIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_aztec));
    }

    public int getMaxiCodeIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_maxi_code));
    }

    public int getRss14Index() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_rss_14));
    }

    public int getMicroQRCodeIndex() {
        return codeModes.indexOf(context.getString(R.string.edit_code_mode_micro_qr_code));
    }

    /**
     * Reads the label from resources on every call rather than from codeModes.
     */
    public String getQrCode() {
        return context.getString(R.string.edit_code_mode_qr_code);
    }

    public String getPdf147() {
        return context.getString(R.string.edit_code_mode_pdf_417);
    }

    public String getDataMatrix() {
        return context.getString(R.string.edit_code_mode_data_matrix);
    }

    public String getAztec() {
        return context.getString(R.string.edit_code_mode_aztec);
    }

    public String getMaxiCode() {
        return context.getString(R.string.edit_code_mode_maxi_code);
    }

    public String getRss14() {
        return context.getString(R.string.edit_code_mode_rss_14);
    }

    public String getMicroQRCode() {
        return context.getString(R.string.edit_code_mode_micro_qr_code);
    }


    /**
     * Tests labels in the order QR 10, PDF417 9, Data Matrix 11, Aztec 12, Maxi Code 13, RSS-14
     * 14, Micro QR 15, and text matching none of them falls back to 10, the same as QR. For
     * example, the Aztec label yields 12. A null code throws because equals is called on it.
     */
    public int getCodeModeBySelect(String code) {
        return (code.equals(context.getString(R.string.edit_code_mode_qr_code))) ? 10 :
            (code.equals(context.getString(R.string.edit_code_mode_pdf_417)) ? 9 :
                (code.equals(context.getString(R.string.edit_code_mode_data_matrix)) ? 11 :
                    (code.equals(context.getString(R.string.edit_code_mode_aztec)) ? 12 : (code.equals(context.getString(R.string.edit_code_mode_maxi_code)) ? 13 :
                        (code.equals(context.getString(R.string.edit_code_mode_rss_14)) ? 14 :
                            (code.equals(context.getString(R.string.edit_code_mode_micro_qr_code)) ? 15 : 10)))
                    )));
    }
}
