package hprt.com.evteren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The custom views (KHeaderBar, KButtonGroup(New), KImageGroup(New), KProgressView, KRadioButton,
 * PDFPreviewer, RulerView) read their TypedArray by literal index, so each attribute must sit at
 * the index the view reads it from.
 */
public class StyleableIndexTest {
    private static void at(int index, int... constants) {
        for (int i = 0; i < constants.length; i++) {
            assertEquals("attribute " + i, index + i, constants[i]);
        }
    }

    @Test
    public void literalIndicesMatchTheViews() {
        at(0, R.styleable.KHeaderBar_khb_showBack, R.styleable.KHeaderBar_khb_leftImage,
                R.styleable.KHeaderBar_khb_rightImage, R.styleable.KHeaderBar_khb_rightText,
                R.styleable.KHeaderBar_khb_titleText);
        at(0, R.styleable.KButtonGroup_kbg_avgWidth, R.styleable.KButtonGroup_kbg_background,
                R.styleable.KButtonGroup_kbg_singleSelect);
        at(0, R.styleable.KButtonGroupNew_kbgn_avgWidth, R.styleable.KButtonGroupNew_kbgn_unused1,
                R.styleable.KButtonGroupNew_kbgn_singleSelect, R.styleable.KButtonGroupNew_kbgn_radius,
                R.styleable.KButtonGroupNew_kbgn_selectRadius, R.styleable.KButtonGroupNew_kbgn_showLine);
        at(1, R.styleable.KImageGroup_kig_singleSelect, R.styleable.KImageGroup_kig_notChangeBgColor);
        at(1, R.styleable.KImageGroupNew_kign_showLine, R.styleable.KImageGroupNew_kign_imagePadding,
                R.styleable.KImageGroupNew_kign_imageWidth, R.styleable.KImageGroupNew_kign_singleSelect,
                R.styleable.KImageGroupNew_kign_notChangeBgColor, R.styleable.KImageGroupNew_kign_radius,
                R.styleable.KImageGroupNew_kign_selectRadius);
        at(1, R.styleable.KProgressView_kpv_progressColor);
        at(0, R.styleable.KRadioButton_krb_drawable);
        at(0, R.styleable.PDFPreviewer_pdfp_maxHeight, R.styleable.PDFPreviewer_pdfp_maxWidth);
        at(0, R.styleable.RulerView_rv_textSize, R.styleable.RulerView_rv_direction,
                R.styleable.RulerView_rv_background, R.styleable.RulerView_rv_line,
                R.styleable.RulerView_rv_lineHeight, R.styleable.RulerView_rv_lineWidth,
                R.styleable.RulerView_rv_textMargin, R.styleable.RulerView_rv_textMarginBottom,
                R.styleable.RulerView_rv_textMarginEnd, R.styleable.RulerView_rv_textMarginStart);
    }
}
