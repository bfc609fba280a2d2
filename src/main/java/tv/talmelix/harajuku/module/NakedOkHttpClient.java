/*
 * Declares a runtime-retained javax.inject qualifier for fields, parameters and methods, so two
 * bindings of the same type can be told apart by key.
 */
package tv.talmelix.harajuku.module;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Documented
public @interface NakedOkHttpClient {
}
