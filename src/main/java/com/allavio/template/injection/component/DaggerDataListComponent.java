/*
 * Dagger component for DatabaseBatchPrintActivity whose inject call sets no members on the
 * activity. Building requires only an ActivityComponent, which build() checks for presence.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.template.injection.module.DataListModule;
import com.allavio.template.ui.activity.DatabaseBatchPrintActivity;

import dagger.internal.Preconditions;

public final class DaggerDataListComponent implements DataListComponent {
  private DaggerDataListComponent(ActivityComponent activityComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DatabaseBatchPrintActivity databaseBatchPrintActivity) {
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException on a null module and otherwise just returns the builder for
     * chaining; build() does not require this call.
     */
    @Deprecated
    public Builder dataListModule(DataListModule dataListModule) {
      Preconditions.checkNotNull(dataListModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when activityComponent was never set.
     */
    public DataListComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerDataListComponent(activityComponent);
    }
  }
}
