/*
 * Dagger factory for InAppBillingManager: get and newInstance build a new manager on every call,
 * while create returns one shared factory.
 */
package com.example.smsbackup.managers;

import dagger.internal.Factory;

public final class InAppBillingManager_Factory implements Factory<InAppBillingManager> {
  @Override
  public InAppBillingManager get() {
    return newInstance();
  }

  public static InAppBillingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppBillingManager newInstance() {
    return new InAppBillingManager();
  }

  /**
   * The holder class delays creating that shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final InAppBillingManager_Factory INSTANCE = new InAppBillingManager_Factory();
  }
}
