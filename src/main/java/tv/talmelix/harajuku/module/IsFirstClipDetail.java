/*
 * Runtime-retained Dagger qualifier that separates one injected binding from others of its type.
 */
package tv.talmelix.harajuku.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsFirstClipDetail {
}
