/*
 * Provides TemplateOpenComponent for a TemplateOpenActivity that has nothing to wire. The
 * component holds no fields, so inject leaves the activity as it is. The Builder still requires an
 * ActivityComponent before build() succeeds.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.TemplateOpenModule;
import com.allavio.template.ui.activity.open.TemplateOpenActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTemplateOpenComponent implements TemplateOpenComponent {
  private DaggerTemplateOpenComponent(ActivityComponent activityComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TemplateOpenActivity templateOpenActivity) {
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder templateOpenModule(TemplateOpenModule templateOpenModule) {
      Preconditions.checkNotNull(templateOpenModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public TemplateOpenComponent build() {
      // Only the parent component is required. Skipping the module setter does not make build()
      // fail, although passing null to that setter still throws NullPointerException.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTemplateOpenComponent(activityComponent);
    }
  }
}
