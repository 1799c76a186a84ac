/*
 * Implements IVariableDataModel but adds no fields or methods.
 */
package com.allavio.template.model.impl;

import com.allavio.template.model.IVariableDataModel;

public class VariableDataModel implements IVariableDataModel {

}
