/*
 * Names the ad formats; CUSTOM_LAYOUT is the only one.
 */
package com.elvovia.oemad;

/**
 * 広告フォーマットを示す列挙型定数です。
 */
public enum OemFiveAdFormat {
    CUSTOM_LAYOUT
}
