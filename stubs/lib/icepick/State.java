// Stand-in for Icepick (frankiesardo/icepick): marks a field saved by the $$Icepick companion.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
  @SuppressWarnings("rawtypes")
  Class<? extends Bundler> value() default Bundler.class;
}
