/*
 * Injects the templateModel field of an existing TemplateOpenPresenter from a Provider.
 */
package com.allavio.template.preseneter;

import com.allavio.template.model.ITemplateModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TemplateOpenPresenter_MembersInjector implements MembersInjector<TemplateOpenPresenter> {
  @Override
  public void injectMembers(TemplateOpenPresenter instance) {
    // Sets only templateModel; the BasePresenter fields are injected separately.
    injectTemplateModel(instance, templateModel.get());
  }
  private Provider<ITemplateModel> templateModel;

  public TemplateOpenPresenter_MembersInjector(Provider<ITemplateModel> templateModel) {
    this.templateModel = templateModel;
  }

  public static MembersInjector<TemplateOpenPresenter> create(
      Provider<ITemplateModel> templateModel) {
    return new TemplateOpenPresenter_MembersInjector(templateModel);
  }

  /**
   * Writes the package-private field directly, which works because this class shares the
   * presenter's package; the annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.allavio.template.preseneter.TemplateOpenPresenter.templateModel")
  public static void injectTemplateModel(TemplateOpenPresenter instance, ITemplateModel templateModel) {
    instance.templateModel = templateModel;
  }
}
