/*
 * Declares the injector for PdfHistoryActivity; its view and model come from PDFHistoryModule, and
 * context, activity and RxHandler come from the ActivityComponent dependency.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.PDFHistoryModule;
import com.allavio.template.ui.activity.PdfHistoryActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = PDFHistoryModule.class)
public interface PDFHistoryComponent {
    /**
     * 打印历史界面
     *
     **/
    void inject(PdfHistoryActivity pdfHistoryActivity);
}
