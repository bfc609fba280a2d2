package jp.co.valmedex.lodeo.internal;

/**
 * Base of the SDK's entry points; holds nothing itself.
 */
public class BaseVideoAdSDK {
}
