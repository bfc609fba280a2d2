/*
 * Runtime-retained qualifier for fields, parameters and methods; a value bound with it is looked
 * up only where the same annotation appears.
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
public @interface ForFragment {
}
