// Stand-in for OnActivityResult (vanniktech): marks a handler; the dispatchers are in the tree.
package onactivityresult;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnActivityResult {
  int requestCode();

  int[] resultCodes() default {};
}
