/*
 * Callback pair for template scans: one call per found template, then finish.
 */
package com.allavio.template.task;

import com.allavio.template.data.bean.TemplateLocal;

interface OnScanTemplateListener {
    void onFound(TemplateLocal templateLocal);

    void onFinish();
}
