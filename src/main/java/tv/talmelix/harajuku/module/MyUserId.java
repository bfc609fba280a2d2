package tv.talmelix.harajuku.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

// 自分のユーザID
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MyUserId {
}
