/*
 * Declares a Throwable subtype with no message or fields, identified only by type.
 */
package com.allavio.provider.exception

class UnInstalledException : Throwable()
