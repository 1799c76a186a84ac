package com.allavio.template.preseneter;

import dagger.MembersInjector;

/**
 * Nothing to inject beyond the base presenter.
 */
public final class VariableTemplateManagerPresenter_MembersInjector implements MembersInjector<VariableTemplateManagerPresenter> {

  // The presenter declares no injected fields of its own.
  @Override
  public void injectMembers(VariableTemplateManagerPresenter instance) {
  }
}
