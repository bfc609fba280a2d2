/*
 * Qualifier annotation, retained at runtime on fields, parameters and methods, that gives a
 * binding a key distinct from unqualified bindings of the same type.
 */
package tv.talmelix.harajuku.module;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ForChildFragmentManager {
}
