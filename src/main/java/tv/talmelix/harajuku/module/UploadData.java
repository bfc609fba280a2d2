package tv.talmelix.harajuku.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

// 投稿中のデータ
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UploadData {
}
