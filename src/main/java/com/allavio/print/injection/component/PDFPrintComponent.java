/*
 * Declares the component that injects a PDFPrintActivity from PrintModule plus ActivityComponent.
 * DaggerPDFPrintComponent implements it and builds a PrintPresenter for it.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.ui.activity.PDFPrintActivity;

import dagger.Component;

/**
 * PDF打印component
 */
@PerComponentScope
@Component(dependencies = {ActivityComponent.class},
        modules = {PrintModule.class})
public interface PDFPrintComponent {
    void inject(PDFPrintActivity pdfPrintActivity);
}
