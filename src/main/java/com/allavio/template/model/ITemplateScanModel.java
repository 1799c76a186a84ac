/*
 * Marker contract with no methods; any class can implement it.
 */
package com.allavio.template.model;

public interface ITemplateScanModel {
}
