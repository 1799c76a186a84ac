package com.allavio.provider.exception;

/**
 * Describe: 文件拷贝异常
 */
public class FileCopyException extends Throwable {
}
