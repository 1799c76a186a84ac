/*
 * Holds relative folder names and file suffixes as string constants, grouped under root, template,
 * print, firmware and image-crop headings. Fields of an interface are implicitly public, static
 * and final, so callers read them as FilePathConstant.NAME.
 */
package com.allavio.provider.common;

public interface FilePathConstant {

    /*--Root--*/
    String DIR_SHARE = "share/doc";
    String DIR_UPLOAD = "share/upload";
    String DIR_DOCUMENT = "share/document";
    /**
     * The folder under AppUtils.getRootFilesDir whose files the TextTypefaceHolder scan lists as
     * fonts.
     */
    String FONT_FILE = "font";
    String FONT_SUFFIX = ".ttf";
    String DIR_APK = "apk";
    String DIR_TEMPLATE_VARIABLE_FILE = "template/variable/file";

    /*-- Template --*/
    String DIR_TEMPLATE_NET_FILE = "template/net/file";
    String DIR_TEMPLATE_NET_IMAGE = "template/net/image";
    String DIR_TEMPLATE_LOCAL_FILE = "template/local/file";
    String DIR_TEMPLATE_LOCAL_IMAGE = "template/local/image";
    String DIR_TEMPLATE_PC_FILE = "template/pc/file";
    String DIR_TEMPLATE_PC_IMAGE = "template/pc/image";
    String DIR_TEMPLATE_HISTORY_FILE = "template/history/file";
    String DIR_TEMPLATE_HISTORY_IMAGE = "template/history/image";
    String DIR_TEMPLATE_VARIABLE_TEMP = "template/variable/temp";
    String DIR_TEMPLATE_VARIABLE_IMAGE = "template/variable/image";
    String DIR_TEMPLATE_VARIABLE_DEFAULT = "template/variable/default";
    String DIR_TEMPLATE_PRINT_TEMP= "template/print/temp";
    String DIR_AI_NET_FILE = "template/ai/file";
    /**
     * Each suffix includes its leading dot, so it can be appended directly to a base name.
     */
    String TEMPLATE_FILE_SUFFIX = ".tprt";
    String TEMPLATE_FILE_SUFFIX_S = ".tprts";
    String TEMPLATE_FILE_DB = ".db";

    /*-- Print --*/
    String IMAGE_SUFFIX = ".png";
    /**
     * Folder values may be nested paths with forward-slash separators, as here.
     */
    String DIR_LOCAL_PRINT = "image/bitmap";
    String DIR_PDF_PRINT = "pdf/print";
    String DIR_PDF_DOWNLOAD = "pdf/download";
    String DIR_PDF_CONVERT = "pdf/convert";
    String DIR_PDF_ORIGIN = "pdf/origin";
    String DIR_PDF = "pdf";
    String DIR_CLOUD_IMAGE = "image";
    String DIR_CLOUD_EXCEL = "excel";

    /*-- FIRMWARE --*/
    String DIR_FIRMWARE_FILE = "firmware";
    String DIR_LOGO = "logo";

    /*-- PicEdit --*/
    String DIR_CROP_IMAGE = "crop/image";

}
