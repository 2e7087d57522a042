package com.xm.ark.adcore.web.appOffer.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 应用推荐（app offer）的类型，标注在取值为类型名的字符串上
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AppOfferType {
}
