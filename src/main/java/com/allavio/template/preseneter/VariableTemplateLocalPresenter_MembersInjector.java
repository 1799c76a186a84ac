/*
 * Injects the variableTemplateModel field of an existing VariableTemplateLocalPresenter from a
 * Provider.
 */
package com.allavio.template.preseneter;

import com.allavio.template.model.IVariableTemplateModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VariableTemplateLocalPresenter_MembersInjector implements MembersInjector<VariableTemplateLocalPresenter> {
  @Override
  public void injectMembers(VariableTemplateLocalPresenter instance) {
    // Sets only the model field; the BasePresenter fields and the user provider are set elsewhere.
    injectVariableTemplateModel(instance, variableTemplateModel.get());
  }
  private Provider<IVariableTemplateModel> variableTemplateModel;

  public VariableTemplateLocalPresenter_MembersInjector(Provider<IVariableTemplateModel> variableTemplateModel) {
    this.variableTemplateModel = variableTemplateModel;
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package; the annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.allavio.template.preseneter.VariableTemplateLocalPresenter.variableTemplateModel")
  public static void injectVariableTemplateModel(VariableTemplateLocalPresenter instance,
      IVariableTemplateModel variableTemplateModel) {
    instance.variableTemplateModel = variableTemplateModel;
  }
}
