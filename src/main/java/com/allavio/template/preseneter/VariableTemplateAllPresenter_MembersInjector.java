/*
 * Injects the two model fields of an existing VariableTemplateAllPresenter, leaving the
 * BasePresenter fields to their own injector.
 */
package com.allavio.template.preseneter;

import com.allavio.template.model.ITemplateModel;
import com.allavio.template.model.IVariableTemplateModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VariableTemplateAllPresenter_MembersInjector implements MembersInjector<VariableTemplateAllPresenter> {
  @Override
  public void injectMembers(VariableTemplateAllPresenter instance) {
    // Each Provider is asked once per call, and templateModel is set before variableTemplateModel.
    injectTemplateModel(instance, templateModel.get());
    injectVariableTemplateModel(instance, variableTemplateModel.get());
  }
  private Provider<ITemplateModel> templateModel;

  private Provider<IVariableTemplateModel> variableTemplateModel;

  /**
   * The providers are stored unresolved; values are fetched only in injectMembers.
   */
  public VariableTemplateAllPresenter_MembersInjector(Provider<ITemplateModel> templateModel,
      Provider<IVariableTemplateModel> variableTemplateModel) {
    this.templateModel = templateModel;
    this.variableTemplateModel = variableTemplateModel;
  }

  public static MembersInjector<VariableTemplateAllPresenter> create(
      Provider<ITemplateModel> templateModel,
      Provider<IVariableTemplateModel> variableTemplateModel) {
    return new VariableTemplateAllPresenter_MembersInjector(templateModel, variableTemplateModel);
  }

  /**
   * Each static method writes one package-private field directly, which works because this class
   * shares the presenter's package; the annotation names the field being set.
   */
  @InjectedFieldSignature("com.allavio.template.preseneter.VariableTemplateAllPresenter.templateModel")
  public static void injectTemplateModel(VariableTemplateAllPresenter instance,
      ITemplateModel templateModel) {
    instance.templateModel = templateModel;
  }

  /**
   * The factory and injectMembers both call this method, so both paths set the field in the same
   * way.
   */
  @InjectedFieldSignature("com.allavio.template.preseneter.VariableTemplateAllPresenter.variableTemplateModel")
  public static void injectVariableTemplateModel(VariableTemplateAllPresenter instance,
      IVariableTemplateModel variableTemplateModel) {
    instance.variableTemplateModel = variableTemplateModel;
  }
}
