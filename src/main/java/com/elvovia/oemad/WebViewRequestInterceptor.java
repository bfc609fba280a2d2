package com.elvovia.oemad;

/**
 * WebViewに読み込むWebページに対して、
 * リクエストインターセプトを行います。
 */
public interface WebViewRequestInterceptor {
}
