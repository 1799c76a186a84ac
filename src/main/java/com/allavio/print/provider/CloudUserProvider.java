/*
 * Exposes the cloud user account through the provider interface by passing each save, read and
 * clear straight to CloudUserPrefs. The same stored data is what CloudPrinterActivity checks and
 * clears directly.
 */
package com.allavio.print.provider;

import android.content.Context;

import com.allavio.print.utils.CloudUserPrefs;
import com.allavio.provider.data.bean.CloudUserInfo;
import com.allavio.provider.provider.ICloudUserProvider;

public class CloudUserProvider implements ICloudUserProvider {

  /**
   * Needs no setup, because CloudUserPrefs is called statically.
   */
  @Override
  public void init(Context context) {

  }

  @Override
  public void saveUserInfo(CloudUserInfo cloudUserInfo) {
    CloudUserPrefs.saveCloudUser(cloudUserInfo);
  }

  @Override
  public CloudUserInfo readUserInfo() {
    return CloudUserPrefs.readCloudUser();
  }

  @Override
  public void clearUserId() {
    CloudUserPrefs.clearCloudUser();
  }
}
