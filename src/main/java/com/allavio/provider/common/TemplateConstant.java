/*
 * Holds template constants: two preference keys, code sets for template source, platform and start
 * intent, image display mode names, and variable-template keys and default names.
 */
package com.allavio.provider.common;

public interface TemplateConstant {

    String SP_VERIFY_CODE = "sp_verify_code";
    String SP_SCAN_HISTORY = "sp_scan_history";

    /**
     * Starts at 0 with CLOUD, unlike ProviderConstant.DataType, where CLOUD is 2, so codes from
     * the two sets can't be swapped.
     */
    interface TemplateType {
        int CLOUD = 0;
        int LOCAL = 1;
        int HISTORY = 2;
    }

    /**
     * Platform codes run from 1 to 5, with no code 0.
     */
    interface PlatFrom{
        int Windows = 1;
        int Web = 2;
        int iOS = 3;
        int Android = 4;
        int Other = 5;
    }

    interface ImageDisplayMode {
        String FLOYD = "FLOYD";
        String BINARY = "BINARY";
        String GRAY = "GRAY";
        String COLORFUL = "COLORFUL";
    }

    int LOCAL_TEMPLATE_SPAN = 2;
    int TEMPLATE_TYPE_XML = 4;

    interface VariableTemplate {
        String LOCAL_VARIABLE_TEMPLATE_NAME_KEY = "LOCAL_VARIABLE_TEMPLATE_NAME_KEY";
        String LOCAL_VARIABLE_TEMPLATE_NAME_SUFFIX = "LOCAL_VARIABLE_TEMPLATE_NAME_SUFFIX";
        String LOCAL_VARIABLE_TEMPLATE_IMG_PATH = "default_variable_template_img";
        String LOCAL_VARIABLE_TEMPLATE_PATH="default_variable_template";
    }
    interface StartIntent {
        String KEY_NAME = "StartIntent";
        int INTENT_CHECK_ALL = 1;
        int INTENT_SET_LOCAL= 2;
    }

}
