/*
 * Lifecycle manager subclass whose private constructor lets only this class create instances.
 */
package jp.co.valmedex.lodeo;

import jp.co.valmedex.libs.lifecycle.BaseActivityLifecycleManager;

public class LDOActivityLifecycleManager extends BaseActivityLifecycleManager {

    /**
     * コンストラクタ
     */
    private LDOActivityLifecycleManager() {
    }
}
