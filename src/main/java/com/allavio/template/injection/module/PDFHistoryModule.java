/*
 * Provides the PDF-history screen's bindings: the constructor's view and a new PdfHistoryModel,
 * each marked with the component scope.
 */
package com.allavio.template.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.model.IPdfHistoryModel;
import com.allavio.template.model.impl.PdfHistoryModel;
import com.allavio.template.preseneter.view.IPDFHistoryView;

import dagger.Provides;

@dagger.Module
public class PDFHistoryModule {

    private IPDFHistoryView pdfHistoryView;

    public PDFHistoryModule(IPDFHistoryView pdfHistoryView) {
        this.pdfHistoryView = pdfHistoryView;
    }


    @PerComponentScope
    @Provides
    IPDFHistoryView providersPDFHistoryView() {
        // Returns the instance given to the constructor; a null there fails only when this binding
        // is resolved through its factory.
        return pdfHistoryView;
    }

    @PerComponentScope
    @Provides
    IPdfHistoryModel providersPdfHistoryModel() {
        return new PdfHistoryModel();
    }
}
