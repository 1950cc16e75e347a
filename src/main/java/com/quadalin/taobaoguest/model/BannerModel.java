/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.quadalin.taobaoguest.model;

public class BannerModel {
}
