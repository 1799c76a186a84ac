/*
 * Injects the variableTemplateModel field of an existing VariableTemplatePublicPresenter from a
 * Provider.
 */
package com.allavio.template.preseneter;

import com.allavio.template.model.IVariableTemplateModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VariableTemplatePublicPresenter_MembersInjector implements MembersInjector<VariableTemplatePublicPresenter> {
  @Override
  public void injectMembers(VariableTemplatePublicPresenter instance) {
    // Sets only the model field; the BasePresenter fields are injected separately.
    injectVariableTemplateModel(instance, variableTemplateModel.get());
  }
  private Provider<IVariableTemplateModel> variableTemplateModel;

  public VariableTemplatePublicPresenter_MembersInjector(Provider<IVariableTemplateModel> variableTemplateModel) {
    this.variableTemplateModel = variableTemplateModel;
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package; the annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.allavio.template.preseneter.VariableTemplatePublicPresenter.variableTemplateModel")
  public static void injectVariableTemplateModel(VariableTemplatePublicPresenter instance,
      IVariableTemplateModel variableTemplateModel) {
    instance.variableTemplateModel = variableTemplateModel;
  }
}
