package com.lorvaria.base.utils;

/**
 * Which media a query lists.
 */
public enum MediaArgsType {
    IMAGE,
    VIDEO,
    IMAGE_AND_VIDEO
}
