package tv.talmelix.harajuku.manager;

import dagger.internal.Binding;

/**
 * A binding representing an object that can be injected.
 */
public final class SmsVerificationManager$$InjectAdapter extends Binding<SmsVerificationManager> {

  public SmsVerificationManager$$InjectAdapter() {
    // The false argument leaves this binding unscoped, so every get() returns a new instance and
    // injects no members.
    super("tv.talmelix.harajuku.manager.SmsVerificationManager", "members/tv.talmelix.harajuku.manager.SmsVerificationManager", false, SmsVerificationManager.class);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public SmsVerificationManager get() {
    SmsVerificationManager result = new SmsVerificationManager();
    return result;
  }

}
