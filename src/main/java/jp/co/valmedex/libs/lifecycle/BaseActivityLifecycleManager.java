package jp.co.valmedex.libs.lifecycle;

/**
 * Base of the SDK's activity lifecycle managers; holds nothing itself.
 */
public abstract class BaseActivityLifecycleManager {
}
