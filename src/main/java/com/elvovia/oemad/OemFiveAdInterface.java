package com.elvovia.oemad;

/**
 * 広告の基本機能をサポートするインターフェースです。
 */
public interface OemFiveAdInterface {

}
