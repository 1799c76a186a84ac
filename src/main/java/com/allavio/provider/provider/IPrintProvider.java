/*
 * Router service contract exposing printer connection state and print resolution.
 */
package com.allavio.provider.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPrintProvider extends IProvider {

    boolean getPrinterConnectState();
    int getPrinterDpi();
}
